/*
 * Holds a Realm count of sale documents, a navigation route registration and a set of Compose
 * screens written in explicit Composer form: an attendance report screen, a change-password screen
 * and a product search header. Every composable here takes a Composer and a `changed` bitmask with
 * one 3-bit field per parameter. It widens that mask into `dirty` by asking the composer about any
 * field the caller left at zero, skips its body when every field reads "same", and otherwise emits
 * layout nodes and calls its children with remapped masks. Each composable closes by storing a
 * restart block that holds its own arguments and the original `changed`, so its scope can be
 * re-run alone. ReportScreen resolves a view model and feeds AttendanceReportScaffold;
 * ChangePasswordRoute feeds ChangePasswordScaffold; ProductSearchHeader picks SelectedProductCode
 * or ProductSearchBar.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.routes

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.mutableStateOf

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.BorderStroke
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.dispatch.SwitchLambda
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.address.ui.MessageLambda
import app.flow2.ScreenContentLambda
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.navigation.PopBackStackAction
import app.purchase.ui.ScreenContentLambda as ProductSearchBarRestart
import app.reports.ReportState
import app.util2.AppHelpers
import dialogs.LoadingDialogs
import ui.password.ChangePasswordEffect
import ui.password.PasswordViewModel
import ui.password.ValidationCheck

import app.reports.AttendanceReportViewModel
import androidx.compose.foundation.border
import app.compose.routes.AppUtilsRestart
import app.util2.updateBlock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import app.compose.material.LayoutCalls
import androidx.compose.foundation.layout.width
import app.compose.material.MaterialCalls
import app.compose.material.IconCalls
import androidx.compose.foundation.layout.height
import material.ScaffoldHelpers
import androidx.compose.material.ScaffoldState
import app.compose.material.TextCalls
import androidx.compose.foundation.layout.size
import androidx.compose.material.Typography
import androidx.compose.material.LocalTypography
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.messaging.FirebaseMessaging
import com.dorsaren.makipos.data.model.ProcessSaleDocument
import io.realm.Realm
import java.io.Serializable
import java.util.concurrent.ExecutionException
import javax.net.ssl.SSLPeerUnverifiedException
import androidx.compose.ui.unit.sp
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import kotlin.reflect.KType
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.semantics.Role

/**
 * Never instantiated for its own sake: all behaviour sits in the companion, so callers use the
 * functions as statics.
 */
abstract class AppUtils {

