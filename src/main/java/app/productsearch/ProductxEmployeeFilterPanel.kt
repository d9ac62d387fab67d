/*
 * Builds a vertical column laid out inside the given inner padding that holds a seller row, a
 * filter row and a paged result list, in that order. The seller row shows a label and a bordered,
 * clickable box with the seller name or the default label, and a click runs onPickerClick. The
 * filter row shows a label, an icon button whose action is built from filterOptions and selection,
 * and a list area whose content FilterRowContent builds from productFilter and the date, brand and
 * search callbacks. Every layout node goes through the same steps: read the key hash and locals,
 * materialize the modifier, create or reuse the node, set policy, locals, key hash and modifier,
 * emit children, end the node. Remembered actions are rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.productsearch

import androidx.compose.ui.unit.sp

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import app.runtime.Updater

import Bb.IndexedAction
import C9.CoroutineLaunchLambda
import C9.FilterRowContent
import F.A0_2
import F.p0_2
import app.compose.material.LayoutCalls
import app.compose.material.MaterialCalls
import app.compose.material.TextCalls
import S.k0_2
import S.m0_2
import androidx.compose.runtime.Composer

/**
 * Composable lambda object that holds every value the panel reads; modifier, onRefresh,
 * filterState, onUpdate and showDetails go untouched to the paged list, and the rest feed the
 * seller and filter rows.
 */
