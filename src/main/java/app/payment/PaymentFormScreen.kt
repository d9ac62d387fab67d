/*
 * Builds a payment form inside a padded column that fills its space. The column holds an amount
 * entry, an amount summary and a payment-type picker, and then, unless the chosen type's code is
 * "efectivo", a bank-account picker with an account-number row and optional icon boxes. Below
 * these come a quota section shown while items is non-empty, a bold header row, a body chosen by
 * uiState, and a submit button. Each event callback is kept in the composer's slot table and
 * rebuilt only when a checked input changes. The MutableStates paymentTypeState, accountState and
 * accountNumber are read here and handed to the selection, text and submit handlers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment

import androidx.compose.ui.unit.sp
import app.compose.material.MaterialCalls

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import app.runtime.Updater

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.runtime.Composer

import F.A0_2
import F.p0_2
import F.q0_2
import app.compose.material.LayoutCalls
import N.e0_2
import S.I0_2
import app.compose.material.TextCalls
import S.k0_2
import S.m0_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.FillElement
import app.amount.AmountChangeHandler
import app.common.ClickHandler
import app.flow.AppUtils as ErrorMessages
import app.common.SelectionHandler
import app.common.StateLabel
import app.components.FieldLabel
import app.components.QuotaListBuilder
import app.components.QuotaListContent
import app.error.ErrorViews
import app.input.SubmitHandler
import app.input.TextChangeHandler
import app.loading.LoadingViews
import app.selection.AccountSelectionHandler
import app.state.UiState
import app.state.UiStateError
import app.state.UiStateLoading
import app.state.UiStateSuccess
import com.dorsaren.makipos.data.entity.PaymentTypeEntity
import s0.L_2

/**
 * Every constructor value is captured once and read on each invoke, so a different value needs a
 * new instance. Each callback and state holder is passed on to the handlers built inside invoke.
 */
