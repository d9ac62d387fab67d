package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The block a restart scope runs to recompose itself (a (Composer, Int) function); setting it hands it to updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Function2<*, *, *>?
    get() = null
    set(block) {
        if (block != null) {
            updateScope(block as (Composer, Int) -> Unit)
        }
    }