class ProductxEmployeeFilterPanel(
    val modifier: w2.b_2,
    val onRefresh: () -> Unit,
    val filterState: R9.DispatchFunction,
    val onUpdate: Function2<Any?, Any?, Any?>,
    val showDetails: Boolean,
    val onPickerClick: () -> Unit,
    val productFilter: R9.FilterData,
    val defaultLabel: String,
    val filterOptions: CoroutineScope,
    val selection: ModalBottomSheetState,
    val onStartDateClick: () -> Unit,
    val onEndDateClick: () -> Unit,
    val onBrandClick: () -> Unit,
    val onSearchClick: () -> Unit,
) : (p0_2, Composer, Int) -> Unit {
    /**
     * Called with the padding, the composer and change flags; it either skips the whole body or
     * emits, in order, the seller row, the filter row and the paged list inside one column.
     */
    override fun invoke(
        innerPadding: p0_2,
        composer: Composer,
        changed: Int
    ) {
        // When the caller left the padding bits (mask 6) unset, they are filled in here: 4 if
        // innerPadding is a different instance than last time, otherwise 2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(innerPadding)) 4 else 2) else changed
        // Skips only if bit 1 is clear, bits 2 and 16 are set and the composer allows skipping;
        // for example changed = 16 with the same padding gives dirty = 18, and 18 and 0x13 = 18,
        // so the body is skipped.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, innerPadding)
            val columnPolicy = LayoutCalls.columnMeasurePolicy(F.k.c, l0.b_2.m, composer, 0)
            // Key hash, locals and materialized modifier are captured before the node starts and
            // are written into it by the Updater calls below once the node exists.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(paddedModifier)
            val nodeConstructor = ComposeUiNode.Constructor
            // A fresh node is created only while inserting new content; on recomposition the node
            // already at this position is reused and the Updater calls refresh it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.set(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.set(composer, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged hash needs no apply call.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.set(composer, columnModifier, setModifier)

            // Seller row: label and a clickable box that opens the picker
            val centerVertically = l0.b_2.k
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            // The seller row and the filter row both use this padding value.
            val rowPadding = 8f
            val sellerRowModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, rowPadding)
            val horizontalArrangement = F.k.a
            val sellerRowPolicy = LayoutCalls.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48)
            val sellerRowKeyHash = composer.compoundKeyHash
            val sellerRowLocals = composer.currentCompositionLocalMap
            val sellerRowNodeModifier = composer.materialize(sellerRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, sellerRowPolicy, setMeasurePolicy)
            Updater.set(composer, sellerRowLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != sellerRowKeyHash) {
                composer.updateRememberedValue(sellerRowKeyHash); composer.apply(sellerRowKeyHash, setCompositeKeyHash)
            }
            Updater.set(composer, sellerRowNodeModifier, setModifier)
            TextCalls.show("Vendedor: ", null, 0L, TextCalls.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
            val colorScheme = m0_2.a
            val bordered = androidx.compose.foundation.a_2.b(modifierCompanion, s0.u_2.b((composer.consume(colorScheme) as k0_2).d(), 0.5f), M.g_2.b(10f))
            // The replace group gives the click handler a fixed slot; it is rebuilt only when
            // onPickerClick is a different instance or the slot still holds Composer.Empty, so
            // later recompositions pass the same function object on below.
            composer.startReplaceGroup(233010904)
            val onPickerClick = this.onPickerClick
            val changed1 = composer.changedInstance(onPickerClick)
            var rememberedValue3 = composer.rememberedValue()
            val empty = Composer.Empty
            if (changed1 || rememberedValue3 === empty) {
                rememberedValue3 = IndexedAction(20, onPickerClick)
                composer.updateRememberedValue(rememberedValue3)
            }
            @Suppress("UNCHECKED_CAST")
            val pickerClick = rememberedValue3 as Function0<Unit>
            composer.endReplaceGroup()
            val clickableModifier = androidx.compose.foundation.f_2.b(bordered, false, null, null, pickerClick, 7)
            val boxPolicy = F.p_2.e(l0.b_2.a, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(clickableModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, boxPolicy, setMeasurePolicy)
            Updater.set(composer, boxLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setCompositeKeyHash)
            }
            Updater.set(composer, boxModifier, setModifier)
            val productFilter = this.productFilter
            var str = productFilter.sellerName
            // Only null falls back to defaultLabel; any non-null sellerName is shown as given.
            if (str == null)
                str = defaultLabel
            TextCalls.show(str, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 5f), s0.u_2.f, TextCalls.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
            // Closes the box first and then the seller row, the reverse of the order in which they
            // were started.
            composer.endNode()
            composer.endNode()

            // Filter row: label, filter button and the list of filter entries
            val filterRowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), rowPadding)
            val filterRowPolicy = LayoutCalls.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48)
            val filterRowKeyHash = composer.compoundKeyHash
            val filterRowLocals = composer.currentCompositionLocalMap
            val filterRowNodeModifier = composer.materialize(filterRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, filterRowPolicy, setMeasurePolicy)
            Updater.set(composer, filterRowLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != filterRowKeyHash) {
                composer.updateRememberedValue(filterRowKeyHash); composer.apply(filterRowKeyHash, setCompositeKeyHash)
            }
            Updater.set(composer, filterRowNodeModifier, setModifier)
            val rowScope = A0_2.a
            TextCalls.show("Filtros: ", null, 0L, TextCalls.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
            // Both changed calls run before the test, so each one always reads its slot; they
            // compare by equality, unlike the changedInstance checks elsewhere, and a change in
            // either filterOptions or selection rebuilds the open-filters action.
            composer.startReplaceGroup(233036741)
            val filterOptions = this.filterOptions
            val changed2 = composer.changed(filterOptions)
            val selection = this.selection
            val selectionChanged = composer.changed(selection)
            var rememberedValue2 = composer.rememberedValue()
            if (changed2 || selectionChanged || rememberedValue2 === empty) {
                rememberedValue2 = CoroutineLaunchLambda(4, filterOptions, selection)
                composer.updateRememberedValue(rememberedValue2)
            }
            @Suppress("UNCHECKED_CAST")
            val openFilters = rememberedValue2 as Function0<Unit>
            composer.endReplaceGroup()
            MaterialCalls.IconButton(
                openFilters,
                androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.a_2.b(
                        modifierCompanion,
                        (composer.consume(colorScheme) as k0_2).d(),
                        M.g_2.a,
                    ),
                    30f,
                ),
                false,
                null,
                FilterPanelSingletons.filterButtonIcon,
                composer,
                24576,
                12
            )
            val listModifier = rowScope.a(modifierCompanion, 1.0f, true)
            composer.startReplaceGroup(233060816)
            // Uses or rather than || so that every changedInstance call runs each time; each call
            // reads and updates its own slot, and short-circuiting would shift the slots that
            // later calls compare against. A change in any one of the five inputs rebuilds
            // FilterRowContent.
            val changed4 = composer.changedInstance(productFilter) or composer.changedInstance(onStartDateClick) or composer.changedInstance(onEndDateClick) or composer.changedInstance(onBrandClick) or composer.changedInstance(onSearchClick)
            var rememberedValue4 = composer.rememberedValue()
            if (changed4 || rememberedValue4 === empty) {
                rememberedValue4 = FilterRowContent(productFilter, onStartDateClick, onEndDateClick, onBrandClick, onSearchClick)
                composer.updateRememberedValue(rememberedValue4)
            }
            @Suppress("UNCHECKED_CAST")
            val filterRowContent = rememberedValue4 as Function1<Any?, Unit>
            composer.endReplaceGroup()
            dd.l_2.n(listModifier, null, null, false, null, null, null, false, filterRowContent, composer, 0, 254)
            // Ends the filter row, so the paged list becomes the column's next child below the two
            // rows.
            composer.endNode()
            // The five remaining constructor values go to PagedList unchanged.
            app.ui.products.PagedResults.PagedList(modifier, onRefresh, filterState, onUpdate, showDetails, composer, 8)
            // Closes the column opened at the top; the four startReusableNode calls in this method
            // are matched by these four endNode calls.
            composer.endNode()
        }
    }
}
