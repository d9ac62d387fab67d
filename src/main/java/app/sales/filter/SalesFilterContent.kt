/*
 * Draws a sales filter sheet inside one outer column. The column holds a header row with a title
 * and a close button, then a weighted scrolling column, then a bottom row with reset and apply
 * buttons. The scrolling column holds two date fields, warehouse and employee selectors shown only
 * when their lists are non-empty, a customer row and three dropdowns. Lambdas built here go into
 * composer slots through updateRememberedValue and are reused across recompositions. They are
 * rebuilt only when a keyed input changes. Every startReusableNode is closed by an endNode in
 * strict nesting order, and each startReplaceGroup is matched by an endReplaceGroup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sales.filter

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import F.A0_2
import app.compose.material.LayoutCalls
import app.compose.material.MaterialCalls
import S.J3_2
import S.X_2
import app.compose.material.TextCalls
import S.e4_2
import S.f4_2
import S.k0_2
import S.m0_2
import S.m2_2
import T0.K_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import actions.StateAction
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import callbacks.CallbackAction
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.EmployeeRealm
import e.h_2
import app.ui.forms.FormComposables
import j0.s_2
import launcher.LauncherAction
import selection.IdListToggle
import app.actions2.StateSetterFunction

/**
 * Composable body held as a Function2<Composer, Int, Unit>. All inputs are constructor fields. The
 * id lists and callbacks are keys for rebuilding remembered lambdas. The MutableState and s_2
 * holders are passed through to children and to the remembered lambdas as holder objects.
 */
