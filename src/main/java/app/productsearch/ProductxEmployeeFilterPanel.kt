package app.productsearch

import Bb.IndexedAction
import C9.CoroutineLaunchLambda
import C9.FilterRowContent
import F.A0_2
import F.p0_2
import F.w0_2
import S.B1_2
import S.d2_2
import S.d4_2
import S.k0_2
import S.m0_2
import Z.q_2

/**
 * Content lambda for a padded panel, called with the inner padding, the composer and a change
 * mask. It lays out one column: a seller row, then a filter row, then the paged result list below
 * both.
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
    val filterOptions: Gc.f_2,
    val selection: d2_2,
    val onStartDateClick: () -> Unit,
    val onEndDateClick: () -> Unit,
    val onBrandClick: () -> Unit,
    val onSearchClick: () -> Unit,
) : (p0_2, q_2, Int) -> Unit {
    override fun invoke(
        innerPadding: p0_2,
        composer: q_2,
        changed: Int
    ) {
        // When bits 1–2 of changed are both 0, they are filled in from f(innerPadding): 4 if it
        // returns true, else 2. Example: changed = 0 and f returning true gives dirty = 4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
        // 0x13 keeps bits 0, 1 and 4. The else branch is bypassed only when the masked value is 18
        // (bits 1 and 4 set, bit 0 clear) and B() is true. With dirty = 4 or 2 the masked value is
        // 4 or 2, so the body runs.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.P()
        } else {
            val modifierCompanion = l0.m_2.r
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, innerPadding)
            val columnPolicy = F.w_2.a(F.k.c, l0.b_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = l0.a_2.d(composer, paddedModifier)
            val nodeConstructor = K0.k.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = K0.k.g
            Z.e_2.G(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = K0.k.f
            Z.e_2.G(composer, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = K0.k.j
            // The hash read from P before Z() is written when O is set or when K() no longer
            // equals it. The same check repeats for each nested row and box.
            if (composer.O || composer.K() != columnKeyHash) {
                r3.a_2.H(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = K0.k.d
            Z.e_2.G(composer, columnModifier, setModifier)

            // Seller row: label and a clickable box that opens the picker
            val centerVertically = l0.b_2.k
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            // Shared by the seller row and the filter row, so changing it moves both.
            val rowPadding = 8f
            val sellerRowModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, rowPadding)
            val horizontalArrangement = F.k.a
            val sellerRowPolicy = w0_2.b(horizontalArrangement, centerVertically, composer, 48)
            val sellerRowKeyHash = composer.P
            val sellerRowLocals = composer.m()
            val sellerRowNodeModifier = l0.a_2.d(composer, sellerRowModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, sellerRowPolicy, setMeasurePolicy)
            Z.e_2.G(composer, sellerRowLocals, setCompositionLocals)
            if (composer.O || composer.K() != sellerRowKeyHash) {
                r3.a_2.H(sellerRowKeyHash, composer, sellerRowKeyHash, setCompositeKeyHash)
            }
            Z.e_2.G(composer, sellerRowNodeModifier, setModifier)
            d4_2.b("Vendedor: ", null, 0L, k5.d_2.r(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
            val colorScheme = m0_2.a
            val bordered = androidx.compose.foundation.a_2.b(modifierCompanion, s0.u_2.b((composer.k(colorScheme) as k0_2).d(), 0.5f), M.g_2.b(10f))
            composer.V(233010904)
            val onPickerClick = this.onPickerClick
            val changed1 = composer.f(onPickerClick)
            // The picker lambda is rebuilt only when f(onPickerClick) is true or the stored value
            // is the empty sentinel. Otherwise the stored instance is reused.
            var rememberedValue3 = composer.K()
            val empty = Z.m_2.a
            if (changed1 || rememberedValue3 === empty) {
                rememberedValue3 = IndexedAction(20, onPickerClick)
                composer.f0(rememberedValue3)
            }
            @Suppress("UNCHECKED_CAST")
            val pickerClick = rememberedValue3 as Function0<Unit>
            composer.p(false)
            val clickableModifier = androidx.compose.foundation.f_2.b(bordered, false, null, null, pickerClick, 7)
            val boxPolicy = F.p_2.e(l0.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = l0.a_2.d(composer, clickableModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, boxPolicy, setMeasurePolicy)
            Z.e_2.G(composer, boxLocals, setCompositionLocals)
            if (composer.O || composer.K() != boxKeyHash) {
                r3.a_2.H(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            Z.e_2.G(composer, boxModifier, setModifier)
            val productFilter = this.productFilter
            // Only null falls back to defaultLabel. A non-null seller name, even an empty one, is
            // shown as is.
            var str = productFilter.sellerName
            if (str == null)
                str = defaultLabel
            d4_2.b(str, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 5f), s0.u_2.f, k5.d_2.r(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
            composer.p(true)
            composer.p(true)

            // Filter row: label, filter button and the list of filter entries
            val filterRowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), rowPadding)
            val filterRowPolicy = w0_2.b(horizontalArrangement, centerVertically, composer, 48)
            val filterRowKeyHash = composer.P
            val filterRowLocals = composer.m()
            val filterRowNodeModifier = l0.a_2.d(composer, filterRowModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, filterRowPolicy, setMeasurePolicy)
            Z.e_2.G(composer, filterRowLocals, setCompositionLocals)
            if (composer.O || composer.K() != filterRowKeyHash) {
                r3.a_2.H(filterRowKeyHash, composer, filterRowKeyHash, setCompositeKeyHash)
            }
            Z.e_2.G(composer, filterRowNodeModifier, setModifier)
            val rowScope = A0_2.a
            d4_2.b("Filtros: ", null, 0L, k5.d_2.r(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
            composer.V(233036741)
            val filterOptions = this.filterOptions
            val changed2 = composer.h(filterOptions)
            val selection = this.selection
            val selectionChanged = composer.h(selection)
            var rememberedValue2 = composer.K()
            // Rebuilt when either filterOptions or selection changes, so the button always
            // captures the current pair.
            if (changed2 || selectionChanged || rememberedValue2 === empty) {
                rememberedValue2 = CoroutineLaunchLambda(4, filterOptions, selection)
                composer.f0(rememberedValue2)
            }
            @Suppress("UNCHECKED_CAST")
            val openFilters = rememberedValue2 as Function0<Unit>
            composer.p(false)
            B1_2.a(
                openFilters,
                androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.a_2.b(
                        modifierCompanion,
                        (composer.k(colorScheme) as k0_2).d(),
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
            composer.V(233060816)
            // Kotlin's `or` on Booleans does not short-circuit, so all five f() calls run even
            // after one returns true. Replacing it with || would skip the later calls.
            val changed4 = composer.f(productFilter) or composer.f(onStartDateClick) or composer.f(onEndDateClick) or composer.f(onBrandClick) or composer.f(onSearchClick)
            var rememberedValue4 = composer.K()
            if (changed4 || rememberedValue4 === empty) {
                // Captures productFilter and the four click handlers, and is recreated when any
                // one of them changes.
                rememberedValue4 = FilterRowContent(productFilter, onStartDateClick, onEndDateClick, onBrandClick, onSearchClick)
                composer.f0(rememberedValue4)
            }
            @Suppress("UNCHECKED_CAST")
            val filterRowContent = rememberedValue4 as Function1<Any?, Unit>
            composer.p(false)
            dd.l_2.n(listModifier, null, null, false, null, null, null, false, filterRowContent, composer, 0, 254)
            composer.p(true)
            // Emitted after the filter row's p(true), as the last child of the column, below both
            // rows.
            app.ui.products.PagedResults.PagedList(modifier, onRefresh, filterState, onUpdate, showDetails, composer, 8)
            composer.p(true)
        }
    }
}
