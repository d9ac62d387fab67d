/*
 * Renders one item of a lazy list in one of two forms, picked by the constructor used: an image
 * tile for a list of Uri values, or a customer address row. Both forms share the same six fields.
 * The address constructor therefore stores its onEdit callback in context and its onDelete in
 * onItemLongClick, and invoke casts them back for each mode. Each call takes an item scope, an
 * index, a Composer and change flags. It works out dirty bits for the scope and index and skips
 * the body when nothing relevant changed. The image tile nests a clickable image box inside an
 * outer box and adds one corner button whose action depends on isEditable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.ui

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import app.runtime.Updater

import S.M2_2
import S.N2_2
import S.k0_2
import S.m0_2
import S.z1_2
import androidx.compose.runtime.Composer
import app.flow.ActionLambda
import addresses.AddressItems
import android.content.Context
import android.net.Uri
import com.dorsaren.makipos.data.entity.SACustomerAddress

class ImageItemContent : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * 0 for image tiles and 1 for address rows; only the constructors set it.
     */
    val mode: Int
    /**
     * Uri values in mode 0 and SACustomerAddress values in mode 1, indexed by the item index.
     */
    val uris: List<*>
    /**
     * Holds a Context in mode 0 and the onEdit callback in mode 1, so each mode casts it
     * differently.
     */
    val context: Any?
    val isEditable: Boolean
    val onImageSelect: Function1<*, *>
    /**
     * A Function2 in mode 0 and the Function1 onDelete in mode 1; it is typed Function<*> so it
     * can hold either.
     */
    val onItemLongClick: Function<*>

    constructor(
        uris: List<*>,
        context: Context,
        isEditable: Boolean,
        onImageSelect: Function1<*, *>,
        onItemLongClick: Function2<*, *, *>
    ) {
        mode = 0
        this.uris = uris
        this.context = context
        this.isEditable = isEditable
        this.onImageSelect = onImageSelect
        this.onItemLongClick = onItemLongClick
    }

    /**
     * The address list goes into uris and onSelect into onImageSelect, so the field names do not
     * match what this mode stores.
     */
    constructor(
        addresses: List<*>,
        onSelect: Function1<*, *>,
        onEdit: Function1<*, *>,
        isEditable: Boolean,
        onDelete: Function1<*, *>
    ) {
        mode = 1
        this.uris = addresses
        this.onImageSelect = onSelect
        this.context = onEdit
        this.isEditable = isEditable
        this.onItemLongClick = onDelete
    }

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (mode) {
            // One image tile with its corner icon button
            0 -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                // When bits 0x6 of changed are 0, composer.changedInstance(itemScope) fills them with 4 if it
                // returns true and 2 otherwise. The index bits 0x30 are filled the same way with
                // 32 or 16.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changedInstance(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // 0x93 is 0x80|0x10|0x02. For example, changed 0 with both checks false gives
                // dirty 18, and 18 and 0x93 is 18, not 146, so the tile is drawn. A skip needs bit
                // 0x80 set as well as composer.skipping.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In mode 0 every entry must be a Uri, and index must be inside the list's
                    // bounds, or this line throws.
                    val uri = uris[index] as Uri
                    // The whole tile sits in one replace group, which closes only after the outer
                    // node ends.
                    composer.startReplaceGroup(22407769)
                    val modifier = Modifier
                    val outerModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0f, 0f, 4f, 0f, 11)
                    val outerPolicy = F.p_2.e(l0.b_2.a, false)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerMaterialized = composer.materialize(outerModifier)
                    val constructor = ComposeUiNode.Constructor
                    // The outer box node stays open until the final endNode, so both the image box
                    // and the corner button become its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set(composer, outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        composer.updateRememberedValue(outerKeyHash); composer.apply(outerKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set(composer, outerMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val spacing = 8f
                    val imageModifier = androidx.compose.foundation.a_2.b(
                            X4.a_2.t(
                                    androidx.compose.foundation.layout.c_2.j(
                                            androidx.compose.foundation.layout.a_2.n(modifier, 0f, spacing, spacing, 0f, 9),
                                            64f),
                                    (composer.consume(N2_2.a) as M2_2).b),
                            s0.L_2.d(4294572537L), s0.L_2.a)
                    composer.startReplaceGroup(-1317307268)
                    val uriChanged = composer.changed(uri)
                    // context is cast to Context here, so this mode works only with instances from
                    // the first constructor.
                    val context = this.context as Context
                    val openInvalid = uriChanged or composer.changed(context)
                    var openClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The open action is rebuilt only when uri or context changed or the slot is
                    // still empty; otherwise the remembered ActionLambda is reused.
                    if (openInvalid || openClick === empty) {
                        openClick = ActionLambda(15, uri, context)
                        composer.updateRememberedValue(openClick)
                    }
                    val onOpen = openClick as Function0<*>
                    composer.endReplaceGroup()
                    val clickableModifier = androidx.compose.foundation.f_2.b(imageModifier, false, null, null, onOpen, 7)
                    val innerPolicy = F.p_2.e(l0.b_2.e, false)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(clickableModifier)
                    // The inner image node reuses the outer constructor and setters and closes
                    // right after the image, so the corner button lands in the outer box instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, innerPolicy, setMeasurePolicy)
                    Updater.set(composer, innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash)
                    }
                    Updater.set(composer, innerMaterialized, setModifier)
                    Ta.b_2.c(uri, null, androidx.compose.foundation.layout.a_2.j(modifier, 1f), null, null, composer, 432, 1016)
                    composer.endNode()
                    val topEnd = l0.b_2.c
                    // Editable tiles get a button wired to onImageSelect and the uri; read-only
                    // tiles get one wired to onItemLongClick, the index and the uri. Each branch
                    // has its own replace-group key, so flipping isEditable never reuses the other
                    // branch's slots.
                    if (isEditable) {
                        composer.startReplaceGroup(2114431643)
                        val tint = (composer.consume(m0_2.a) as k0_2).b()
                        val iconModifier = androidx.compose.foundation.layout.c_2.j(boxScope.a(modifier, topEnd), 20f)
                        composer.startReplaceGroup(-1317263788)
                        val onSelect = onImageSelect
                        // The select action is rebuilt when onImageSelect is a new instance or the
                        // uri changed.
                        val selectInvalid = composer.changedInstance(onSelect) or composer.changed(uri)
                        var selectClick = composer.rememberedValue()
                        if (selectInvalid || selectClick === empty) {
                            selectClick = ActionLambda(16, onSelect, uri)
                            composer.updateRememberedValue(selectClick)
                        }
                        val onSelectClick = selectClick as Function0<*>
                        composer.endReplaceGroup()
                        z1_2.a(onSelectClick, iconModifier, null, null, tint, 0L, null, ImageRowLambdas.removeIconContent,
                                composer, 12582912, 108)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2115166343)
                        composer.startReplaceGroup(-1317240168)
                        // onItemLongClick must be a Function2 here, as the first constructor
                        // stores it.
                        val onItemAction = onItemLongClick as Function2<*, *, *>
                        val actionChanged = composer.changedInstance(onItemAction)
                        // The index counts as changed when its bits are 32, or when bit 0x40 is
                        // set and composer.changed(index) is true. For example, dirty and 0x70 equal to
                        // 0x20 already forces a rebuild. A changed callback or uri also forces
                        // one.
                        val actionInvalid = ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) ||
                                (dirty and 0x30) == 32) or actionChanged or composer.changed(uri)
                        var actionClick = composer.rememberedValue()
                        if (actionInvalid || actionClick === empty) {
                            // ImageItemClick captures both index and uri, which is why both take
                            // part in the invalidation check above.
                            actionClick = ImageItemClick(onItemAction, index, uri)
                            composer.updateRememberedValue(actionClick)
                        }
                        val onActionClick = actionClick as Function0<*>
                        composer.endReplaceGroup()
                        z1_2.a(onActionClick,
                                androidx.compose.foundation.layout.c_2.j(
                                        boxScope.a(androidx.compose.foundation.layout.a_2.j(modifier, 3f), topEnd), 20f),
                                null, null, 0L, 0L, null, ImageRowLambdas.imageActionIconContent, composer, 12582912, 124)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer box and then the tile's replace group, in the reverse order
                    // of their starts.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
            // One customer address row
            else -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changedInstance(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The index bits are folded into the skip test inline with the same rule as the
                // image branch; the result is not kept, because the address row builds no
                // remembered lambdas.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146 &&
                        composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In mode 1 every entry must be a SACustomerAddress.
                    val address = uris[index] as SACustomerAddress
                    composer.startReplaceGroup(-808482757)
                    // context and onItemLongClick are cast back to Function1, undoing the way the
                    // address constructor stored onEdit and onDelete. AddressItem receives them in
                    // the order onSelect, onEdit, isEditable, onDelete.
                    AddressItems.AddressItem(androidx.compose.foundation.lazy.a_2.a(itemScope), address, onImageSelect,
                            context as Function1<*, *>, isEditable, onItemLongClick as Function1<*, *>, composer, 0, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