class SalesFilterContent(
    val spacing: Float,
    val onDismiss: () -> Unit,
    val warehouses: List<WarehouseEntity>,
    val selectedWarehouseIds: List<Int>,
    val onWarehouseSelected: (List<Int>) -> Unit,
    val employees: List<EmployeeRealm>,
    val selectedEmployeeIds: List<Int>,
    val onEmployeeSelected: (List<Int>) -> Unit,
    val documentTypes: List<String>,
    val documentTypeState: s_2<String>,
    val dispatchStates: List<String>,
    val dispatchStatusState: s_2<String>,
    val paymentStates: List<String>,
    val paymentStatusState: s_2<String>,
    val startDate: MutableState<String>,
    val endDate: MutableState<String>,
    val context: Context,
    val launcher: h_2<*, *>,
    val customerState: MutableState<CustomerEntity?>,
    val onCustomerChanged: (CustomerEntity?) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.skipping is true, the whole body is
        // skipped and only composer.skipToGroupEnd() runs.
        if ((changed and 3) == 2 && composer.skipping) {
            // When skipped, nothing below runs: no state is read and the nodes from the previous
            // composition stay as they are.
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // smallPadding is used twice: for the outer column's padding and again as the title's
            // padding argument.
            val smallPadding = 8f
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f, smallPadding)
            val topArrangement = F.k.c
            val startAlignment = l0.b_2.m

            // Outer column
            val columnPolicy = LayoutCalls.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            // The key hash, the current composition locals and the materialized modifier are
            // captured first. The Updater calls below then push them into the node once it is
            // created or reused.
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(paddedModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // On first composition, inserting is true and createNode builds a fresh ComposeUiNode
            // from the Constructor factory. Otherwise useNode reuses the node already at this
            // slot. Every row and column below repeats this open sequence.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set writes a value through its setter only when inserting or when the value
            // differs from the one last stored, so unchanged policies and locals cause no node
            // update.
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is applied only on insertion or when it differs from the value remembered
            // in this slot. It is stored first, so an unchanged hash on the next pass costs
            // nothing.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

            // Bar at the top, 100 x 4
            val barModifier = androidx.compose.foundation.a_2.b(
                c_2.e(c_2.m(modifier, 100f), 4f),
                s0.u_2.e,
                s0.L_2.a
            )
            val centerAlignment = l0.b_2.n
            LayoutCalls.Box(barModifier.a(HorizontalAlignElement(centerAlignment)), composer, 0)

            // Header row: title and close button
            val headerModifier = c_2.c(modifier, 1.0f)
            val spaceBetween = F.k.f
            val centerVertically = l0.b_2.j
            val headerPolicy = LayoutCalls.rowMeasurePolicy(spaceBetween, centerVertically, composer, 6)
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = composer.materialize(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                composer.updateRememberedValue(headerHash); composer.apply(headerHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)
            // consume reads the composition-local value provided above this composable, so the
            // title style follows whatever value is supplied there at composition time.
            val titleStyle = K_2.a(
                (composer.consume(f4_2.b) as e4_2).e, 0L, 0L, Y0.k.w, null, null, 0L, null, 0, 0L, null, null, 16777211
            )
            val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, smallPadding, 0.0f, 0.0f, 13)
            TextCalls.show(
                "Filtros de ventas", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 54, 0, 65532
            )
            // onDismiss goes straight to the button without a remember slot; as a constructor
            // field, its instance is fixed for the life of this object.
            MaterialCalls.IconButton(onDismiss, null, false, null, SalesFilterSingletons.closeIcon, composer, 24576, 14)
            // This closes the header row; the spacer after it belongs to the outer column. With
            // spacing 16, the spacer is 8 tall.
            composer.endNode()
            val spacing = this.spacing
            LayoutCalls.Spacer(c_2.e(modifier, spacing / 2), composer, 0)

            // Scrollable content taking the remaining height
            val contentWidthModifier = c_2.c(modifier, 1.0f)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val scrollModifier = Q8.a_2.W(
                contentWidthModifier.a(LayoutWeightElement(kotlin.ranges.a_2.z(1.0f, Float.MAX_VALUE), false)),
                Q8.a_2.Q(composer)
            )
            // The content column reuses the outer column's arrangement and alignment values. Only
            // its modifier differs, carrying the weight and the scroll state.
            val contentPolicy = LayoutCalls.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val contentHash = composer.compoundKeyHash
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = composer.materialize(scrollModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(contentLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentHash) {
                composer.updateRememberedValue(contentHash); composer.apply(contentHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(contentMaterialized, setModifier)

            // Date range row
            val dateRowPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, centerVertically, composer, 0)
            val dateRowHash = composer.compoundKeyHash
            val dateRowLocals = composer.currentCompositionLocalMap
            val dateRowMaterialized = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(dateRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(dateRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != dateRowHash) {
                composer.updateRememberedValue(dateRowHash); composer.apply(dateRowHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(dateRowMaterialized, setModifier)
            // This same rowScope value supplies the weighted modifiers in the date row, the
            // customer row and the button row.
            val rowScope = A0_2.a
            val startDateModifier = rowScope.a(modifier, 1.0f, true)
            val startDateValue = startDate.value
            // The fixed-key replace group brackets the remember slot so its position stays stable.
            // The setter captures the startDate holder, not its value, so it is built once.
            // startDateValue is read on every composition, so the field always shows the current
            // date text.
            composer.startReplaceGroup(2124178465)
            var startDateSetter = composer.rememberedValue()
            val empty = Composer.Empty
            if (startDateSetter == empty) {
                startDateSetter = StateSetterFunction(9, startDate)
                composer.updateRememberedValue(startDateSetter)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            FormComposables.DateField(
                startDateModifier, "Fecha de inicio", startDateValue, startDateSetter as (String) -> Unit, composer, 3120
            )
            // gap (10) is the horizontal spacer width between the two date fields, before the
            // clear-customer button and between the two buttons.
            val gap = 10f
            LayoutCalls.Spacer(c_2.m(modifier, gap), composer, 0)
            val endDateModifier = rowScope.a(modifier, 1.0f, true)
            val endDateValue = endDate.value
            composer.startReplaceGroup(2124191648)
            var endDateSetter = composer.rememberedValue()
            if (endDateSetter == empty) {
                endDateSetter = StateSetterFunction(10, endDate)
                composer.updateRememberedValue(endDateSetter)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            FormComposables.DateField(
                endDateModifier, "Fecha de fin", endDateValue, endDateSetter as (String) -> Unit, composer, 3120
            )
            composer.endNode()
            LayoutCalls.Spacer(c_2.e(modifier, spacing), composer, 0)

            // Warehouse selector, only when there are warehouses
            composer.startReplaceGroup(-45961863)
            if (!warehouses.isEmpty()) {
                // The filter keeps the warehouse order and skips unmatched ids, and duplicate ids
                // add nothing. For example, warehouse ids [1, 2, 3] with selected [3, 1, 3, 9]
                // give the warehouses with ids 1 and 3, in that order.
                val selectedWarehouses = warehouses.filter { warehouse ->
                    selectedWarehouseIds.any { warehouse.id == it }
                }
                val warehouseModifier = c_2.c(modifier, 1.0f)
                composer.startReplaceGroup(-45952862)
                var warehouseLabel = composer.rememberedValue()
                if (warehouseLabel == empty) {
                    // The value captures nothing from this composition, so it is built once. It is
                    // cast to (WarehouseEntity) -> String and passed as the selector's text
                    // function.
                    warehouseLabel = SelectionToggle(5)
                    composer.updateRememberedValue(warehouseLabel)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-45950962)
                // The non-short-circuit `or` makes both changed and changedInstance run on every
                // pass. Each of them reads and updates its own slot, so skipping one would shift
                // the slot reads after it.
                val warehouseInputsChanged = composer.changed(selectedWarehouseIds) or composer.changedInstance(onWarehouseSelected)
                var warehouseToggle = composer.rememberedValue()
                if (warehouseInputsChanged || warehouseToggle == empty) {
                    // The toggle is rebuilt whenever the selected id list or the callback instance
                    // changes, so it never holds an outdated list or callback.
                    warehouseToggle = IdListToggle(selectedWarehouseIds, onWarehouseSelected, 8)
                    composer.updateRememberedValue(warehouseToggle)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                io.realm.f_2.c(
                    warehouseModifier, warehouses, "Seleccionar almac\u00e9n", selectedWarehouses,
                    warehouseLabel as (WarehouseEntity) -> String, warehouseToggle as (WarehouseEntity) -> Unit,
                    true, null, false, composer, 1597830, 384
                )
                LayoutCalls.Spacer(c_2.e(modifier, spacing), composer, 0)
            }
            composer.endReplaceGroup()

            // Employee selector, only when there are employees
            composer.startReplaceGroup(-45930506)
            if (!employees.isEmpty()) {
                // The employees are matched against selectedEmployeeIds the same way as
                // warehouses: list order is kept, unknown ids are skipped and duplicate ids add
                // nothing.
                val selectedEmployees = employees.filter { employee ->
                    selectedEmployeeIds.any { employee.id == it }
                }
                val employeeModifier = c_2.c(modifier, 1.0f)
                composer.startReplaceGroup(-45921626)
                var employeeLabel = composer.rememberedValue()
                if (employeeLabel == empty) {
                    employeeLabel = SelectionToggle(0)
                    composer.updateRememberedValue(employeeLabel)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-45919605)
                // These are the same keys as the warehouse toggle, with `or` again evaluating both
                // checks so the slot reads stay in step.
                val employeeInputsChanged = composer.changed(selectedEmployeeIds) or composer.changedInstance(onEmployeeSelected)
                var employeeToggle = composer.rememberedValue()
                if (employeeInputsChanged || employeeToggle == empty) {
                    employeeToggle = IdListToggle(selectedEmployeeIds, onEmployeeSelected, 9)
                    composer.updateRememberedValue(employeeToggle)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                io.realm.f_2.c(
                    employeeModifier, employees, "Seleccionar empleado", selectedEmployees,
                    employeeLabel as (EmployeeRealm) -> String, employeeToggle as (EmployeeRealm) -> Unit,
                    true, null, false, composer, 1597830, 384
                )
                LayoutCalls.Spacer(c_2.e(modifier, spacing), composer, 0)
            }
            composer.endReplaceGroup()

            // Customer row: read-only field that opens the picker, plus a clear button
            val customerRowModifier = androidx.compose.foundation.layout.a_2.e(modifier, 2f)
            val customerRowPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, centerVertically, composer, 0)
            val customerRowHash = composer.compoundKeyHash
            val customerRowLocals = composer.currentCompositionLocalMap
            val customerRowMaterialized = composer.materialize(customerRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(customerRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(customerRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != customerRowHash) {
                composer.updateRememberedValue(customerRowHash); composer.apply(customerRowHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(customerRowMaterialized, setModifier)
            composer.startReplaceGroup(2124266602)
            // The picker action captures context and launcher, so a change to either rebuilds it.
            val launcherInputsChanged = composer.changed(context) or composer.changed(launcher)
            var openCustomerPicker = composer.rememberedValue()
            if (launcherInputsChanged || openCustomerPicker == empty) {
                openCustomerPicker = LauncherAction(context, launcher, 5)
                composer.updateRememberedValue(openCustomerPicker)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val customerFieldModifier = androidx.compose.animation.b_2.a(
                rowScope.a(
                    androidx.compose.foundation.f_2.b(modifier, false, null, null, openCustomerPicker as () -> Unit, 7),
                    1.0f,
                    true
                )
            )
            // With no customer selected, the field text is the empty string; otherwise it is the
            // customer's title.
            val customerTitle = customerState.value?.title ?: ""
            val textFieldDefaults = J3_2.a
            val colorScheme = m0_2.a
            // All four colors come from the same d() call on the same consumed value, so text,
            // label, placeholder and indicator colors are identical here.
            val textColor = (composer.consume(colorScheme) as k0_2).d()
            val labelColor = (composer.consume(colorScheme) as k0_2).d()
            val placeholderColor = (composer.consume(colorScheme) as k0_2).d()
            val indicatorColor = (composer.consume(colorScheme) as k0_2).d()
            val transparent = s0.u_2.b
            val customerFieldColors = J3_2.d(
                0L, transparent, 0L, 0L, 0L, textColor, indicatorColor, 0L, 0L, 0L, labelColor, placeholderColor, 0L,
                composer, 1900349
            )
            composer.startReplaceGroup(2124296472)
            // This value is built once and cast to (String) -> Unit as the text field's change
            // handler. The text shown is recomputed from customerState on every composition.
            var ignoreInput = composer.rememberedValue()
            if (ignoreInput == empty) {
                ignoreInput = SelectionToggle(1)
                composer.updateRememberedValue(ignoreInput)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            m2_2.b(
                customerTitle, ignoreInput as (String) -> Unit, customerFieldModifier, false, true, null,
                SalesFilterSingletons.customerLabel, null, null, null, false, null, null, null, false, 0, 0, null, null,
                customerFieldColors, composer, 1600560, 0, 524192
            )
            composer.startReplaceGroup(2124300517)
            // The clear button and its spacer appear only while a customer is set. The surrounding
            // replace group keeps later slots aligned when that changes.
            if (customerState.value != null) {
                LayoutCalls.Spacer(c_2.m(modifier, gap), composer, 0)
                composer.startReplaceGroup(2124305584)
                var clearCustomer = composer.rememberedValue()
                if (clearCustomer == empty) {
                    // The action captures the customerState holder itself, so it is built once and
                    // stays valid for every later customer value.
                    clearCustomer = StateAction(13, customerState)
                    composer.updateRememberedValue(clearCustomer)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                MaterialCalls.IconButton(
                    clearCustomer as () -> Unit, c_2.b, false, null, SalesFilterSingletons.clearCustomerIcon,
                    composer, 24630, 12
                )
            }
            composer.endReplaceGroup()
            // This closes the customer row; the spacer after it is a child of the scrolling
            // column.
            composer.endNode()
            LayoutCalls.Spacer(c_2.e(modifier, spacing), composer, 0)

            // Document type
            val documentTypeModifier = c_2.c(modifier, 1.0f)
            composer.startReplaceGroup(-45835452)
            var documentTypeLabel = composer.rememberedValue()
            if (documentTypeLabel == empty) {
                documentTypeLabel = SelectionToggle(2)
                composer.updateRememberedValue(documentTypeLabel)
            }
            // The result of Qb.a_2.c is compared with Composer.Empty. Only when it is empty is a
            // new SelectionStateUpdater for documentTypeState created and stored, so the updater
            // survives recompositions.
            var documentTypeUpdater = Qb.a_2.c(-45833818, composer, false)
            if (documentTypeUpdater == empty) {
                documentTypeUpdater = SelectionStateUpdater(documentTypeState, 0)
                composer.updateRememberedValue(documentTypeUpdater)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            FormComposables.SelectionDropdown(
                documentTypeModifier, documentTypes, "Tipo de documento", documentTypeState,
                documentTypeLabel as (String) -> String, documentTypeUpdater as (String) -> Unit, composer, 224646
            )
            LayoutCalls.Spacer(c_2.e(modifier, spacing), composer, 0)

            // Dispatch status
            val dispatchModifier = c_2.c(modifier, 1.0f)
            composer.startReplaceGroup(-45816862)
            var dispatchLabel = composer.rememberedValue()
            if (dispatchLabel == empty) {
                dispatchLabel = SelectionToggle(3)
                composer.updateRememberedValue(dispatchLabel)
            }
            var dispatchUpdater = Qb.a_2.c(-45815297, composer, false)
            if (dispatchUpdater == empty) {
                // The dispatch updater follows the same pattern, bound to dispatchStatusState; the
                // label lambda above it is created once.
                dispatchUpdater = SelectionStateUpdater(dispatchStatusState, 1)
                composer.updateRememberedValue(dispatchUpdater)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            FormComposables.SelectionDropdown(
                dispatchModifier, dispatchStates, "Estado de despacho", dispatchStatusState,
                dispatchLabel as (String) -> String, dispatchUpdater as (String) -> Unit, composer, 224646
            )
            LayoutCalls.Spacer(c_2.e(modifier, spacing), composer, 0)

            // Payment status
            val paymentModifier = c_2.c(modifier, 1.0f)
            composer.startReplaceGroup(-45798526)
            var paymentLabel = composer.rememberedValue()
            if (paymentLabel == empty) {
                paymentLabel = SelectionToggle(4)
                composer.updateRememberedValue(paymentLabel)
            }
            var paymentUpdater = Qb.a_2.c(-45796955, composer, false)
            if (paymentUpdater == empty) {
                // The payment updater follows the same pattern, bound to paymentStatusState.
                paymentUpdater = SelectionStateUpdater(paymentStatusState, 2)
                composer.updateRememberedValue(paymentUpdater)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            FormComposables.SelectionDropdown(
                paymentModifier, paymentStates, "Estado de pago", paymentStatusState,
                paymentLabel as (String) -> String, paymentUpdater as (String) -> Unit, composer, 224646
            )
            // A final 32-unit spacer is the last child of the scrolling column, before the column
            // is closed.
            LayoutCalls.Spacer(c_2.e(modifier, 32f), composer, 0)
            // This closes the scrolling column. The button row opened next is its sibling inside
            // the outer column, so it stays below the weighted content.
            composer.endNode()

            // Button row
            val buttonRowPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, centerVertically, composer, 0)
            val buttonRowHash = composer.compoundKeyHash
            val buttonRowLocals = composer.currentCompositionLocalMap
            val buttonRowMaterialized = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(buttonRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(buttonRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != buttonRowHash) {
                composer.updateRememberedValue(buttonRowHash); composer.apply(buttonRowHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(buttonRowMaterialized, setModifier)
            composer.startReplaceGroup(-45786103)
            val callback = onCustomerChanged
            val callbackChanged = composer.changedInstance(callback)
            var resetAction = composer.rememberedValue()
            if (callbackChanged || resetAction == empty) {
                // The reset action captures onCustomerChanged and is rebuilt only when that
                // callback instance changes.
                resetAction = CallbackAction(8, callback)
                composer.updateRememberedValue(resetAction)
            }
            composer.endReplaceGroup()
            val resetModifier = rowScope.a(modifier, 1.0f, true)
            val buttonDefaults = X_2.a
            @Suppress("UNCHECKED_CAST")
            MaterialCalls.Button(
                resetAction as () -> Unit, resetModifier, false, null, null, null, null,
                X_2.a((composer.consume(colorScheme) as k0_2).b(), 0L, 0L, 0L, composer, 0, 14), null,
                SalesFilterSingletons.resetButtonContent, composer, 805306368, 380
            )
            LayoutCalls.Spacer(c_2.m(modifier, gap), composer, 0)
            composer.startReplaceGroup(-45770370)
            // The keys are the callback and both id lists, all evaluated through `or`. The state
            // holders are passed in as objects and are not keys.
            val applyInputsChanged = composer.changedInstance(callback) or composer.changed(selectedEmployeeIds) or
                composer.changed(selectedWarehouseIds)
            var applyAction = composer.rememberedValue()
            if (applyInputsChanged || applyAction == empty) {
                applyAction = ApplyFiltersAction(
                    callback, documentTypeState, dispatchStatusState, paymentStatusState, startDate, endDate,
                    customerState, selectedEmployeeIds, selectedWarehouseIds
                )
                composer.updateRememberedValue(applyAction)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            MaterialCalls.Button(
                applyAction as () -> Unit, rowScope.a(modifier, 1.0f, true), false, null, null, null, null, null,
                null, SalesFilterSingletons.applyButtonContent, composer, 805306368, 508
            )
            // The closes run in reverse order of opening: first the button row, then the outer
            // column, balancing the six startReusableNode calls.
            composer.endNode()
            composer.endNode()
        }
    }
}
