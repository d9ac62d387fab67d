package app.delivery.sync

import F.A0_2
import F.w0_2

import S.B1_2
import S.d4_2
import S.k0_2
import S.m0_2

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import composables.ItemListContent

import s0.L_2

/**
 * Header with image and title, a row of three detail chips, then the product list. ItemListContent
 * always receives products and onProductClick, whatever the value of loading.
 */
class InventorySerieContent(
    val loading: Boolean,
    val onRefresh: () -> Unit,
    val imageUrl: String?,
    val title: String?,
    val total: String,
    val serieName: String?,
    val serieDetail: String?,
    val contCount: String?,
    val products: ArrayList<*>,
    val onProductClick: Function1<Any?, Unit>
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Z.q_2 and p2 a Number. Any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Z.q_2
        // Only when the low two bits of p2 equal 2 and composer.B() returns true is the layout
        // bypassed. In that case composer.P() runs instead.
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.P()
        } else {
            val modifier = l0.m_2.r
            val padding = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
            val top = F.k.c
            val start = l0.b_2.m
            // Outer column
            val columnPolicy = F.w_2.a(top, start, composer, 0)
            // Every node below repeats one sequence: capture composer.P, locals and modifier, call
            // Z(), then create with l() when composer.O is true or call i0() otherwise, then set
            // policy, locals, key hash and modifier.
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = l0.a_2.d(composer, paddedModifier)
            val constructor = K0.k.b
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = K0.k.g
            Z.e_2.G(composer, columnPolicy, setMeasurePolicy)
            val setLocals = K0.k.f
            Z.e_2.G(composer, columnLocals, setLocals)
            val setKeyHash = K0.k.j
            // The key hash is written only for a new node or when composer.K() differs from the
            // captured hash.
            if (composer.O || composer.K() != columnKeyHash) {
                r3.a_2.H(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = K0.k.d
            Z.e_2.G(composer, columnModifier, setModifier)
            val columnScope = F.z_2.a
            // Header row: image, title texts and icon button
            val headerPolicy = w0_2.b(F.k.a, l0.b_2.j, composer, 0)
            val headerKeyHash = composer.P
            val headerLocals = composer.m()
            val headerModifier = l0.a_2.d(composer, modifier)
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, headerPolicy, setMeasurePolicy)
            Z.e_2.G(composer, headerLocals, setLocals)
            if (composer.O || composer.K() != headerKeyHash) {
                r3.a_2.H(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            Z.e_2.G(composer, headerModifier, setModifier)
            val rowScope = A0_2.a
            val cornerRadius = 8f
            val clippedModifier = X4.a_2.t(modifier, M.g_2.b(cornerRadius))
            val background = L_2.d(4293848814L)
            val rectangle = L_2.a
            val imageBoxModifier = androidx.compose.foundation.layout.c_2.j(
                androidx.compose.foundation.a_2.b(clippedModifier, background, rectangle), 64f
            )
            val boxPolicy = F.p_2.e(l0.b_2.e, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = l0.a_2.d(composer, imageBoxModifier)
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, boxPolicy, setMeasurePolicy)
            Z.e_2.G(composer, boxLocals, setLocals)
            if (composer.O || composer.K() != boxKeyHash) {
                r3.a_2.H(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Z.e_2.G(composer, boxModifier, setModifier)
            val imageUrl = this.imageUrl
            // A null URL, or one for which zc.l_2.X returns true, shows resource 2131231096
            // directly and builds no request.
            if (imageUrl != null && !zc.l_2.X(imageUrl)) {
                composer.V(-1225994672)
                // The request builder needs the Context read from the composition locals. The URL
                // is assigned to builder.c before a() is called.
                val builder = r3.g_2(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
                builder.c = imageUrl
                val request = builder.a()
                val placeholder = l6.b_2.G(2131231096, composer, 6)
                Ta.b_2.d(
                    request, "",
                    androidx.compose.foundation.layout.a_2.j(modifier, 1f).a(androidx.compose.foundation.layout.c_2.c),
                    placeholder, composer, 432
                )
                composer.p(false)
            } else {
                composer.V(-1225525394)
                I8.a_2.c(l6.b_2.G(2131231096, composer, 6), "", null, null, null, 0.0f, null, composer, 48, 124)
                composer.p(false)
            }
            // Each p(true) closes one node opened above: this one closes the image box, and later
            // ones close the text column, header row, details row and outer column. A new node
            // needs its own matching call.
            composer.p(true)
            val textColumnModifier = rowScope.a(
                androidx.compose.foundation.layout.a_2.n(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 1.0f, true
            )
            val textColumnPolicy = F.w_2.a(top, start, composer, 0)
            val textColumnKeyHash = composer.P
            val textColumnLocals = composer.m()
            val textColumnNodeModifier = l0.a_2.d(composer, textColumnModifier)
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, textColumnPolicy, setMeasurePolicy)
            Z.e_2.G(composer, textColumnLocals, setLocals)
            if (composer.O || composer.K() != textColumnKeyHash) {
                r3.a_2.H(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
            }
            Z.e_2.G(composer, textColumnNodeModifier, setModifier)
            val localTextStyle = d4_2.a
            val baseStyle = composer.k(localTextStyle) as T0.K_2
            val weight = Y0.k.w
            // The title is 18 sp and the total is 14 sp. Both use weight Y0.k.w on top of the
            // style read from d4_2.a.
            val titleStyle = T0.K_2.a(baseStyle, 0L, k5.d_2.r(18), weight, null, null, 0L, null, 0, 0L, null, null, 16777209)
            d4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
            // total is non-null and always follows the "Series totales: " prefix. title may be
            // null and is passed unchanged.
            d4_2.b(
                "Series totales: " + total, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                T0.K_2.a(composer.k(localTextStyle) as T0.K_2, 0L, k5.d_2.r(14), weight, null, null, 0L, null, 0, 0L, null, null, 16777209),
                composer, 0, 0, 65534
            )
            composer.p(true)
            val iconContent = ContentSingletons.iconContent
            B1_2.a(onRefresh, null, false, null, iconContent, composer, 24576, 14)
            composer.p(true)
            // Details row: name, detail and count chips
            val arrangement = F.k.f
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val spacing = 12f
            val detailsRowModifier = androidx.compose.foundation.layout.a_2.n(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
            val centerVertically = l0.b_2.k
            val detailsPolicy = w0_2.b(arrangement, centerVertically, composer, 54)
            val detailsKeyHash = composer.P
            val detailsLocals = composer.m()
            val detailsModifier = l0.a_2.d(composer, detailsRowModifier)
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            Z.e_2.G(composer, detailsPolicy, setMeasurePolicy)
            Z.e_2.G(composer, detailsLocals, setLocals)
            if (composer.O || composer.K() != detailsKeyHash) {
                r3.a_2.H(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
            }
            Z.e_2.G(composer, detailsModifier, setModifier)
            // The name and count chips share this modifier. The detail chip prepends 12 of start
            // padding to it.
            val chipModifier = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.e(
                        rowScope.a(X4.a_2.t(modifier, M.g_2.b(cornerRadius)), 1.0f, true), 30f
                    ),
                    s0.u_2.b((composer.k(m0_2.a) as k0_2).d(), 0.075f), rectangle
                ),
                centerVertically, 2
            )
            val chipBaseStyle = composer.k(localTextStyle) as T0.K_2
            val chipWeight = Y0.k.x
            // The chip style sets 14 sp, weight Y0.k.x and the values 3 and 12 sp.
            val chipStyle = T0.K_2.a(chipBaseStyle, 0L, k5.d_2.r(14), chipWeight, null, null, 0L, null, 3, k5.d_2.r(12), null, null, 16613369)
            d4_2.b(serieName, chipModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 0, 0,
                65532)
            val detailModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing, 0.0f, 2).a(chipModifier)
            d4_2.b(serieDetail, detailModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 0, 0,
                65532)
            // Kotlin string concatenation turns a null contCount into the text "null" on the
            // second line. This chip uses chipStyle with only the size changed to 13 sp.
            d4_2.b("Serie. cont.\n" + contCount, chipModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2.a(chipStyle, 0L, k5.d_2.r(13), null, null, null, 0L, null, 0, 0L, null, null, 16777213), composer, 0, 0,
                65532)
            composer.p(true)
            // The list content is built on every pass and handed to
            // androidx.compose.animation.a_2.b together with loading, within the outer column
            // scope.
            val listContent = h0.c_2.b(1040103651, ItemListContent(10, products, onProductClick), composer)
            androidx.compose.animation.a_2.b(columnScope, loading, null, null, null, null, listContent, composer, 1572870, 30)
            composer.p(true)
        }
        return Unit
    }
}
