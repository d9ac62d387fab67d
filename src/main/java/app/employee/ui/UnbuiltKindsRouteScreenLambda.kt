// Variants 1 to 5 of RouteScreenLambda, which nothing in the tree builds and whose lambdas, composables and view
// models exist nowhere (shrunk names), moved unchanged; left out of the build (README). Variant 0, the
// authorization screen, is built in RouteScreenLambda.
package app.employee.ui

import actions.HideSheetLambda
import actions.StateResetLambda
import android.content.Context
import callbacks.ContextActionLambda
import cart.SalesComposables
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.model.EmployeeRealm
import common.CommonComposables
import compose.ComposeHelpers
import editing.SelectedDetail
import editing.SelectedItem
import editor.SubmitEditLambda
import employees.EmployeeSelectLambda
import errors.WhenErrors
import forms.FormComposables
import graphics.ColorValues
import graphics.Shapes
import layout.Arrangements
import layout.ConstraintsScope
import layout.ContentPadding
import app.compose.material.LayoutCalls
import loading.Loaders
import material.BottomSheetState
import material.Dividers
import material.MessageHostState
import material.SheetPosition
import material.Texts
import node.NodeProperties
import options.FilterOptions
import permissions.LauncherState
import pin.PinEnteredLambda
import platform.InputController
import purchasefilter.FilterOptionLambda
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import route.RouteViewModel
import routes.RouteActionLambda
import androidx.compose.runtime.Composer
import app.runtime.ComposerEmpty as ComposerConstants
import runtime.Effects
import androidx.compose.runtime.MutableState
import runtime.Updater
import sales.ItemPicker
import sales.SalesViewModel
import sales.SheetMode
import sales.SheetSelectLambda
import salesstate.CartSummary
import salesstate.SalesUiState
import scope.LaunchScope
import text.TextAlignment
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import widgets.ComposeUtils

/**
 * Composable content lambdas shared by several screens; [variant] selects which body runs.
 */
class UnbuiltKindsRouteScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the body that invoke runs. The fixed-argument constructors set it to 2, 1 or 5, and
     * the seven-argument constructor takes any value. Values 1 to 4 have their own branches, and
     * every other value, 5 included, falls to the else branch.
     */
    val variant: Int
    /**
     * The six slots below hold different things in each variant, and each branch casts them to its
     * own types. For example, owner is a LaunchScope in variant 1, a RouteViewModel in 2, a
     * Function2 in 3, a SalesUiState in 4 and a SalesViewModel in the else branch. A slot given
     * the wrong type fails with ClassCastException when invoke runs, not when the object is built.
     */
    val owner: Any?
    val state: Any?
    val action: Any?
    val extra: Any?
    val source: Any?
    val data: Any?


    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerValue: Any?, changedFlags: Any?): Any? {
        // Only the else branch reads receiver. Branches 1 to 4 ignore it and take just the
        // composer and the changed flags.
        when (variant) {
            1 -> {
                // composerValue and changedFlags come in untyped through Function3, so every
                // branch casts them back to Composer and to a number before using them.
                val composer = composerValue as Composer
                val changed = (changedFlags as Number).toInt()
                // The body is skipped through skipToGroupEnd only when the flags masked with 0x11
                // equal 16 and composer.skipping is true. Otherwise the whole column is emitted
                // again. Branches 2, 3 and 4 use the same test.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title "Filtrar por" is drawn at 16 sp, with the same 15 used as its top
                    // padding.
                    val fontSize = ComposeUtils.sp(16)
                    val root = ModifierRoot.instance
                    val titleModifier = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
                    val topPadding = 15f
                    // The column's padding reuses the title's top padding, so the title and the
                    // options are both inset by 15.
                    val contentPadding = topPadding
                    Texts.text("Filtrar por", androidx.compose.foundation.layout.a_2.n(titleModifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                            0L, fontSize, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer,
                            3126, 0, 130548)
                    // The four filter options below are placed 6 apart.
                    val spacing = Arrangements.spacedBy(6f)
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(root, contentPadding)
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(spacing, Alignments.columnAlignment, composer, 6)
                    // The key hash, the local map and the materialized modifier are read before
                    // startReusableNode. They are then written into the node by the Updater calls
                    // after it.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeProperties.factory
                    // Emit the column layout node
                    composer.startReusableNode()
                    // During the first composition a new node is made with the factory. On later
                    // passes the existing node is reused. Either way, the node is closed by the
                    // endNode at the end of this branch.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeProperties.setMeasurePolicy)
                    Updater.set(composer, localMap, NodeProperties.setLocalMap)
                    val setKeyHash = NodeProperties.setKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs from the current one. This avoids an update on passes where nothing
                    // moved.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeProperties.setModifier)
                    // Each of the four replace groups holds one remembered click lambda in its own
                    // slot. Each start has a matching endReplaceGroup before the next option, so
                    // the cached lambdas of the options never mix.
                    composer.startReplaceGroup(210842192)
                    val onCategory = action as Function0<Unit>
                    val categoryChanged = composer.changed(onCategory)
                    val scope = owner as LaunchScope
                    val scopeChanged = categoryChanged or composer.changedInstance(scope)
                    val sheetState = state as BottomSheetState
                    val categoryInputsChanged = scopeChanged or composer.changedInstance(sheetState)
                    // This is the remember pattern. The stored lambda is reused unless the
                    // callback, the scope or the sheet state changed, or the slot still holds the
                    // empty marker of a first composition. In those cases a new FilterOptionLambda
                    // is built and stored.
                    var categoryLambda = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    if (categoryInputsChanged || categoryLambda === empty) {
                        // Apart from the callback, the last argument is the only thing that
                        // differs between the four option lambdas: 0 category, 1 brand, 2 product,
                        // 3 date.
                        categoryLambda = FilterOptionLambda(onCategory, scope, sheetState, 0)
                        composer.updateRememberedValue(categoryLambda)
                    }
                    val onCategoryClick = categoryLambda as Function0<Unit>
                    composer.endReplaceGroup()
                    FilterOptions.filterOption("Categoria", onCategoryClick, composer, 6)
                    composer.startReplaceGroup(210848941)
                    val onBrand = source as Function0<Unit>
                    // Kotlin's or on Booleans does not short-circuit, so all three changed calls
                    // run on every pass. A || would stop after the first true one, and the
                    // composer would not record the later values.
                    val brandChanged = composer.changed(onBrand) or composer.changedInstance(scope) or composer.changedInstance(sheetState)
                    var brandLambda = composer.rememberedValue()
                    if (brandChanged || brandLambda === empty) {
                        brandLambda = FilterOptionLambda(onBrand, scope, sheetState, 1)
                        composer.updateRememberedValue(brandLambda)
                    }
                    val onBrandClick = brandLambda as Function0<Unit>
                    composer.endReplaceGroup()
                    FilterOptions.filterOption("Marca", onBrandClick, composer, 6)
                    composer.startReplaceGroup(210855695)
                    val onProduct = data as Function0<Unit>
                    val productChanged = composer.changed(onProduct) or composer.changedInstance(scope) or composer.changedInstance(sheetState)
                    var productLambda = composer.rememberedValue()
                    if (productChanged || productLambda === empty) {
                        productLambda = FilterOptionLambda(onProduct, scope, sheetState, 2)
                        composer.updateRememberedValue(productLambda)
                    }
                    val onProductClick = productLambda as Function0<Unit>
                    composer.endReplaceGroup()
                    FilterOptions.filterOption("Producto", onProductClick, composer, 6)
                    composer.startReplaceGroup(210862412)
                    val onDate = extra as Function0<Unit>
                    val dateChanged = composer.changed(onDate) or composer.changedInstance(scope) or composer.changedInstance(sheetState)
                    var dateLambda = composer.rememberedValue()
                    if (dateChanged || dateLambda === empty) {
                        dateLambda = FilterOptionLambda(onDate, scope, sheetState, 3)
                        composer.updateRememberedValue(dateLambda)
                    }
                    val onDateClick = dateLambda as Function0<Unit>
                    composer.endReplaceGroup()
                    FilterOptions.filterOption("Fecha", onDateClick, composer, 6)
                    // Closes the column node started by startReusableNode. The four filter options
                    // above become its children.
                    composer.endNode()
                }
            }
            2 -> {
                val composer = composerValue as Composer
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // state holds a ResultState. This branch reads its value again at each use
                    // instead of keeping the first read.
                    val results = state as MutableState<Any?>
                    val result = results.value as ResultState<*>
                    val loaded = result is AsyncData<*>
                    val empty = ComposerConstants.empty
                    val viewModel = owner as RouteViewModel
                    // There are three cases: data, error and loading. Any other ResultState
                    // subtype reaches the throw in the last else.
                    if (loaded) {
                        composer.startReplaceGroup(1103604989)
                        // A data state whose data is null throws NullPointerException here. The
                        // data is expected to be a List.
                        val loadedData = (results.value as ResultState<*>).data!!
                        // An empty list shows the "no customers on this route" message with a
                        // retry built from RouteActionLambda kind 0. The error case below uses
                        // kind 1.
                        if ((loadedData as List<*>).isEmpty()) {
                            composer.startReplaceGroup(1103634563)
                            val fillModifier = androidx.compose.foundation.layout.c_2.c
                            composer.startReplaceGroup(174154350)
                            // The retry lambda is rebuilt only when the view model instance
                            // changes or on first composition.
                            val viewModelChanged = composer.changedInstance(viewModel)
                            var retryLambda = composer.rememberedValue()
                            if (viewModelChanged || retryLambda === empty) {
                                retryLambda = RouteActionLambda(viewModel, 0)
                                composer.updateRememberedValue(retryLambda)
                            }
                            val onRetry = retryLambda as Function0<Unit>
                            composer.endReplaceGroup()
                            CommonComposables.messageView(fillModifier, "No hay clientes registrados en esta ruta", null, onRetry, composer, 54, 4)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1103923607)
                            val customerData = (results.value as ResultState<*>).data!!
                            val customers = customerData as List<*>
                            // source holds the last known location, and it can be null. It is
                            // passed on unchanged, with no fallback.
                            val location = (source as MutableState<Any?>).value as LatLng?
                            composer.startReplaceGroup(174159737)
                            val context = data as Context
                            val contextChanged = composer.changedInstance(context)
                            val primaryLauncher = action as LauncherState
                            // The customer click lambda, ContextActionLambda kind 11, is rebuilt
                            // when the context or either launcher changes. Because or is used, all
                            // three checks run every time.
                            val primaryChanged = contextChanged or composer.changed(primaryLauncher)
                            val secondaryLauncher = extra as LauncherState
                            val launchersChanged = primaryChanged or composer.changed(secondaryLauncher)
                            var customerLambda = composer.rememberedValue()
                            if (launchersChanged || customerLambda === empty) {
                                customerLambda = ContextActionLambda(context, primaryLauncher, secondaryLauncher, 11)
                                composer.updateRememberedValue(customerLambda)
                            }
                            val onCustomerClick = customerLambda as Function1<Any?, Unit>
                            composer.endReplaceGroup()
                            android.support.v4.media.session.c_2.a(customers, location, onCustomerClick, composer, 0)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else if (result is AsyncError<*>) {
                        composer.startReplaceGroup(1104527115)
                        val error = (results.value as ResultState<*>).error
                        // If either the error or its message is null, the text shown falls back to
                        // "".
                        val message = error?.message ?: ""
                        val fillModifier = androidx.compose.foundation.layout.c_2.c
                        composer.startReplaceGroup(174180990)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var retryLambda = composer.rememberedValue()
                        if (viewModelChanged || retryLambda === empty) {
                            retryLambda = RouteActionLambda(viewModel, 1)
                            composer.updateRememberedValue(retryLambda)
                        }
                        val onRetry = retryLambda as Function0<Unit>
                        composer.endReplaceGroup()
                        CommonComposables.messageView(fillModifier, message, null, onRetry, composer, 6, 4)
                        composer.endReplaceGroup()
                    } else {
                        // A result that is neither data, error nor loading throws from
                        // WhenErrors.unmatched instead of drawing nothing.
                        if (result !is AsyncLoading<*>) {
                            throw WhenErrors.unmatched(174146328, composer, false)
                        }
                        composer.startReplaceGroup(174183673)
                        Loaders.loading(androidx.compose.foundation.layout.c_2.c, composer, 6, 0)
                        composer.endReplaceGroup()
                    }
                }
            }
            3 -> {
                val composer = composerValue as Composer
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selection = state as MutableState<Any?>
                    // The selection is a nullable Pair. When it is null the sheet shows only a
                    // spacer. Otherwise the pair's parts feed the edit sheet.
                    if ((selection.value as Pair<*, *>?) == null) {
                        // Nothing selected: keep the sheet at a fixed height
                        composer.startReplaceGroup(-1788552661)
                        LayoutCalls.Spacer(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(ModifierRoot.instance,
                                100f), ColorValues.placeholder, Shapes.defaultShape), composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1788374690)
                        val selected = selection.value as Pair<*, *>?
                        val item = selected!!.first as SelectedItem
                        val selectedAgain = selection.value as Pair<*, *>?
                        val detail = selectedAgain!!.second as SelectedDetail
                        composer.startReplaceGroup(-1997338292)
                        // The confirm lambda depends on the owner callback, the controller, the
                        // scope and the sheet state. A change in any of them rebuilds it. The
                        // selection state object itself is not part of this check.
                        val confirmChanged = composer.changed(owner as Function2<Any?, Any?, Any?>)
                        val controller = source as InputController
                        val controllerChanged = confirmChanged or composer.changed(controller)
                        val scope = data as LaunchScope
                        val scopeChanged = controllerChanged or composer.changedInstance(scope)
                        val sheetState = action as BottomSheetState
                        val confirmInputsChanged = scopeChanged or composer.changedInstance(sheetState)
                        var confirmLambda = composer.rememberedValue()
                        val empty = ComposerConstants.empty
                        if (confirmInputsChanged || confirmLambda === empty) {
                            val onConfirm = owner as Function2<Any?, Any?, Any?>
                            // Kinds 0 and 1 separate the two SubmitEditLambda instances. Kind 0
                            // wraps the owner callback and kind 1 wraps extra. Both get the same
                            // controller, scope, sheet state and selection.
                            confirmLambda = SubmitEditLambda(onConfirm, controller, scope, sheetState, selection, 0)
                            composer.updateRememberedValue(confirmLambda)
                        }
                        val confirm = confirmLambda as Function2<Any?, Any?, Any?>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1997348019)
                        val secondChanged = composer.changed(extra as Function2<Any?, Any?, Any?>)
                        // The checks here run in a different order than for the confirm lambda,
                        // but all of them are still evaluated because or does not short-circuit.
                        val secondInputsChanged = composer.changed(controller) or secondChanged or composer.changedInstance(scope) or composer.changedInstance(sheetState)
                        var secondLambda = composer.rememberedValue()
                        if (secondInputsChanged || secondLambda === empty) {
                            val onSecond = extra as Function2<Any?, Any?, Any?>
                            secondLambda = SubmitEditLambda(onSecond, controller, scope, sheetState, selection, 1)
                            composer.updateRememberedValue(secondLambda)
                        }
                        val second = secondLambda as Function2<Any?, Any?, Any?>
                        composer.endReplaceGroup()
                        // The edit sheet receives both remembered lambdas together with the item
                        // and detail taken out of the selection.
                        FormComposables.editSheet(0, composer, confirm, second, item, detail)
                        composer.endReplaceGroup()
                    }
                }
            }
            4 -> {
                val composer = composerValue as Composer
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet mode is compared by ordinal. Ordinal 0 shows the item list from
                    // the ui state, ordinal 1 shows the picker fed by the extra string, and any
                    // other ordinal throws.
                    val ordinal = ((state as MutableState<Any?>).value as SheetMode).ordinal
                    val empty = ComposerConstants.empty
                    val viewModel = action as SalesViewModel
                    val scope = source as LaunchScope
                    val sheetState = data as BottomSheetState
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw WhenErrors.unmatched(2096048774, composer, false)
                        }
                        composer.startReplaceGroup(2096060761)
                        composer.startReplaceGroup(2096061962)
                        // The select lambda is remembered against the view model, the scope and
                        // the sheet state. Its arguments are passed in a different order than in
                        // the ordinal 0 branch.
                        val inputsChanged = composer.changed(viewModel) or composer.changedInstance(scope) or composer.changedInstance(sheetState)
                        var selectLambda = composer.rememberedValue()
                        if (inputsChanged || selectLambda === empty) {
                            selectLambda = SheetSelectLambda(viewModel, scope, sheetState)
                            composer.updateRememberedValue(selectLambda)
                        }
                        val onSelect = selectLambda as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        // The sheet's current position is read on each pass and handed down with
                        // the selection handler.
                        val position = sheetState.currentValue
                        com.bumptech.glide.d_2.i(extra as String, onSelect, position, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2096050361)
                        // owner has to be a SalesUiState here. Its items are the rows the picker
                        // lists.
                        val items = (owner as SalesUiState).items
                        composer.startReplaceGroup(2096053894)
                        val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState) or composer.changed(viewModel)
                        var selectLambda = composer.rememberedValue()
                        if (inputsChanged || selectLambda === empty) {
                            selectLambda = SheetSelectLambda(scope, viewModel, sheetState)
                            composer.updateRememberedValue(selectLambda)
                        }
                        val onSelect = selectLambda as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        ItemPicker.itemList(items, onSelect, composer, 0, 0)
                        composer.endReplaceGroup()
                    }
                    if (sheetState.currentValue != SheetPosition.Hidden) {
                        // Close the sheet on back while it is visible
                        composer.startReplaceGroup(2096071139)
                        val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState)
                        var hideLambda = composer.rememberedValue()
                        if (inputsChanged || hideLambda === empty) {
                            // HideSheetLambda kind 9 gets the same scope and sheet state. It is
                            // rebuilt only when one of them changes.
                            hideLambda = HideSheetLambda(9, scope, sheetState)
                            composer.updateRememberedValue(hideLambda)
                        }
                        val onHide = hideLambda as Function0<Unit>
                        composer.endReplaceGroup()
                        com.bumptech.glide.e_2.c(false, onHide, composer, 0, 1)
                    }
                }
            }
            else -> {
                // The receiver is the constraints scope of the surrounding layout. Only this
                // branch uses it, to size the cart panel.
                val constraints = receiver as ConstraintsScope
                val composer = composerValue as Composer
                val changed = (changedFlags as Number).toInt()
                // If the flags' low bits (the mask 6) are zero, the composer is asked whether the
                // constraints changed and 4 or 2 is ORed in. For example, with changed 16 and the
                // constraints unchanged, 16 or 2 gives 18. Masked with 0x13 that is still 18, so
                // the body is skipped if the composer allows skipping. With changed 0 the result
                // is 2, and the body runs.
                if ((((if ((changed and 6) == 0) changed or (if (composer.changed(constraints)) 4 else 2) else changed) and 0x13) == 18) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cart panel takes 65% of the maximum width. For example, a maxWidth of
                    // 1000 gives 650.
                    val panelWidth = constraints.maxWidth() * 0.65f
                    val alignment = Alignments.rowAlignment
                    val root = ModifierRoot.instance
                    val rowModifier = androidx.compose.foundation.layout.a_2.e(root, 2f)
                    // The children are laid out from the start, aligned by the shared row
                    // alignment.
                    val measurePolicy = LayoutCalls.rowMeasurePolicy(Arrangements.start, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeProperties.factory
                    // Emit the row layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeProperties.setMeasurePolicy)
                    Updater.set(composer, localMap, NodeProperties.setLocalMap)
                    val setKeyHash = NodeProperties.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeProperties.setModifier)
                    val viewModel = owner as SalesViewModel
                    val uiState = state as SalesUiState
                    val loading = uiState.loading
                    // The cart panel receives the view model's increase, decrease and remove
                    // callbacks, action as a further callback, and the ui state's loading flag and
                    // items. It is sized with panelWidth from above.
                    SalesComposables.cartPanel(androidx.compose.foundation.layout.c_2.n(root, 0.0f, panelWidth, 1), source as CartSummary, viewModel.onIncrease, viewModel.onDecrease,
                            viewModel.onRemove, action as Function0<Unit>, loading, uiState.items, composer, 0, 0)
                    composer.startReplaceGroup(1720978174)
                    // The replace group wraps the condition, so the divider and employee panel
                    // appear or disappear without shifting the slots of the other content.
                    if (uiState.showEmployees) {
                        Dividers.horizontalDivider(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.l(root,
                                12f, 0.0f, 2).then(androidx.compose.foundation.layout.c_2.b), 1), 0L, 0.0f, 0.0f, composer, 6,
                                14)
                        // extra is the selected employee and can be null. data is the list of
                        // employees, and the view model's onEmployeeSelect handles a choice.
                        CommonComposables.employeePanel(null, data as List<*>, extra as EmployeeRealm?, viewModel.onEmployeeSelect, composer, 0, 1)
                    }
                    composer.endReplaceGroup()
                    // Closes the row node. The cart panel and, if shown, the employee panel are
                    // its children.
                    composer.endNode()
                }
            }
        }
        // invoke returns Unit for every variant, except where a branch throws because of an
        // unmatched state or mode.
        return Unit
    }

    /**
     * Builds variant 2, the customer list of a route. The parameters come in a different order
     * from the fields. data is the context, and source is the location state.
     */
    constructor(
        owner: RouteViewModel,
        data: Context,
        action: LauncherState,
        extra: LauncherState,
        state: MutableState<Any?>,
        source: MutableState<Any?>
    ) {
        variant = 2
        this.owner = owner
        this.data = data
        this.action = action
        this.extra = extra
        this.state = state
        this.source = source
    }

    /**
     * This is the only constructor that takes the variant. The others fix it at 2, 1 or 5, so
     * variants 3 and 4 can be made only through this one. Each slot has to hold the type that the
     * chosen branch casts it to.
     */
    constructor(
        owner: Any?,
        source: Any?,
        data: Any?,
        action: Any?,
        extra: Any?,
        state: MutableState<Any?>,
        variant: Int
    ) {
        this.variant = variant
        this.owner = owner
        this.source = source
        this.data = data
        this.action = action
        this.extra = extra
        this.state = state
    }

    /**
     * Builds variant 1, the filter list. action, source, data and extra are the category, brand,
     * product and date callbacks, in that order.
     */
    constructor(
        action: Function0<Unit>,
        owner: LaunchScope,
        state: BottomSheetState,
        source: Function0<Unit>,
        data: Function0<Unit>,
        extra: Function0<Unit>
    ) {
        variant = 1
        this.action = action
        this.owner = owner
        this.state = state
        this.source = source
        this.data = data
        this.extra = extra
    }

    /**
     * Builds variant 5, which matches no numbered case and so runs the else branch. That branch
     * also needs a ConstraintsScope as the receiver when invoked.
     */
    constructor(
        owner: SalesViewModel,
        state: SalesUiState,
        source: CartSummary,
        action: Function0<Unit>,
        data: List<*>,
        extra: EmployeeRealm?
    ) {
        variant = 5
        this.owner = owner
        this.state = state
        this.source = source
        this.action = action
        this.data = data
        this.extra = extra
    }
}
