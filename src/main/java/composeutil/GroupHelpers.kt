package composeutil

import androidx.compose.runtime.Composer

/** Replace-group steps called with an explicit Composer. */
object GroupHelpers {
    /** Closes the open replace group, opens the next one under key and returns its remembered value. */
    @JvmStatic
    fun nextReplaceGroupValue(key: Int, composer: Composer, traced: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Opens and closes an empty group under key for a when branch that matched nothing. */
    @JvmStatic
    fun unmatchedBranch(key: Int, composer: Composer, traced: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
