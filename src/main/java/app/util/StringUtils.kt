package app.util

import androidx.compose.runtime.Composer

/**
 * Shared tails of the compose screens: the exhaustive `when` over a screen state that met a case
 * it does not know, and the null checks of a navigation destination's arguments.
 */
object StringUtils {

    /**
     * The branch of a state that no case handles: its (empty) replace group is opened and closed,
     * so the composer stays balanced, and the error the caller throws is returned.
     */
    @JvmStatic
    fun createIllegalStateError(key: Int, composer: Composer, unused: Boolean): RuntimeException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** The same as [createIllegalStateError], under the name the Kotlin screens use. */
    @JvmStatic
    fun unexpectedState(key: Int, composer: Composer, unused: Boolean): RuntimeException =
        createIllegalStateError(key, composer, unused)

    /** A composable destination's scope and back stack entry must be there. */
    @JvmStatic
    fun checkScopeArguments(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        checkNotNull(scope) { "Parameter specified as non-null is null: $scopeName" }
        checkNotNull(entry) { "Parameter specified as non-null is null: $entryName" }
    }
}