	companion object {

		/**
		 * Builds one Realm query over ProcessSaleDocument and returns how many rows match it; an
		 * empty realm yields 0.
		 */
		@JvmStatic
		fun countSaleDocuments(realm: Realm): Long {
			val query = realm.where(ProcessSaleDocument::class.java)

			// The three or() calls turn the four equalTo conditions into alternatives. Without
			// them Realm joins adjacent conditions with AND, and no row can have stateId equal to
			// both 2 and 0, so the count would drop to 0. The `as Int?` casts select the nullable
			// Integer overload of equalTo.
			query.equalTo("stateId", 2 as Int?)
			query.or()
			query.equalTo("stateId", 0 as Int?)
			query.or()
			query.equalTo("stateId", 3 as Int?)
			query.or()
			query.equalTo("stateId", -1 as Int?)
			// count() runs the query at this point; the earlier calls only build it.
			return query.count()
		}

		/** The edit pencil (material Icons.Filled.Edit; the shrunk copy of its builder is in MergedLibraryAppUtils). */
		@JvmStatic
		fun getEditIcon(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Edit

		/**
		 * Registers the "employees" destination on the graph. ReportLambdas.employeesContent turns
		 * the three callbacks into the destination's content, and composable() takes that content
		 * as its body.
		 */
		@JvmStatic
		fun employeesSection(
			f_: NavGraphBuilder,
			paddingValues: Function1<*, *>,
			onBackPressed: Function1<*, *>,
			onEmployeeSelected: Function2<*, *, *>,
		) {
			val content = ReportLambdas.employeesContent(paddingValues, onBackPressed, onEmployeeSelected)
			f_.composable("employees", content = content)
		}

		/**
		 * Draws a full-width row: an outlined button weighted 1 that calls
		 * onSelectWarehousePressed, a 16 dp spacer, then a clickable rounded box weighted 1 that
		 * shows uiState.dateText next to a date icon. The three parameters occupy dirty fields at
		 * bits 1-3, 4-6 and 7-9; 4 in a field means "different" and 2 means "same". For example,
		 * with changed = 0 and only onDatePickerPressed differing, dirty = 2 | 32 | 128 = 162, and
		 * 162 & 0x93 = 130, which is not 146, so the body runs.
		 */
		@JvmStatic
		fun WarehouseSelector(
			onSelectWarehousePressed: Function0<*>,
			onDatePickerPressed: Function0<*>,
			uiState: ReportState,
			composer: Composer,
			changed: Int,
		) {
			// Opens the restart group that endRestartGroup closes at the bottom. Every path
			// through the body, the skip path included, must reach that call so that group start
			// and end stay balanced.
			composer.startRestartGroup(1537683091)
			// When the caller's field for onSelectWarehousePressed is zero, the caller had no
			// answer, so the composer compares the value with its stored slot. A non-zero field is
			// taken from the caller as it is.
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(onSelectWarehousePressed)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onDatePickerPressed)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(uiState)) 256 else 128)
			}
			// 0x93 masks the three 3-bit fields plus bit 0. 146 = 2 + (2 shl 3) + (2 shl 6) means
			// all three parameters read "same" and bit 0 is clear. Only then, and only if
			// `composer.skipping` holds, is the body skipped.
			if ((dirty and 0x93) == 146 && composer.skipping) {
				// Leaves the nodes emitted on the last pass in place and moves the slot cursor
				// past this group.
				composer.skipToGroupEnd()
			} else {
				val modifier = Modifier
				val rowBackground = Color(4292670965L)
				val shape = RectangleShape
				val filledRow = (
					modifier.background(rowBackground, shape)).fillMaxWidth(
					1.0f
				)
				val spacing = 16f
				// Pads 16 dp horizontally and 12 dp vertically inside the coloured, full-width
				// background.
				val rowModifier = filledRow.padding(spacing.dp, 12.dp)
				val centerVertically = Alignment.CenterVertically
				val arrangement = Arrangement.Start
				// Row policy: children are packed from the start and centred vertically.
				val rowPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
				val rowHash = composer.compoundKeyHash
				val rowLocals = composer.currentCompositionLocalMap
				val rowMaterialized = composer.materialize(rowModifier)
				val nodeFactory = ComposeUiNode.Constructor
				// Opens the outer row node. On first insertion a fresh ComposeUiNode is created;
				// on later passes the existing node is reused and only its properties are updated.
				// This node stays open until the second endNode at the end of the body.
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
				Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
				val setLocals = ComposeUiNode.SetResolvedCompositionLocals
				Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				// The composite key hash is written to the node only on insertion or when it
				// differs from the value stored after the last write. This skips a node update on
				// ordinary recompositions.
				if (composer.inserting || composer.rememberedValue() != rowHash) {
					composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash)
				}
				val setModifier = ComposeUiNode.SetModifier
				Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
				val rowScope = RowScopeInstance
				// Both the button and the date box take weight 1 with fill, so they split the
				// width left after the 16 dp spacer evenly.
				val buttonModifier = with(rowScope) { modifier.weight(1.0f, true) }
				val borderWidth = 1f
				val colorScheme = LocalColors
				// Passes `dirty and 0xe`, this function's field for onSelectWarehousePressed, as
				// the button's first field, since the handler is also the button's first argument.
				// The button can then skip on it without comparing again. The border uses the
				// theme's primary colour read from LocalColors.
				ReportCalls.outlinedButton(
					onSelectWarehousePressed,
					buttonModifier,
					false,
					null,
					BorderStroke(borderWidth.dp, (composer.consume(colorScheme) as Colors).primary),
					null,
					null,
					composableLambda(composer, 341725181, true, ReportCalls.composable(ReportLambdas.warehouseButtonContent(uiState), 3)),
					composer,
					(dirty and 0xe) or 0x30000000,
					444
				)
				// Fixed 16 dp gap between the two weighted halves.
				LayoutCalls.Spacer(modifier.width(spacing.dp), composer, 0)
				val dateModifier = with(rowScope) { modifier.weight(1.0f, true) }
				val cornerRadius = 8f
				// Clipping to an 8 dp rounded shape comes before the white background and the
				// matching rounded border, so all three share the same corners.
				val clipped = dateModifier.clip(RoundedCornerShape(cornerRadius.dp))
				val fieldBackground = Color.White
				val bordered = (
					clipped.background(fieldBackground, shape)).border(
					borderWidth.dp,
					(composer.consume(colorScheme) as Colors).primary,
					RoundedCornerShape(cornerRadius.dp)
				)
				// Keeps one click lambda across recompositions so the clickable modifier receives
				// an equal instance. The lambda is rebuilt only when nothing is remembered yet or
				// when onDatePickerPressed reads "different".
				composer.startReplaceGroup(-392952456)
				// 0x70 isolates the second parameter's field; 32 is 4 shifted left by 3, the
				// "different" value for that field.
				val datePickerChanged = (dirty and 0x70) == 32
				var onDateClick = composer.rememberedValue()
				if (datePickerChanged || onDateClick == Composer.Empty) {
					onDateClick = { onDatePickerPressed.invoke() }
					composer.updateRememberedValue(onDateClick)
				}
				composer.endReplaceGroup()
				val clickable = bordered.clickable(onClick = onDateClick as () -> Unit)
				val dateRowPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
				val dateRowHash = composer.compoundKeyHash
				val dateRowLocals = composer.currentCompositionLocalMap
				// The date row is started while the outer row is still open, which makes it a
				// child of the outer row.
				val dateRowMaterialized = composer.materialize(clickable)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(dateRowPolicy, setMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(dateRowLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != dateRowHash) {
					composer.updateRememberedValue(dateRowHash); composer.apply(dateRowHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(dateRowMaterialized, setModifier)
				// dateText is read on every pass that gets this far; the state object itself was
				// already compared through its dirty field.
				val date = uiState.dateText
				// A copy of the theme's caption style with the font size set to 14 sp; the
				// trailing number tells copyStyle which arguments to keep from the original.
				val textStyle = ReportCalls.copyStyle(
					(composer.consume(LocalTypography) as Typography).caption,
					0L,
					14.sp,
					null,
					null,
					null,
					0L,
					null,
					0,
					0L,
					null,
					null,
					16777213
				)
				// The text takes weight 1 inside the date row, so it fills whatever width the
				// fixed 52 dp icon leaves, and it is centred there.
				TextCalls.show(
					date,
					with(rowScope) { modifier.weight(1.0f, true) },
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					TextAlign.Center,
					0L,
					0,
					false,
					0,
					0,
					null,
					textStyle,
					composer,
					0,
					0,
					65020
				)
				// The icon box is 40 dp high and 52 dp wide with 8 dp inner padding on a
				// primary-coloured background, and the icon carries no content description.
				IconCalls.fromVector(
					Icons.Filled.DateRange,
					"",
					modifier.background((composer.consume(colorScheme) as Colors).primary, shape).clip(RoundedCornerShape(cornerRadius.dp))
						.height(40.dp).width(52.dp).padding(cornerRadius.dp),
					fieldBackground.value.toLong(),
					composer,
					3120,
					0
				)
				// The first endNode closes the date row and the second closes the outer row.
				// Swapping them or dropping one would leave the node tree unbalanced.
				composer.endNode()
				composer.endNode()
			}
			// endRestartGroup returns null when no restart is needed. Otherwise the scope gets a
			// block that calls this function again with the same arguments and the original
			// `changed`.
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = AppUtilsRestart(onSelectWarehousePressed, onDatePickerPressed, uiState, changed, 25)
			}
		}

		/**
		 * Shows the report list under pull-to-refresh. It remembers a refreshing flag that starts
		 * false, a composition-bound coroutine scope and a pull handler that runs
		 * ReportLambdas.refreshReport with that scope, the flag and onRefresh. A Box holds a lazy
		 * column padded 16 dp on every side and an indicator at the top centre.
		 */
		@JvmStatic
		fun EmployeeReportList(
			report: List<*>,
			onEmployeePressed: Function2<*, *, *>,
			onRefresh: Function1<*, *>,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(-1374960727)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(report)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onEmployeePressed)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(onRefresh)) 256 else 128)
			}
			if ((dirty and 0x93) == 146 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				composer.startReplaceGroup(1349290356)
				// Remembered values are matched by call order. This group must keep creating the
				// refreshing state first on every pass, or later reads would receive the wrong
				// objects.
				var refreshingHolder = composer.rememberedValue()
				val empty = Composer.Empty
				if (refreshingHolder == empty) {
					refreshingHolder = mutableStateOf(false, structuralEqualityPolicy())
					composer.updateRememberedValue(refreshingHolder)
				}
				val refreshing = refreshingHolder as MutableState<Boolean>
				composer.endReplaceGroup()
				// The scope is wrapped in CompositionScopedCoroutineScopeCanceller. The scope is
				// created once, and its coroutines are cancelled when this call leaves the
				// composition.
				val scopeHolder = composer.rememberedValue()
				val coroutineScope = (
					if (scopeHolder == empty) {
						CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer)).also { composer.updateRememberedValue(it) }
					} else {
						scopeHolder
					}
				) as CompositionScopedCoroutineScopeCanceller
				val scope = coroutineScope.coroutineScope
				// Reading refreshing.value here subscribes this restart scope, so flipping the
				// flag from inside refreshReport recomposes the list and the indicator.
				val isRefreshing = refreshing.value as Boolean
				composer.startReplaceGroup(1349295635)
				// Here the composer checks both keys itself instead of reading dirty, so a new
				// scope or a new onRefresh produces a new pull handler.
				val refreshChanged = composer.changed(scope) or composer.changed(onRefresh)
				var onPullRefresh = composer.rememberedValue()
				if (refreshChanged || onPullRefresh == empty) {
					onPullRefresh = { ReportLambdas.refreshReport(scope, refreshing, onRefresh) }
					composer.updateRememberedValue(onPullRefresh)
				}
				composer.endReplaceGroup()
				// The pull-refresh state receives the flag value and the remembered handler; the
				// Box modifier below wires it to drag gestures.
				val pullRefreshState = ReportCalls.pullRefreshState(isRefreshing, onPullRefresh as Function0<*>, composer, 0)
				val modifier = Modifier
				val boxModifier = modifier.pullRefresh(pullRefreshState)
				val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
				val boxHash = composer.compoundKeyHash
				val boxLocals = composer.currentCompositionLocalMap
				val boxMaterialized = composer.materialize(boxModifier)
				val nodeFactory = ComposeUiNode.Constructor
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				if (composer.inserting || composer.rememberedValue() != boxHash) {
					composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
				val boxScope = BoxScopeInstance
				val padding = 16f
				val contentPadding = PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp)
				composer.startReplaceGroup(1470243165)
				// The item builder is rebuilt when onEmployeePressed reads "different" (field
				// value 32) or when the composer reports that `report` has changed. Otherwise the
				// lazy column gets the same builder instance.
				val itemsChanged = ((dirty and 0x70) == 32) or composer.changed(report)
				var items = composer.rememberedValue()
				if (itemsChanged || items == empty) {
					items = ReportLambdas.employeeItems(report, onEmployeePressed)
					composer.updateRememberedValue(items)
				}
				composer.endReplaceGroup()
				// Only the 16 dp content padding and the item builder are set; every other
				// argument is left to the callee's defaults, as marked by the trailing mask.
				ReportCalls.lazyColumn(null, null, contentPadding, false, null, null, null, false, items as Function1<*, *>, composer, 384, 251)
				// The indicator reads refreshing.value again, and BoxScopeInstance.align pins it
				// to the top centre above the list.
				ReportCalls.pullRefreshIndicator(
					refreshing.value as Boolean,
					pullRefreshState,
					with(boxScope) { modifier.align(Alignment.TopCenter) },
					0L,
					0L,
					false,
					composer,
					64
				)
				// Closes the Box node opened for the pull-refresh container.
				composer.endNode()
			}
			val restartScope = composer.endRestartGroup()
			if (restartScope != null) {
				restartScope.updateBlock = AppUtilsRestart(changed, 24, report, onEmployeePressed, onRefresh)
			}
		}

		/**
		 * Route-level screen. It obtains an AttendanceReportViewModel, collects its report,
		 * uiState and textFilter flows, and registers an activity-result launcher whose result
		 * goes to onWarehouseResult. It builds stable callbacks and hands everything to
		 * AttendanceReportScaffold.
		 */
		@JvmStatic
		fun ReportScreen(
			onBackPressed: Function0<*>,
			onEmployeePressed: Function4<*, *, *, *, *>,
			viewModel: AttendanceReportViewModel?,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(-978789447)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(onBackPressed)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onEmployeePressed)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				// The viewModel field is always marked "same" (0x80) without asking the composer,
				// unless the caller already filled it.
				dirty = dirty or 0x80
			}
			var model = viewModel
			if ((dirty and 0x93) == 146 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				composer.startDefaults()
				val defaultsDirty: Int
				// When bit 0 of `changed` is set and `composer.defaultsInvalid` is false, the passed viewModel
				// is kept as is. Otherwise it is always replaced by a model obtained from the
				// ViewModelStoreOwner, even when the caller passed one.
				if ((changed and 1) != 0 && !composer.defaultsInvalid) {
					composer.skipToGroupEnd()
					// Clears the viewModel field from the mask so that no child reads it; only the
					// first two fields go down later.
					defaultsDirty = dirty and 0x380.inv()
				} else {
					composer.startReplaceableGroup(1729797275)
					// Without a ViewModelStoreOwner in the composition there is nowhere to scope
					// the model, so the call fails with IllegalStateException instead of building
					// one.
					val owner = ReportCalls.viewModelStoreOwner(composer)
						?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
					// Owners that supply default creation extras pass them on to the factory;
					// other owners get CreationExtras.Empty.
					val extras: CreationExtras =
						if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
					model = ReportCalls.viewModel(AttendanceReportViewModel::class.java, owner, extras, composer)
					// The viewModel() outline closed the inlined viewModel()'s replaceable group after the call.
					composer.endReplaceableGroup()
					defaultsDirty = dirty and 0x380.inv()
				}
				composer.endDefaults()
				val reportViewModel = model!!
				// The three collectState calls run in a fixed order on every pass. Each returns a
				// State whose value reads subscribe this scope to that flow.
				val reportState = ReportCalls.collectState(reportViewModel.report, composer)
				val contract = ActivityResultContracts.StartActivityForResult()
				composer.startReplaceGroup(-1986178414)
				val resultChanged = composer.changed(reportViewModel)
				var onResult = composer.rememberedValue()
				val empty = Composer.Empty
				if (resultChanged || onResult == empty) {
					// The result callback is kept stable per view model, so the launcher is not
					// re-registered with a new lambda on every pass.
					onResult = { result: ActivityResult -> reportViewModel.onWarehouseResult(result) }
					composer.updateRememberedValue(onResult)
				}
				composer.endReplaceGroup()
				val launcher = ReportCalls.launcher(contract, onResult as Function1<*, *>, composer)
				val uiStateFlow = ReportCalls.collectState(reportViewModel.uiState, composer)
				val context = composer.consume(LocalContext) as Context
				val textFilterState = ReportCalls.collectState(reportViewModel.textFilter, composer)
				val report = reportState.value as List<*>
				val uiState = uiStateFlow.value
				composer.startReplaceGroup(-1986133087)
				val refreshChanged = composer.changed(reportViewModel)
				var refresh = composer.rememberedValue()
				if (refreshChanged || refresh == empty) {
					// A remembered bound reference to onRefresh, arity 1 for its continuation.
					// Keeping one instance per view model keeps the scaffold's onRefresh field
					// "same" across recompositions.
					val reference = ViewModelReference(
						1,
						reportViewModel,
						AttendanceReportViewModel::class.java,
						"onRefresh",
						"onRefresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
						0,
						20
					)
					composer.updateRememberedValue(reference)
					refresh = reference
				}
				val onRefresh = refresh as KFunction<*>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1986131450)
				val searchChanged = composer.changed(reportViewModel)
				var search = composer.rememberedValue()
				if (searchChanged || search == empty) {
					// Same pattern for onSearchChange, arity 1 for its String. It is recreated
					// only when the view model instance changes.
					val reference = ViewModelReference(
						1,
						reportViewModel,
						AttendanceReportViewModel::class.java,
						"onSearchChange",
						"onSearchChange(Ljava/lang/String;)V",
						0,
						21
					)
					composer.updateRememberedValue(reference)
					search = reference
				}
				val onSearchChange = search as KFunction<*>
				composer.endReplaceGroup()
				val textFilter = textFilterState.value as String
				composer.startReplaceGroup(-1986158558)
				val warehouseChanged = composer.changed(context) or composer.changed(launcher)
				var onSelectWarehouse = composer.rememberedValue()
				if (warehouseChanged || onSelectWarehouse == empty) {
					// Opening the warehouse picker needs both the Context and the launcher, so
					// either one changing rebuilds the lambda.
					onSelectWarehouse = { ReportLambdas.openWarehousePicker(context, launcher) }
					composer.updateRememberedValue(onSelectWarehouse)
				}
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1986145618)
				val datePickerChanged = composer.changed(context) or composer.changedInstance(uiStateFlow) or composer.changed(reportViewModel)
				var onDatePicker = composer.rememberedValue()
				if (datePickerChanged || onDatePicker == empty) {
					// uiStateFlow.value is read when the click happens, not during composition, so
					// the picker always starts from the latest state.
					onDatePicker = { ReportLambdas.pickDateRange(context, uiStateFlow.value, reportViewModel) }
					composer.updateRememberedValue(onDatePicker)
				}
				composer.endReplaceGroup()
				// Only bits 1-6 go down: the fields for onBackPressed and onEmployeePressed, which
				// sit at the same positions in the scaffold. Every other field is zero, so the
				// scaffold compares those arguments itself.
				AttendanceReportScaffold(
					onBackPressed,
					onEmployeePressed,
					onSelectWarehouse as Function0<*>,
					onDatePicker as Function0<*>,
					report,
					uiState,
					onRefresh as Function1<*, *>,
					onSearchChange as Function1<*, *>,
					textFilter,
					composer,
					defaultsDirty and 0x7e
				)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				// Restarts with `model`, which by now holds the resolved view model or the one
				// passed in when the body was skipped.
				scope.updateBlock = AppUtilsRestart(onBackPressed, onEmployeePressed, model, changed, 26)
			}
		}

		/**
		 * Wraps the report content in a top bar titled "Reporte de asistencia" with a back action.
		 * The nine arguments are bundled into one content lambda through
		 * ReportLambdas.reportContent; only onBackPressed is passed to the bar directly.
		 */
		@JvmStatic
		fun AttendanceReportScaffold(
			onBackPressed: Function0<*>,
			onEmployeePressed: Function4<*, *, *, *, *>,
			onSelectWarehousePressed: Function0<*>,
			onDatePickerPressed: Function0<*>,
			report: List<*>,
			uiState: ReportState,
			onRefresh: Function1<*, *>,
			onFilterTextChange: Function1<*, *>,
			textFilter: String,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(-8841013)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(onBackPressed)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onEmployeePressed)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(onSelectWarehousePressed)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.changed(onDatePickerPressed)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(report)) 16384 else 8192)
			}
			if ((0x30000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(uiState)) 131072 else 65536)
			}
			if ((0x180000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(onRefresh)) 1048576 else 524288)
			}
			if ((0xc00000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(onFilterTextChange)) 8388608 else 4194304)
			}
			if ((0x6000000 and changed) == 0) {
				// textFilter is a String and is compared with changedInstance instead of changed.
				dirty = dirty or (if (composer.changedInstance(textFilter)) 67108864 else 33554432)
			}
			// 38347922 is 0x2492492, the value 2 in each of the nine 3-bit fields. The body is
			// skipped only when all nine parameters read "same" and `composer.skipping` holds.
			if ((dirty and 0x2492493) == 38347922 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				// TopBarWithBack takes onBackPressed as its second argument, so `dirty shl 3`
				// moves field 0 into field 1. For example, "different" at bit 2 becomes 32, and
				// `and 0x70` keeps only that field.
				AppHelpers.TopBarWithBack(
					"Reporte de asistencia",
					onBackPressed,
					null,
					null,
					composableLambda(composer, 864420080, true, ReportCalls.composable(ReportLambdas.reportContent(
							onSelectWarehousePressed,
							onDatePickerPressed,
							uiState,
							report,
							onEmployeePressed,
							onRefresh,
							textFilter,
							onFilterTextChange
						), 3)),
					composer,
					((dirty shl 3) and 0x70) or 0x6006,
					12
				)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				// The restart block carries all nine arguments plus the original `changed`.
				scope.updateBlock = ScreenContentLambda(
					onBackPressed,
					onEmployeePressed,
					onSelectWarehousePressed,
					onDatePickerPressed,
					report,
					uiState,
					onRefresh,
					onFilterTextChange,
					textFilter,
					changed
				)
			}
		}

		/**
		 * Route for the password change. It resolves a PasswordViewModel, shows a loading dialog
		 * while the submit state is LoadingState, and builds the scaffold with a remembered
		 * onSubmit reference. A launched effect keyed on the current submit value then runs the
		 * ChangePasswordEffect handler.
		 */
		@JvmStatic
		fun ChangePasswordRoute(
			onBack: PopBackStackAction,
			viewModel: PasswordViewModel?,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(1910214990)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(onBack)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				// The viewModel field is forced to "same" (0x10), as in ReportScreen.
				dirty = dirty or 0x10
			}
			var model = viewModel
			// 0x13 covers onBack's field and bit 0; 18 is 2 + 16, both fields reading "same" with
			// bit 0 clear.
			if ((dirty and 0x13) == 18 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				composer.startDefaults()
				val defaultsDirty: Int
				if ((changed and 1) != 0 && !composer.defaultsInvalid) {
					composer.skipToGroupEnd()
					defaultsDirty = dirty and 0x70.inv()
				} else {
					composer.startReplaceableGroup(1729797275)
					val owner = ReportCalls.viewModelStoreOwner(composer)
						?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
					val extras: CreationExtras =
						if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
					model = ReportCalls.viewModel(PasswordViewModel::class.java, owner, extras, composer)
					// The viewModel() outline closed the inlined viewModel()'s replaceable group after the call.
					composer.endReplaceableGroup()
					defaultsDirty = dirty and 0x70.inv()
				}
				composer.endDefaults()
				val passwordViewModel = model!!
				val submitState = ReportCalls.collectState(passwordViewModel.uiState, composer)
				val context = composer.consume(LocalContext) as Context
				composer.startReplaceGroup(1873687347)
				// The waiting dialog shows only while the submit state is LoadingState.
				if (submitState.value is LoadingState) {
					LoadingDialogs.LoadingDialog("Espere un momento", composer, 6, 0)
				}
				composer.endReplaceGroup()
				val scaffoldState = ScaffoldHelpers.rememberScaffoldState(composer)
				composer.startReplaceGroup(1873694467)
				val modelChanged = composer.changed(passwordViewModel)
				var submit = composer.rememberedValue()
				val empty = Composer.Empty
				if (modelChanged || submit == empty) {
					// A bound reference to onSubmit with arity 2, matching its two String
					// parameters. It is rebuilt only for a different view model, so the scaffold
					// sees a stable callback.
					val reference = ViewModelReference(
						2,
						passwordViewModel,
						PasswordViewModel::class.java,
						"onSubmit",
						"onSubmit(Ljava/lang/String;Ljava/lang/String;)V",
						0,
						1
					)
					composer.updateRememberedValue(reference)
					submit = reference
				}
				val onSubmitFunction = submit as KFunction<*>
				composer.endReplaceGroup()
				val onSubmit = onSubmitFunction as Function2<*, *, *>
				// Keeps only onBack's field, which maps straight onto the scaffold's first
				// parameter. The onSubmit and scaffoldState fields stay zero, so the scaffold
				// checks them itself.
				val backDirty = defaultsDirty and 0xe
				ChangePasswordScaffold(onBack, onSubmit, scaffoldState, composer, backDirty)
				val submitValue = submitState.value as NodeBase?
				composer.startReplaceGroup(1873697452)
				// backDirty == 4 means onBack read "different". Any of the four keys changing
				// produces a new handler capturing the current scaffold state, context, back
				// action and submit state.
				val effectChanged = (backDirty == 4) or
					(composer.changedInstance(submitState) or composer.changedInstance(scaffoldState) or composer.changed(context))
				var effect = composer.rememberedValue()
				if (effectChanged || effect == empty) {
					val handler = ChangePasswordEffect(scaffoldState, context, onBack as Function0<Unit>, submitState as MutableState<*>)
					composer.updateRememberedValue(handler)
					effect = handler
				}
				composer.endReplaceGroup()
				// The effect relaunches whenever the submit value changes, so each new state from
				// the view model runs the handler once against the latest objects.
				ReportCalls.launchedEffect(submitValue, effect as Function2<*, *, *>, composer)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = SwitchLambda(onBack, changed, 11, model)
			}
		}

		/**
		 * Holds the form state: two remembered text states that start empty and a derived validity
		 * flag computed by ValidationCheck from them. These go, together with onSubmit, into
		 * ReportLambdas.changePasswordContent, shown under a top bar titled "Cambiar contraseña".
		 */
		@JvmStatic
		fun ChangePasswordScaffold(
			onBack: PopBackStackAction,
			onSubmit: Function2<*, *, *>,
			scaffoldState: ScaffoldState,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(-500258913)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(onBack)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onSubmit)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changedInstance(scaffoldState)) 256 else 128)
			}
			if ((dirty and 0x93) == 146 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				// The three remembered values are created in a fixed order inside one replace
				// group. Moving or adding a remember call between them would hand the wrong object
				// to each reader.
				composer.startReplaceGroup(1831007568)
				var currentPassword = composer.rememberedValue()
				val empty = Composer.Empty
				val policy = structuralEqualityPolicy<Any?>()
				if (currentPassword == empty) {
					currentPassword = mutableStateOf("", policy)
					composer.updateRememberedValue(currentPassword)
				}
				val currentPasswordState = currentPassword as MutableState<*>
				var newPassword = composer.rememberedValue()
				if (newPassword == empty) {
					newPassword = mutableStateOf("", policy)
					composer.updateRememberedValue(newPassword)
				}
				val newPasswordState = newPassword as MutableState<*>
				var formValid = composer.rememberedValue()
				if (formValid == empty) {
					// derivedStateOf recalculates only when one of the two text states it reads
					// changes, and readers of formValidState are notified only when the result
					// itself changes.
					formValid = derivedStateOf(ValidationCheck(currentPasswordState, newPasswordState, 0))
					composer.updateRememberedValue(formValid)
				}
				val formValidState = formValid as State<*>
				composer.endReplaceGroup()
				AppHelpers.TopBarWithBack(
					"Cambiar contrase\u00f1a",
					onBack,
					scaffoldState,
					null,
					composableLambda(composer, -139915900, true, ReportCalls.composable(ReportLambdas.changePasswordContent(onSubmit, formValidState, currentPasswordState, newPasswordState), 3)),
					composer,
					((dirty shl 3) and 0x70) or 0x6006 or (dirty and 0x380),
					8
				)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = AppUtilsRestart(onBack, onSubmit, scaffoldState, changed, 7)
			}
		}

		/**
		 * Picks one of two views. If the product state is SuccessState and manual code entry is
		 * enabled, it shows the chosen code through SelectedProductCode. In every other case it
		 * shows the search bar. The two branches use different replace-group keys, so switching
		 * between them discards the other branch's remembered values.
		 */
		@JvmStatic
		fun ProductSearchHeader(
			search: String,
			onChangeSearch: Function1<*, *>,
			uiState: ProductSearchState,
			onSearch: Function1<*, *>,
			onPressedCamera: Function1<*, *>,
			onChangeProduct: Function0<*>,
			isCodeEnabled: Boolean,
			setEnableCode: Function1<*, *>,
			onEditCode: Function0<*>,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(1658954373)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changedInstance(search)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onChangeSearch)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(uiState)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.changed(onSearch)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(onPressedCamera)) 16384 else 8192)
			}
			if ((0x30000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(onChangeProduct)) 131072 else 65536)
			}
			if ((0x180000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(isCodeEnabled)) 1048576 else 524288)
			}
			if ((0xc00000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(setEnableCode)) 8388608 else 4194304)
			}
			if ((0x6000000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(onEditCode)) 67108864 else 33554432)
			}
			if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
				composer.skipToGroupEnd()
			} else if (uiState.productState is SuccessState && isCodeEnabled) {
				composer.startReplaceGroup(409978070)
				val canEditCode = uiState.editableCode != null
				// Remaps the fields to the child's parameter order. search keeps field 0.
				// onChangeProduct moves from field 5 (bits 16-18) down 9 bits to field 2, and
				// onEditCode from field 8 (bits 25-27) down 12 bits to field 4. hideChangeProduct
				// and canEditCode are new values, so their fields stay zero.
				val childDirty = (dirty and 0xe) or ((dirty shr 9) and 0x380) or ((dirty shr 12) and 0xe000)
				SelectedProductCode(search, uiState.hideChangeProduct, onChangeProduct, canEditCode, onEditCode, composer, childDirty)
				composer.endReplaceGroup()
			} else {
				composer.startReplaceGroup(410247367)
				val shiftedBy3 = dirty shr 3
				val shiftedBy6 = dirty shr 6
				ProductSearchBar(
					search,
					onChangeSearch,
					onSearch,
					onPressedCamera,
					isCodeEnabled,
					setEnableCode,
					composer,
					(dirty and 0x7e) or (shiftedBy3 and 0x380) or (shiftedBy3 and 0x1c00) or
						(0xe000 and shiftedBy6) or (shiftedBy6 and 0x70000)
				)
				composer.endReplaceGroup()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = ProductSearchHeaderRestart(
					search,
					onChangeSearch,
					uiState,
					onSearch,
					onPressedCamera,
					onChangeProduct,
					isCodeEnabled,
					setEnableCode,
					onEditCode,
					changed
				)
			}
		}

		/**
		 * Search panel on a tinted full-width background. A Column holds a checkbox row that
		 * toggles manual code entry. When entry is on, it adds a text field with search action,
		 * clear icon and camera button, then a hint row. The skip check uses 0x12493 and 74898,
		 * which is 2 in each of the six fields.
		 */
		@JvmStatic
		fun ProductSearchBar(
			search: String,
			onChangeSearch: Function1<*, *>,
			onSearch: Function1<*, *>,
			onPressedCamera: Function1<*, *>,
			isCodeEnabled: Boolean,
			setEnableCode: Function1<*, *>,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(313683683)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changedInstance(search)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onChangeSearch)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(onSearch)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.changed(onPressedCamera)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(isCodeEnabled)) 16384 else 8192)
			}
			if ((0x30000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(setEnableCode)) 131072 else 65536)
			}
			if ((0x12493 and dirty) == 74898 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val modifier = Modifier
				val colorScheme = LocalColors
				// The background is the theme's primary colour at 10% alpha.
				val boxModifier = modifier.background((composer.consume(colorScheme) as Colors).primary.copy(alpha = 0.1f), RectangleShape).fillMaxWidth(1.0f)
				val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
				val boxHash = composer.compoundKeyHash
				val boxLocals = composer.currentCompositionLocalMap
				val boxMaterialized = composer.materialize(boxModifier)
				val nodeFactory = ComposeUiNode.Constructor
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
				Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
				val setLocals = ComposeUiNode.SetResolvedCompositionLocals
				Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				if (composer.inserting || composer.rememberedValue() != boxHash) {
					composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
				}
				val setModifier = ComposeUiNode.SetModifier
				Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
				val iconSize = 16f
				// The column is padded 32 dp horizontally and 16 dp vertically.
				val columnModifier = modifier.padding(32.dp, iconSize.dp)
				val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
				val columnHash = composer.compoundKeyHash
				val columnLocals = composer.currentCompositionLocalMap
				val columnMaterialized = composer.materialize(columnModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != columnHash) {
					composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
				val centerVertically = Alignment.CenterVertically
				val spacing = 8f
				val toggleRowModifier = modifier.padding(vertical = spacing.dp)
				val role = Role.Checkbox
				composer.startReplaceGroup(-1952443532)
				// isCodeEnabled "different" is 16384 (4 << 12) and setEnableCode "different" is
				// 131072 (4 << 15). The toggle lambda captures the current isCodeEnabled, so it
				// has to be rebuilt whenever that value changes.
				val toggleChanged = ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072)
				var onToggle = composer.rememberedValue()
				val empty = Composer.Empty
				if (toggleChanged || onToggle == empty) {
					// Passes the negation of the current flag. Tapping anywhere on the row flips
					// the flag.
					onToggle = { (setEnableCode as (Boolean) -> Unit)(!isCodeEnabled) }
					composer.updateRememberedValue(onToggle)
				}
				composer.endReplaceGroup()
				// The whole row is selectable with the Checkbox role, so the row itself handles
				// the click.
				val toggleModifier = toggleRowModifier.selectable(
					isCodeEnabled,
					true,
					role,
					onToggle as () -> Unit
				)
				val arrangement = Arrangement.Start
				val toggleRowPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
				val toggleRowHash = composer.compoundKeyHash
				val toggleRowLocals = composer.currentCompositionLocalMap
				val toggleRowMaterialized = composer.materialize(toggleModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(toggleRowPolicy, setMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(toggleRowLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != toggleRowHash) {
					composer.updateRememberedValue(toggleRowHash); composer.apply(toggleRowHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(toggleRowMaterialized, setModifier)
				// The checkbox has no change handler of its own, so the row's selectable modifier
				// does the toggling. Its checked field is isCodeEnabled moved from field 4 to
				// field 0 by `shr 12`.
				ReportCalls.checkbox(
					isCodeEnabled,
					null,
					null,
					false,
					null,
					ReportCalls.checkboxColors((composer.consume(colorScheme) as Colors).primary, composer),
					composer,
					((dirty shr 12) and 0xe) or 0x30,
					28
				)
				TextCalls.show(
					"Agregar codigo manual",
					modifier.padding(start = spacing.dp),
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					54,
					0,
					131068
				)
				composer.endNode()
				composer.startReplaceGroup(-1952425245)
				// The field and hint rows exist only while manual entry is on. The surrounding
				// replace group lets them be removed and re-added cleanly when the flag flips.
				if (isCodeEnabled) {
					val fieldRowPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
					val fieldRowHash = composer.compoundKeyHash
					val fieldRowLocals = composer.currentCompositionLocalMap
					val fieldRowMaterialized = composer.materialize(modifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(nodeFactory)
					} else {
						composer.useNode()
					}
					Updater<ComposeUiNode>(composer).set(fieldRowPolicy, setMeasurePolicy)
					Updater<ComposeUiNode>(composer).set(fieldRowLocals, setLocals)
					if (composer.inserting || composer.rememberedValue() != fieldRowHash) {
						composer.updateRememberedValue(fieldRowHash); composer.apply(fieldRowHash, setHash)
					}
					Updater<ComposeUiNode>(composer).set(fieldRowMaterialized, setModifier)
					val fieldModifier = with(RowScopeInstance) { modifier.weight(1.0f, true) }
					// The keyboard shows a search action key, and its handler is the remembered
					// onDone below.
					val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
					composer.startReplaceGroup(1488848328)
					// The search action captures both onSearch and the current text, so a change
					// in either (field value 256 or 4) rebuilds it.
					val searchChanged = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4)
					var onDone = composer.rememberedValue()
					if (searchChanged || onDone == empty) {
						onDone = ReportLambdas.searchAction(onSearch, search)
						composer.updateRememberedValue(onDone)
					}
					composer.endReplaceGroup()
					val keyboardActions = KeyboardActions(onSearch = onDone as KeyboardActionScope.() -> Unit)
					composer.startReplaceGroup(1488834801)
					val changeSearchChanged = (dirty and 0x70) == 32
					var onValueChange = composer.rememberedValue()
					if (changeSearchChanged || onValueChange == empty) {
						// Wraps onChangeSearch in a typed lambda. It is rebuilt only when
						// onChangeSearch reads "different" (field value 32).
						onValueChange = { text: String -> (onChangeSearch as (String) -> Unit)(text) }
						composer.updateRememberedValue(onValueChange)
					}
					composer.endReplaceGroup()
					// The text field's value is its third argument, so `dirty shl 6` moves
					// search's field from 0 to 2. The trailing clear icon is built from the same
					// search text and onChangeSearch.
					ReportCalls.textField(
						fieldModifier,
						null,
						search,
						onValueChange as Function1<*, *>,
						"Codigo de producto",
						false,
						false,
						null,
						composableLambda(composer, 1882129447, true, ReportLambdas.clearSearchIcon(search, onChangeSearch)),
						null,
						keyboardOptions,
						keyboardActions,
						null,
						false,
						false,
						null,
						false,
						null,
						composer,
						((dirty shl 6) and 0x380) or 0x6006000,
						0,
						258786
					)
					LayoutCalls.Spacer(modifier.width(spacing.dp), composer, 0)
					composer.startReplaceGroup(1488890022)
					val cameraChanged = (dirty and 0x1c00) == 2048
					var onCameraClick = composer.rememberedValue()
					if (cameraChanged || onCameraClick == empty) {
						// The camera handler always calls onPressedCamera with true, and it is
						// rebuilt only when onPressedCamera reads "different" (2048).
						onCameraClick = { (onPressedCamera as (Boolean) -> Unit)(true) }
						composer.updateRememberedValue(onCameraClick)
					}
					composer.endReplaceGroup()
					MaterialCalls.IconButton(onCameraClick as Function0<*>, null, false, null, ReportLambdas.cameraIcon, composer, 24576, 14)
					// Closes the field row; the 4 dp spacer and the hint row that follow are
					// siblings in the column.
					composer.endNode()
					val smallSpacing = 4f
					LayoutCalls.Spacer(modifier.height(smallSpacing.dp), composer, 0)
					val hintRowPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
					val hintRowHash = composer.compoundKeyHash
					val hintRowLocals = composer.currentCompositionLocalMap
					val hintRowMaterialized = composer.materialize(modifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(nodeFactory)
					} else {
						composer.useNode()
					}
					Updater<ComposeUiNode>(composer).set(hintRowPolicy, setMeasurePolicy)
					Updater<ComposeUiNode>(composer).set(hintRowLocals, setLocals)
					if (composer.inserting || composer.rememberedValue() != hintRowHash) {
						composer.updateRememberedValue(hintRowHash); composer.apply(hintRowHash, setHash)
					}
					Updater<ComposeUiNode>(composer).set(hintRowMaterialized, setModifier)
					val hintIcon = Icons.Outlined.Info
					val hintIconModifier = modifier.size(iconSize.dp)
					val hintColor = Color.Gray
					IconCalls.fromVector(hintIcon, "", hintIconModifier, hintColor.value.toLong(), composer, 3504, 0)
					LayoutCalls.Spacer(modifier.width(smallSpacing.dp), composer, 0)
					// The hint uses the caption style with its colour set to gray and its size to
					// 16 sp.
					TextCalls.show(
						"Escanea el producto con el lector de barra o celular",
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						ReportCalls.copyStyle(
							(composer.consume(LocalTypography) as Typography).caption,
							hintColor,
							16.sp,
							null,
							null,
							null,
							0L,
							null,
							0,
							0L,
							null,
							null,
							16777212
						),
						composer,
						6,
						0,
						65534
					)
					composer.endNode()
				}
				// Closes the replace group for the optional rows first, then the column, then the
				// box: the reverse of the order they were opened in.
				composer.endReplaceGroup(); composer.endNode(); composer.endNode()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.updateBlock = ProductSearchBarRestart(search, onChangeSearch, onSearch, onPressedCamera, isCodeEnabled, setEnableCode, changed)
			}
		}

		/**
		 * Shows the chosen product code in a text field whose trailing icon comes from
		 * ReportLambdas.editCodeIcon. A "change product" text button follows unless
		 * hideChangeProduct is set. The skip check uses 0x2493 and 9362, which is 2 in each of the
		 * five fields.
		 */
		@JvmStatic
		fun SelectedProductCode(
			productCode: String,
			hideChangeProduct: Boolean,
			onChangeProduct: Function0<*>,
			canEditCode: Boolean,
			onEditCode: Function0<*>,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(1854576973)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changedInstance(productCode)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(hideChangeProduct)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(onChangeProduct)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.changed(canEditCode)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(onEditCode)) 16384 else 8192)
			}
			if ((dirty and 0x2493) == 9362 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val modifier = Modifier
				val boxModifier = modifier.background((composer.consume(LocalColors) as Colors).primary.copy(alpha = 0.1f), RectangleShape).fillMaxWidth(1.0f)
				val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
				val boxHash = composer.compoundKeyHash
				val boxLocals = composer.currentCompositionLocalMap
				val boxMaterialized = composer.materialize(boxModifier)
				val nodeFactory = ComposeUiNode.Constructor
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
				Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
				val setLocals = ComposeUiNode.SetResolvedCompositionLocals
				Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				if (composer.inserting || composer.rememberedValue() != boxHash) {
					composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
				}
				val setModifier = ComposeUiNode.SetModifier
				Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
				val bottomPadding = 24f
				// The row is padded 32 dp at the start, 16 dp at the top and 24 dp at the end and
				// bottom.
				val rowModifier = modifier.padding(32.dp, 16.dp, bottomPadding.dp, bottomPadding.dp)
				val centerVertically = Alignment.CenterVertically
				val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
				val rowHash = composer.compoundKeyHash
				val rowLocals = composer.currentCompositionLocalMap
				val rowMaterialized = composer.materialize(rowModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != rowHash) {
					composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
				val fieldModifier = with(RowScopeInstance) { modifier.weight(1.0f, true) }
				composer.startReplaceGroup(-367041511)
				var onValueChange = composer.rememberedValue()
				// The value-change handler ignores its input and is remembered once with no key.
				// Text typed into the field never reaches any caller.
				if (onValueChange == Composer.Empty) {
					onValueChange = { _: String -> }
					composer.updateRememberedValue(onValueChange)
				}
				composer.endReplaceGroup()
				// productCode moves from field 0 to the text field's third-parameter field through
				// `shl 6`.
				ReportCalls.textField(
					fieldModifier,
					null,
					productCode,
					onValueChange as Function1<*, *>,
					"Codigo de producto",
					false,
					true,
					null,
					composableLambda(composer, -1373670974, true, ReportLambdas.editCodeIcon(canEditCode, onEditCode)),
					null,
					null,
					null,
					null,
					false,
					false,
					null,
					false,
					null,
					composer,
					((dirty shl 6) and 0x380) or 0x61b6c00,
					0,
					261762
				)
				composer.startReplaceGroup(-367026550)
				// With hideChangeProduct true, the group emits nothing and the code field takes
				// the whole row through its weight.
				if (!hideChangeProduct) {
					// onChangeProduct's field moves from field 2 to field 0 through `shr 6`,
					// because it is the button's first argument.
					ReportCalls.textButton(
						onChangeProduct,
						null,
						false,
						null,
						null,
						ReportLambdas.changeProductLabel,
						composer,
						((dirty shr 6) and 0xe) or 0x30000000,
						510
					)
				}
				composer.endReplaceGroup(); composer.endNode(); composer.endNode()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				// The restart block repeats all five arguments with the original `changed`.
				scope.updateBlock = MessageLambda(productCode, hideChangeProduct, onChangeProduct, canEditCode, onEditCode, changed)
			}
		}
	}
}
