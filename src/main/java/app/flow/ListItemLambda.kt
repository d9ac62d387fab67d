package app.flow

import androidx.compose.runtime.State

import androidx.compose.runtime.MutableState

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.runtime.Composer

import app.pricelist.PriceListItemContent
import app.route.RouteComposables
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import kotlin.jvm.internal.Lambda

/** Four-argument list item and navigation content; [kind] selects the body. */
class ListItemLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Bit 0x4 or 0x2 reflects the scope check, and bit 0x20 or 0x10 reflects the index
                // check. Each is used only when the caller left those bits clear.
                val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(scope)) 4 else 2) or changed else changed
                // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01. For example, changed = 0x80 with both
                // checks false gives 0x80 | 2 | 16 = 146, which skips.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty)
                            and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val path = (first as List<*>)[index] as String
                    composer.startReplaceGroup(-972073002)
                    val name = zc.l_2.k0(path, "signature_")
                    composer.startReplaceGroup(-1416826460)
                    val pathChanged = composer.changedInstance(path)
                    val launcher = second as e.h_2
                    val invalid = pathChanged or composer.changed(launcher)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    // onOpen is rebuilt when path or launcher changes, or when nothing has been
                    // stored yet.
                    if (invalid || remembered == empty) {
                        remembered = ActionLambda(0, path, launcher)
                        composer.updateRememberedValue(remembered)
                    }
                    val onOpen = remembered as () -> Any?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1416821433)
                    val pathChangedAgain = composer.changedInstance(path)
                    var rememberedRemove = composer.rememberedValue()
                    // onRemove is rebuilt only on a path change. A different third list on a later
                    // call keeps the removal bound to the earlier list.
                    if (pathChangedAgain || rememberedRemove == empty) {
                        rememberedRemove = ActionLambda(path, 1, third as j0.s_2)
                        composer.updateRememberedValue(rememberedRemove)
                    }
                    val onRemove = rememberedRemove as () -> Any?
                    composer.endReplaceGroup()
                    SignatureComposables.signatureItem(0, composer, name, onOpen, onRemove)
                    // Matches the V call made before the name was derived.
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(scope)) 4 else 2) or changed else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty)
                            and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each item must be a PriceListEntity, and second must be a String.
                    val item = (first as List<*>)[index] as CustomerEntity.PriceListEntity
                    composer.startReplaceGroup(1686746976)
                    S.I0_2.d(androidx.compose.foundation.layout.a_2.k(Modifier, 16f, 8f), null, 0L, null, 4f,
                        composableLambda(composer, 1311179516, true, PriceListItemContent(item, second as String, third as j.m_2)),
                        composer, 1769478, 30)
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (first as List<*>)[index] as RouteEntity
                    composer.startReplaceGroup(342723287)
                    // Only bits 0x2 to 0x8 of dirty reach routeItem.
                    RouteComposables.routeItem(scope, item, second as (Any?) -> Any?, third as (Any?) -> Any?,
                        composer, dirty and 0xe)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val scope = p1 as y.h_2
                var backStackEntry = p2 as s2.l_2?
                val composer = p3 as Composer
                // When second holds true, the given entry is used as-is and the list is not
                // searched.
                if (!((second as MutableState<Any?>).value as Boolean)) {
                    // Last entry equal to the given one, or null when none matches.
                    val entries = (third as State<Any?>).value as List<*>
                    // The list is walked from the end, so among equal entries the last one wins.
                    val iterator = entries.listIterator(entries.size)
                    while (true) {
                        val candidate: Any?
                        if (iterator.hasPrevious()) {
                            candidate = iterator.previous()
                            if (backStackEntry != candidate as s2.l_2?) {
                                continue
                            }
                        } else {
                            candidate = null
                        }
                        backStackEntry = candidate as s2.l_2?
                        break
                    }
                }
                // Nothing is drawn when no entry matched or none was given.
                if (backStackEntry != null) {
                    val content = composableLambda(composer, -1263531443, true, C.N_2(16, backStackEntry, scope))
                    io.realm.f_2.h(backStackEntry, first as i0.h_2, content, composer, 384)
                }
            }
        }
    }
}
