/*
 * Emits a screen section directly through the Composer when invoked as a composable body with a
 * Composer and a change mask. It builds an outer column that holds a header row, a details row of
 * three texts and the product list. The header row holds an image box, a text column and an
 * IconButton wired to onRefresh. Each node is opened with startReusableNode and closed with
 * endNode in nesting order. products and onProductClick reach the list through ItemListContent,
 * and loading is passed alongside that list content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delivery.sync

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.runtime.Composer

import F.A0_2
import app.compose.material.LayoutCalls

import app.compose.material.MaterialCalls
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import S.k0_2
import S.m0_2

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import composables.ItemListContent

import s0.L_2

/**
 * Every value shown comes from these constructor fields or from composition locals, so showing
 * different data needs a new instance.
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
     * p1 must be a Composer and p2 a Number. Any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Only when the low two bits of p2 equal 2 and composer.skipping returns true is the layout
        // bypassed. In that case composer.skipToGroupEnd() runs instead.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            // For example, p2 = 6 gives 6 and 3 = 2, so if the composer reports skipping, all
            // nodes and the list stay as the last composition built them. p2 = 0 gives 0 and 3 =
            // 0, so it always composes.
            composer.skipToGroupEnd()
        } else {
            // Modifier is the empty companion, and every modifier chain below starts from it.
            val modifier = Modifier
            val padding = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
            val top = F.k.c
            val start = l0.b_2.m
            // Outer column
            val columnPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
            // Every node below repeats one sequence: capture composer.compoundKeyHash, locals and modifier, call
            // Z(), then create with l() when composer.inserting is true or call i0() otherwise, then set
            // policy, locals, key hash and modifier.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(paddedModifier)
            // One constructor and one set of setters serve all five nodes in this method.
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            // createNode runs only while the composer is inserting. On recomposition, useNode
            // takes the node already in place, and each Updater.set below writes to that current
            // node.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when composer.rememberedValue() differs from the
            // captured hash.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                // Remembering the hash gives the next composition a value to compare with, so
                // apply runs again only when the hash changes.
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
            // columnScope is held until the list call at the end of the outer column.
            val columnScope = F.z_2.a
            // Header row: image, title texts and icon button
            val headerPolicy = LayoutCalls.rowMeasurePolicy(F.k.a, l0.b_2.j, composer, 0)
            val headerKeyHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(headerModifier, setModifier)
            val rowScope = A0_2.a
            // The 8f value is used for the image box clip and again for each chip.
            val cornerRadius = 8f
            val clippedModifier = X4.a_2.t(modifier, M.g_2.b(cornerRadius))
            val background = L_2.d(4293848814L)
            val rectangle = L_2.a
            val imageBoxModifier = androidx.compose.foundation.layout.c_2.j(
                androidx.compose.foundation.a_2.b(clippedModifier, background, rectangle), 64f
            )
            val boxPolicy = F.p_2.e(l0.b_2.e, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(imageBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
            val imageUrl = this.imageUrl
            // The request branch runs when imageUrl is non-null and zc.l_2.X returns false for it.
            // Otherwise the fallback branch below runs.
            if (imageUrl != null && !zc.l_2.X(imageUrl)) {
                // The two branches use distinct replace-group keys, so switching between them
                // discards the other branch's slots instead of reusing them.
                composer.startReplaceGroup(-1225994672)
                // The value consumed from AndroidCompositionLocals_androidKt.b is cast to Context.
                // builder.c takes imageUrl before builder.a() builds the request.
                val builder = r3.g_2(composer.consume(AndroidCompositionLocals_androidKt.b) as Context)
                builder.c = imageUrl
                val request = builder.a()
                // The else branch calls l6.b_2.G with the same arguments, so the placeholder here
                // and the fallback come from one resource id.
                val placeholder = l6.b_2.G(2131231096, composer, 6)
                Ta.b_2.d(
                    request, "",
                    androidx.compose.foundation.layout.a_2.j(modifier, 1f).a(androidx.compose.foundation.layout.c_2.c),
                    placeholder, composer, 432
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1225525394)
                I8.a_2.c(l6.b_2.G(2131231096, composer, 6), "", null, null, null, 0.0f, null, composer, 48, 124)
                composer.endReplaceGroup()
            }
            // Closes the image box, so the text column opened next is the header row's second
            // child.
            composer.endNode()
            // The 16f padding value is reused as the first float for the text column's modifier.
            val textColumnModifier = rowScope.a(
                androidx.compose.foundation.layout.a_2.n(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 1.0f, true
            )
            val textColumnPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
            val textColumnKeyHash = composer.compoundKeyHash
            val textColumnLocals = composer.currentCompositionLocalMap
            val textColumnNodeModifier = composer.materialize(textColumnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(textColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                composer.updateRememberedValue(textColumnKeyHash); composer.apply(textColumnKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(textColumnNodeModifier, setModifier)
            val localTextStyle = LocalTextStyle
            // Each text style starts from the LocalTextStyle value current at this point, cast to
            // T0.K_2, so a provider above this content changes all of them.
            val baseStyle = composer.consume(localTextStyle) as T0.K_2
            val weight = Y0.k.w
            val titleStyle = T0.K_2.a(baseStyle, 0L, k5.d_2.r(18), weight, null, null, 0L, null, 0, 0L, null, null, 16777209)
            // title is nullable and passed as is. The total line below rebuilds its style from a
            // fresh consume, with size 14 instead of 18.
            TextCalls.show(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
            // For total = "12" the line reads "Series totales: 12".
            TextCalls.show(
                "Series totales: " + total, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                T0.K_2.a(composer.consume(localTextStyle) as T0.K_2, 0L, k5.d_2.r(14), weight, null, null, 0L, null, 0, 0L, null, null, 16777209),
                composer, 0, 0, 65534
            )
            // Closes the text column.
            composer.endNode()
            val iconContent = ContentSingletons.iconContent
            // onRefresh is a field, so it goes to IconButton unwrapped, together with the shared
            // ContentSingletons.iconContent.
            MaterialCalls.IconButton(onRefresh, null, false, null, iconContent, composer, 24576, 14)
            // Closes the header row, so the details row opened next is the outer column's second
            // child.
            composer.endNode()
            // Details row: name, detail and count chips
            val arrangement = F.k.f
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val spacing = 12f
            // The 12f spacing is reused below in the detail chip's modifier.
            val detailsRowModifier = androidx.compose.foundation.layout.a_2.n(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
            val centerVertically = l0.b_2.k
            val detailsPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 54)
            val detailsKeyHash = composer.compoundKeyHash
            val detailsLocals = composer.currentCompositionLocalMap
            val detailsModifier = composer.materialize(detailsRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(detailsPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(detailsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                composer.updateRememberedValue(detailsKeyHash); composer.apply(detailsKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(detailsModifier, setModifier)
            // chipModifier is built once and used for the name and count texts. The detail text
            // appends it after its own a_2.l step.
            val chipModifier = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.e(
                        rowScope.a(X4.a_2.t(modifier, M.g_2.b(cornerRadius)), 1.0f, true), 30f
                    ),
                    s0.u_2.b((composer.consume(m0_2.a) as k0_2).d(), 0.075f), rectangle
                ),
                centerVertically, 2
            )
            val chipBaseStyle = composer.consume(localTextStyle) as T0.K_2
            val chipWeight = Y0.k.x
            // chipStyle comes from one LocalTextStyle read and serves all three texts. The count
            // text derives from it with k5.d_2.r(13) in place of r(14).
            val chipStyle = T0.K_2.a(chipBaseStyle, 0L, k5.d_2.r(14), chipWeight, null, null, 0L, null, 3, k5.d_2.r(12), null, null, 16613369)
            TextCalls.show(serieName, chipModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 0, 0,
                65532)
            val detailModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing, 0.0f, 2).a(chipModifier)
            TextCalls.show(serieDetail, detailModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 0, 0,
                65532)
            // For example, contCount = "5" gives the two lines "Serie. cont." and "5". A null
            // contCount is concatenated as the text null.
            TextCalls.show("Serie. cont.\n" + contCount, chipModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                T0.K_2.a(chipStyle, 0L, k5.d_2.r(13), null, null, null, 0L, null, 0, 0L, null, null, 16777213), composer, 0, 0,
                65532)
            // Closes the details row.
            composer.endNode()
            // products and onProductClick reach the list only through ItemListContent, which is
            // wrapped under key 1040103651 with tracking on.
            val listContent = composableLambda(composer, 1040103651, true, ItemListContent(10, products, onProductClick))
            // The list content is passed together with columnScope and loading.
            androidx.compose.animation.a_2.b(columnScope, loading, null, null, null, null, listContent, composer, 1572870, 30)
            // Closes the outer column. The method opens and closes five nodes, so any added node
            // must keep this pairing and nesting.
            composer.endNode()
        }
        // Unit is returned on both the skip path and the compose path.
        return Unit
    }
}
