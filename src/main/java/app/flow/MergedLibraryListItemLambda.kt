// Library code that the shrinker merged into app.flow.ListItemLambda, moved here unchanged: the last branch is
// navigation-compose's NavHost content (the back stack entry shown in an animated scope, under its saveable state
// holder). It needs that library's private classes: left out of the build (see README). ListItemLambda keeps the app's
// list items.
package app.flow

import androidx.compose.runtime.State

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

class MergedLibraryListItemLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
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