class PaymentFormScreen(
 val title: String,
 val items: List<*>,
 val amount: Double?,
 val onAmountChange: Function1<*, *>,
 val paymentTypes: ArrayList<*>,
 val accountNumber: MutableState<String>,
 val bankAccounts: List<*>,
 val uiState: UiState,
 val imageSize: X.n_2,
 val onRetry: Function0<*>,
 val onSubmit: Function3<*, *, *, *>,
 val dateState: MutableState<*>,
 val paymentCode: String,
 val currencySymbol: String,
 val fontSize: Float,
 val paymentTypeState: MutableState<PaymentTypeEntity?>,
 val accountState: MutableState<String?>,
 val onIconClick: Function0<*>,
 val observation: String?,
 val onFirstIconClick: Function0<*>,
 val onSecondIconClick: Function0<*>,
 val onDismiss: Function1<*, *>,
 val fieldErrors: Map<*, *>,
 val onFieldChange: Function1<*, *>,
 val onFieldBlur: Function1<*, *>
) : Function3<p0_2, Composer, Int, Unit> {
	/**
	 * innerPadding is never read in this body. The changed bits are used only in the skip test.
	 */
	override fun invoke(innerPadding: p0_2, composer: Composer, changed: Int) {
		// The mask 0x11 keeps bits 0 and 4 of changed. Only the value 16 (bit 4 set, bit 0 clear,
		// e.g. changed = 0x12 or 0x16) can take the skip path, and then only if composer.skipping also
		// holds.
		if ((changed and 0x11) == 16 && composer.skipping) {
			// On this path nothing below runs, and the nodes and remembered values from the last
			// composition stay in place.
			composer.skipToGroupEnd()
		} else {
			val modifier = Modifier
			// The same 8f is passed to the field and header modifier calls, to the summary shape,
			// to all four sides of listPadding and to the 50f button call.
			val padding = 8f
			val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
			// fillElement is passed again, unchanged, as the modifier of the error view and the
			// loading view.
			val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
			val columnModifier = paddedModifier.a(fillElement)
			val columnPolicy = LayoutCalls.columnMeasurePolicy(F.k.c, l0.b_2.m, composer, 0)
			// The key hash, the composition locals and the materialized modifier are read before
			// startReusableNode, and every node below follows the same order.
			val columnKeyHash = composer.compoundKeyHash
			val columnLocals = composer.currentCompositionLocalMap
			val columnMaterialized = composer.materialize(columnModifier)
			val constructor = ComposeUiNode.Constructor
			composer.startReusableNode()
			// While inserting, a new node is created from ComposeUiNode.Constructor. Otherwise the
			// node already at this position is reused.
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
			// Each Updater.set pairs a value with the ComposeUiNode setter that applies it to the
			// current node.
			Updater.set(composer, columnPolicy, setMeasurePolicy)
			val setLocals = ComposeUiNode.SetResolvedCompositionLocals
			Updater.set(composer, columnLocals, setLocals)
			val setKeyHash = ComposeUiNode.SetCompositeKeyHash
			// The key hash is written when composer.inserting is set or when the value read back differs
			// from it. The same sequence repeats for every row and box below.
			if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
				// Both steps run together, so the slot always holds the hash that was last applied
				// to the node.
				composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
			}
			val setModifier = ComposeUiNode.SetModifier
			Updater.set(composer, columnMaterialized, setModifier)
			// columnScope is used only as the first argument of the quota section call.
			val columnScope = F.z_2.a
			val amountFieldWidth = androidx.compose.foundation.layout.c_2.c(
				androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, padding, 0.0f, 0.0f, 13),
				1.0f
			)
			val fieldHeight = 45f
			// The field is given a height of 45f. paymentTypeModifier and accountModifier are
			// built with the same chain of calls and the same height.
			val amountFieldModifier = androidx.compose.foundation.layout.c_2.e(amountFieldWidth, fieldHeight)
			// The account-number field builds an identical e0_2(9, 0, 123) of its own.
			val keyboardOptions = e0_2(9, 0, 123)
			// Remembered callbacks are rebuilt only when their captured inputs change.
			composer.startReplaceGroup(-1660796454)
			val quotas = items
			val quotasChanged = composer.changed(quotas)
			val currentAmount = amount
			// Kotlin's Boolean or does not short-circuit, so every changed or changedInstance call
			// runs on each pass, even after one of them has returned true. This keeps the slot
			// reads in step between passes.
			val amountChanged = quotasChanged or composer.changedInstance(currentAmount)
			val amountCallback = onAmountChange
			val callbackChanged = amountChanged or composer.changedInstance(amountCallback)
			var rememberedAmountHandler = composer.rememberedValue()
			val empty = Composer.Empty
			// Composer.Empty means nothing has been remembered in this slot yet, as on first
			// composition.
			if (callbackChanged || rememberedAmountHandler === empty) {
				// dateState is captured without any changed check, so a new dateState instance on
				// its own does not rebuild this handler.
				rememberedAmountHandler = AmountChangeHandler(quotas, currentAmount, amountCallback, dateState, 1)
				composer.updateRememberedValue(rememberedAmountHandler)
			}
			val onAmountValueChange = rememberedAmountHandler as Function1<*, *>
			composer.endReplaceGroup()
			// The title string is the value given to the amount entry and is also the text given
			// to FieldLabel and AmountSummary.
			val amountText = title
			val code = paymentCode
			// Receives title as its value and the cached onAmountValueChange for edits. The label
			// lambda is FieldLabel(8, title, paymentCode).
			N.j_2.b(
				amountText,
				onAmountValueChange,
				amountFieldModifier,
				false,
				false,
				null,
				keyboardOptions,
				null,
				true,
				0,
				0,
				null,
				null,
				null,
				null,
				composableLambda(composer, 1627121546, true, FieldLabel(8, amountText, code)),
				composer,
				102236544,
				196608,
				32440
			)
			val summaryModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, padding, 1)
			val summaryColor = L_2.d(4293587967L)
			val summaryShape = M.g_2.b(padding)
			val symbol = currencySymbol
			val summaryFontSize = fontSize
			// Receives summaryModifier, summaryShape, summaryColor and an AmountSummary lambda
			// built from currencySymbol, title and fontSize.
			I0_2.d(
				summaryModifier,
				summaryShape,
				summaryColor,
				null,
				0,
				composableLambda(composer, 726173668, true, AmountSummary(symbol, amountText, summaryFontSize)),
				composer,
				1769862,
				24
			)
			val paymentTypeModifier = androidx.compose.foundation.layout.c_2.e(
				androidx.compose.foundation.layout.c_2.c(
					androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, padding, 0.0f, 0.0f, 13),
					1.0f
				),
				fieldHeight
			)
			val paymentTypeHolder = paymentTypeState
			// Reading .value during composition makes any later write to paymentTypeState
			// recompose this body.
			val selectedPaymentType = paymentTypeHolder.value
			composer.startReplaceGroup(-1660674059)
			var rememberedTypeLabel = composer.rememberedValue()
			// ItemLabel(0) captures no inputs, so it is created once per slot and never rebuilt.
			if (rememberedTypeLabel === empty) {
				rememberedTypeLabel = ItemLabel(0)
				composer.updateRememberedValue(rememberedTypeLabel)
			}
			val typeLabel = rememberedTypeLabel as Function1<*, *>
			composer.endReplaceGroup()
			composer.startReplaceGroup(-1660672655)
			val numberState = accountNumber
			// Only accountNumber's identity is checked here. paymentTypeState and accountState are
			// captured unchecked, so replacing only those holders keeps the old handler.
			val numberChanged = composer.changedInstance(numberState)
			var rememberedTypeHandler = composer.rememberedValue()
			val accountHolder = accountState
			if (numberChanged || rememberedTypeHandler === empty) {
				rememberedTypeHandler = SelectionHandler(paymentTypeHolder, accountHolder, numberState, 4)
				composer.updateRememberedValue(rememberedTypeHandler)
			}
			val onTypeSelected = rememberedTypeHandler as Function1<*, *>
			composer.endReplaceGroup()
			// Given paymentTypes, the fixed Spanish text, the current PaymentTypeEntity, typeLabel
			// and onTypeSelected.
			io.realm.f_2.b(
				paymentTypeModifier,
				paymentTypes,
				"Seleccione el m\u00e9todo de pago",
				selectedPaymentType,
				typeLabel,
				onTypeSelected,
				null,
				false,
				composer,
				24966
			)
			composer.startReplaceGroup(-1660662714)
			val currentType = paymentTypeHolder.value
			// With no selection, currentType is null and isCash is false. The account section
			// therefore shows until a type whose code is exactly "efectivo" is selected; for that
			// type it is skipped.
			val isCash = currentType?.code == "efectivo"
			// rowScope serves both the account-number row and the header row.
			val rowScope = A0_2.a
			val centerVertically = l0.b_2.k
			if (!isCash) {
				// 16f is used as the gap before the bank-account picker, and before the number row
				// whenever the account number is non-empty.
				val largePadding = 16f
				val accountModifier = androidx.compose.foundation.layout.c_2.e(
					androidx.compose.foundation.layout.c_2.c(
						androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, largePadding, 0.0f, 0.0f, 13),
						1.0f
					),
					fieldHeight
				)
				val selectedAccount = accountHolder.value
				composer.startReplaceGroup(-1660652944)
				var rememberedAccountLabel = composer.rememberedValue()
				if (rememberedAccountLabel === empty) {
					rememberedAccountLabel = ItemLabel(1)
					composer.updateRememberedValue(rememberedAccountLabel)
				}
				val accountLabel = rememberedAccountLabel as Function1<*, *>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1660651453)
				// As for the type handler, only accountNumber's identity decides whether the
				// handler is rebuilt.
				val numberChangedForAccount = composer.changedInstance(numberState)
				var rememberedAccountHandler = composer.rememberedValue()
				if (numberChangedForAccount || rememberedAccountHandler === empty) {
					rememberedAccountHandler = AccountSelectionHandler(10, accountHolder, numberState)
					composer.updateRememberedValue(rememberedAccountHandler)
				}
				val onAccountSelected = rememberedAccountHandler as Function1<*, *>
				composer.endReplaceGroup()
				// Same argument layout as the payment-type picker, using bankAccounts,
				// accountState's value, accountLabel and onAccountSelected.
				io.realm.f_2.b(
					accountModifier,
					bankAccounts,
					"Seleccione cuenta bancaria",
					selectedAccount,
					accountLabel,
					onAccountSelected,
					null,
					false,
					composer,
					24966
				)
				// An empty account number gives the row the 8f value, and any other text gives it
				// 16f. For example, "" uses padding and "123" uses largePadding. Reading the value
				// here also recomposes the body when the number changes.
				val rowModifier =
					if (numberState.value == "")
						androidx.compose.foundation.layout.a_2.n(
							androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
							0.0f,
							padding,
							0.0f,
							0.0f,
							13
						)
					else
						androidx.compose.foundation.layout.a_2.n(
							androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
							0.0f,
							largePadding,
							0.0f,
							0.0f,
							13
						)
				val rowPolicy = LayoutCalls.rowMeasurePolicy(F.k.f, centerVertically, composer, 54)
				val rowKeyHash = composer.compoundKeyHash
				val rowLocals = composer.currentCompositionLocalMap
				val rowMaterialized = composer.materialize(rowModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(constructor)
				} else {
					composer.useNode()
				}
				Updater.set(composer, rowPolicy, setMeasurePolicy)
				Updater.set(composer, rowLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
					composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
				}
				Updater.set(composer, rowMaterialized, setModifier)
				val numberText = numberState.value
				// The header cells call rowScope.a the same way, with 1.2f and 2.0f in place of
				// 1.0f.
				val numberModifier = rowScope.a(androidx.compose.foundation.layout.c_2.e(modifier, fieldHeight), 1.0f, true)
				val numberKeyboard = e0_2(9, 0, 123)
				composer.startReplaceGroup(-1814017867)
				val numberChangedForField = composer.changedInstance(numberState)
				var rememberedNumberHandler = composer.rememberedValue()
				if (numberChangedForField || rememberedNumberHandler === empty) {
					rememberedNumberHandler = TextChangeHandler(13, numberState)
					composer.updateRememberedValue(rememberedNumberHandler)
				}
				val onNumberChange = rememberedNumberHandler as Function1<*, *>
				composer.endReplaceGroup()
				// Shows accountNumber's current text and sends edits to onNumberChange. The label
				// lambda is StateLabel(4, accountNumber).
				N.j_2.b(
					numberText,
					onNumberChange,
					numberModifier,
					false,
					false,
					null,
					numberKeyboard,
					null,
					true,
					0,
					0,
					null,
					null,
					null,
					null,
					composableLambda(composer, -1317578773, true, StateLabel(4, numberState)),
					composer,
					102236160,
					196608,
					32440
				)
				composer.startReplaceGroup(-1813948530)
				// The icon and its handler exist only when paymentCode equals "CTAXCOB". Any other
				// code leaves this group empty.
				if (code == "CTAXCOB") {
					val iconTint = s0.u_2.b
					val scanIcon = l6.b_2.G(2131230941, composer, 6)
					composer.startReplaceGroup(-1813944990)
					val iconCallback = onIconClick
					val iconChanged = composer.changedInstance(iconCallback)
					var rememberedIconHandler = composer.rememberedValue()
					if (iconChanged || rememberedIconHandler === empty) {
						// The three ClickHandler sites pass 10, 11 and 12 together with
						// onIconClick, onFirstIconClick and onSecondIconClick respectively.
						rememberedIconHandler = ClickHandler(10, iconCallback)
						composer.updateRememberedValue(rememberedIconHandler)
					}
					val onScanClick = rememberedIconHandler as Function0<*>
					composer.endReplaceGroup()
					// Receives onScanClick, the painter loaded above and s0.u_2.b as the tint,
					// with no modifier.
					io.realm.f_2.e(onScanClick, null, scanIcon, iconTint, 0.0f, composer, 3072, 18)
				}
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1813933147)
				// The two icon boxes appear only when observation is non-null. An empty string
				// still counts as present.
				if (observation != null) {
					val iconBoxSize = 30f
					val firstBoxModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconBoxSize)
					val center = l0.b_2.e
					val firstBoxPolicy = F.p_2.e(center, false)
					val firstKeyHash = composer.compoundKeyHash
					val firstLocals = composer.currentCompositionLocalMap
					val firstMaterialized = composer.materialize(firstBoxModifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					Updater.set(composer, firstBoxPolicy, setMeasurePolicy)
					Updater.set(composer, firstLocals, setLocals)
					if (composer.inserting || composer.rememberedValue() != firstKeyHash) {
						composer.updateRememberedValue(firstKeyHash); composer.apply(firstKeyHash, setKeyHash)
					}
					Updater.set(composer, firstMaterialized, setModifier)
					val colorSchemeLocal = m0_2.a
					// The background color is read through consume each time. The second box reads
					// it again rather than reusing firstBackgroundColor.
					val firstBackgroundColor = (composer.consume(colorSchemeLocal) as k0_2).d()
					val circleShape = M.g_2.a
					val firstBackground = androidx.compose.foundation.a_2.b(modifier, firstBackgroundColor, circleShape)
					val iconSize = 28f
					val firstSized = androidx.compose.foundation.layout.c_2.j(firstBackground, iconSize)
					val iconPadding = 5f
					val firstIconModifier = androidx.compose.foundation.layout.a_2.j(firstSized, iconPadding)
					val firstIcon = l6.b_2.G(2131230965, composer, 6)
					composer.startReplaceGroup(940429244)
					val firstCallback = onFirstIconClick
					val firstChanged = composer.changedInstance(firstCallback)
					var rememberedFirstHandler = composer.rememberedValue()
					if (firstChanged || rememberedFirstHandler === empty) {
						rememberedFirstHandler = ClickHandler(11, firstCallback)
						composer.updateRememberedValue(rememberedFirstHandler)
					}
					val onFirstClick = rememberedFirstHandler as Function0<*>
					composer.endReplaceGroup()
					io.realm.f_2.e(onFirstClick, firstIconModifier, firstIcon, 0L, 0.0f, composer, 0, 24)
					// Every composer.startReplaceGroup(...) in this body is matched on the same path by
					// composer.endReplaceGroup(), and every block begun with composer.startReusableNode() ends with
					// composer.endNode(). A branch added in between must keep both pairings.
					composer.endNode()
					// The second box repeats the first box's 30f, 28f and 5f values and its node
					// steps, with a different icon and callback.
					val secondBoxModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconBoxSize)
					val secondBoxPolicy = F.p_2.e(center, false)
					val secondKeyHash = composer.compoundKeyHash
					val secondLocals = composer.currentCompositionLocalMap
					val secondMaterialized = composer.materialize(secondBoxModifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					Updater.set(composer, secondBoxPolicy, setMeasurePolicy)
					Updater.set(composer, secondLocals, setLocals)
					if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
						composer.updateRememberedValue(secondKeyHash); composer.apply(secondKeyHash, setKeyHash)
					}
					Updater.set(composer, secondMaterialized, setModifier)
					val secondIconModifier = androidx.compose.foundation.layout.a_2.j(
						androidx.compose.foundation.layout.c_2.j(
							androidx.compose.foundation.a_2.b(
								modifier,
								(composer.consume(colorSchemeLocal) as k0_2).d(),
								circleShape
							),
							iconSize
						),
						iconPadding
					)
					val secondIcon = l6.b_2.G(2131230952, composer, 6)
					composer.startReplaceGroup(940452606)
					val secondCallback = onSecondIconClick
					val secondChanged = composer.changedInstance(secondCallback)
					var rememberedSecondHandler = composer.rememberedValue()
					if (secondChanged || rememberedSecondHandler === empty) {
						rememberedSecondHandler = ClickHandler(12, secondCallback)
						composer.updateRememberedValue(rememberedSecondHandler)
					}
					val onSecondClick = rememberedSecondHandler as Function0<*>
					composer.endReplaceGroup()
					io.realm.f_2.e(onSecondClick, secondIconModifier, secondIcon, 0L, 0.0f, composer, 0, 24)
					composer.endNode()
				}
				// Closes the observation group; it runs even when observation is null, leaving the
				// group empty.
				composer.endReplaceGroup()
				// Closes the account-number row node.
				composer.endNode()
			}
			// Closes the group around the account section. It also runs for "efectivo", where the
			// group stays empty.
			composer.endReplaceGroup()
			// An empty items list passes false, so the quota section is hidden. The same list is
			// checked and passed again to QuotaListBuilder in the success body.
			val hasQuotas = quotas.isNotEmpty()
			val dismissCallback = onDismiss
			// Called with columnScope, hasQuotas and a QuotaListContent lambda built from items,
			// onDismiss and currencySymbol.
			androidx.compose.animation.a_2.b(
				columnScope,
				hasQuotas,
				null,
				null,
				null,
				null,
				composableLambda(composer, -1714921905, true, QuotaListContent(quotas, dismissCallback, symbol, 10)),
				composer,
				1572870,
				30
			)
			val headerModifier = androidx.compose.foundation.layout.a_2.n(
				androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
				padding,
				padding,
				padding,
				0.0f,
				8
			)
			val headerPolicy = LayoutCalls.rowMeasurePolicy(F.k.f, centerVertically, composer, 54)
			val headerKeyHash = composer.compoundKeyHash
			val headerLocals = composer.currentCompositionLocalMap
			val headerMaterialized = composer.materialize(headerModifier)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			Updater.set(composer, headerPolicy, setMeasurePolicy)
			Updater.set(composer, headerLocals, setLocals)
			if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
				composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash)
			}
			Updater.set(composer, headerMaterialized, setModifier)
			// The TIPO cell gets 1.2f and the other four header cells get 2.0f.
			val typeModifier = rowScope.a(modifier, 1.2f, true)
			val headerFontSize = 12.sp
			val bold = Y0.k.x
			TextCalls.show(
				"TIPO",
				typeModifier,
				0L,
				headerFontSize,
				null,
				bold,
				null,
				0L,
				null,
				e1.i_2(3),
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				199686,
				0,
				130516
			)
			TextCalls.show(
				"#DOC",
				rowScope.a(modifier, 2.0f, true),
				0L,
				TextCalls.sp(12),
				null,
				bold,
				null,
				0L,
				null,
				e1.i_2(3),
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				199686,
				0,
				130516
			)
			// Three of the labels embed currencySymbol; for example, "$" gives "($)TOTAL".
			TextCalls.show(
				"($symbol)TOTAL",
				rowScope.a(modifier, 2.0f, true),
				0L,
				TextCalls.sp(12),
				null,
				bold,
				null,
				0L,
				null,
				e1.i_2(3),
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				199680,
				0,
				130516
			)
			val paidLabel = "($symbol)TOTAL PAGADO"
			val paidModifier = rowScope.a(modifier, 2.0f, true)
			val paidFontSize = 12.sp
			val paidLineHeight = 16.sp
			// The last two cells add a 16.sp value and pass 6 and 129492 as their trailing
			// integers, where the first three cells pass 0 and 130516.
			TextCalls.show(
				paidLabel,
				paidModifier,
				0L,
				paidFontSize,
				null,
				bold,
				null,
				0L,
				null,
				e1.i_2(3),
				paidLineHeight,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				199680,
				6,
				129492
			)
			val balanceLabel = "($symbol)SALDO TOTAL"
			val balanceModifier = rowScope.a(modifier, 2.0f, true)
			val balanceFontSize = 12.sp
			val balanceLineHeight = 16.sp
			TextCalls.show(
				balanceLabel,
				balanceModifier,
				0L,
				balanceFontSize,
				null,
				bold,
				null,
				0L,
				null,
				e1.i_2(3),
				balanceLineHeight,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				199680,
				6,
				129492
			)
			// Closes the header row node.
			composer.endNode()
			val state = uiState
			// uiState is matched by runtime type: UiStateSuccess, UiStateError or UiStateLoading.
			if (state is UiStateSuccess) {
				composer.startReplaceGroup(-1660429856)
				// imageSize is passed both into the box modifier and, together with
				// state.isRefreshing, to X.g_2.a after the list.
				val refreshState = imageSize
				val refreshModifier = A.o_2.H(com.bumptech.glide.c_2.t(modifier, refreshState), 1.0f)
				val boxPolicy = F.p_2.e(l0.b_2.a, false)
				val boxKeyHash = composer.compoundKeyHash
				val boxLocals = composer.currentCompositionLocalMap
				val boxMaterialized = composer.materialize(refreshModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(constructor)
				} else {
					composer.useNode()
				}
				Updater.set(composer, boxPolicy, setMeasurePolicy)
				Updater.set(composer, boxLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
					composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash)
				}
				Updater.set(composer, boxMaterialized, setModifier)
				val boxScope = androidx.compose.foundation.layout.b_2.a
				val listModifier = androidx.compose.foundation.a_2.b(
					androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
					s0.u_2.f,
					L_2.a
				)
				val listPadding = q0_2(padding, padding, padding, padding)
				composer.startReplaceGroup(-1813804008)
				val errors = fieldErrors
				val errorsChanged = composer.changed(errors)
				val fieldChangeCallback = onFieldChange
				val fieldChangeChanged = errorsChanged or composer.changedInstance(fieldChangeCallback)
				val blurCallback = onFieldBlur
				// Any change to fieldErrors, onFieldChange, onFieldBlur, onDismiss or items
				// rebuilds the builder. fieldErrors and items are compared with changed, and the
				// callbacks by instance.
				val listChanged = fieldChangeChanged or composer.changedInstance(blurCallback) or composer.changedInstance(dismissCallback) or composer.changed(quotas)
				var rememberedListContent = composer.rememberedValue()
				if (listChanged || rememberedListContent === empty) {
					rememberedListContent = QuotaListBuilder(errors, fieldChangeCallback, blurCallback, dismissCallback, quotas, 1)
					composer.updateRememberedValue(rememberedListContent)
				}
				val listContent = rememberedListContent as Function1<*, *>
				composer.endReplaceGroup()
				// Receives listModifier, listPadding and the cached listContent builder.
				dd.l_2.m(listModifier, null, listPadding, false, null, null, null, false, listContent, composer, 390, 250)
				X.g_2.a(state.isRefreshing, refreshState, boxScope.a(modifier, l0.b_2.b), 0L, 0L, false, composer, 64)
				// endNode closes the box before endReplaceGroup closes the success group.
				composer.endNode()
				composer.endReplaceGroup()
			} else if (state is UiStateError) {
				composer.startReplaceGroup(67450594)
				// ErrorMessages is AppUtils under an import alias. The result of
				// messageOf(state.error) is passed along with onRetry.
				ErrorViews.ErrorView(fillElement, ErrorMessages.messageOf(state.error), null, onRetry, composer, 6, 4)
				composer.endReplaceGroup()
			} else {
				// A uiState that matches none of the three types throws here, so a new subtype
				// needs its own branch above.
				if (state !is UiStateLoading) {
					throw Qb.a_2.m(-1660430968, composer, false)
				}
				composer.startReplaceGroup(-1660385288)
				LoadingViews.LoadingView(fillElement, composer, 6, 0)
				composer.endReplaceGroup()
			}
			val buttonModifier = androidx.compose.foundation.layout.a_2.l(
				androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
				50f,
				0.0f,
				2
			)
			composer.startReplaceGroup(-1660379194)
			val submitCallback = onSubmit
			// Only onSubmit and accountNumber are checked. paymentTypeState and accountState stay
			// as captured when the handler was built.
			val submitChanged = composer.changedInstance(submitCallback) or composer.changedInstance(numberState)
			var rememberedSubmitHandler = composer.rememberedValue()
			if (submitChanged || rememberedSubmitHandler === empty) {
				rememberedSubmitHandler = SubmitHandler(submitCallback, paymentTypeHolder, accountHolder, numberState, 4)
				composer.updateRememberedValue(rememberedSubmitHandler)
			}
			val onSubmitClick = rememberedSubmitHandler as Function0<*>
			composer.endReplaceGroup()
			// The button's content is the shared PaymentFormSingletons.submitButtonContent, and
			// onSubmitClick is the cached SubmitHandler.
			MaterialCalls.Button(
				onSubmitClick,
				buttonModifier,
				false,
				null,
				null,
				null,
				null,
				null,
				null,
				PaymentFormSingletons.submitButtonContent,
				composer,
				805306416,
				508
			)
			// Closes the outer column node. Every path through the else branch reaches this call,
			// whichever uiState branch ran.
			composer.endNode()
		}
	}

}
