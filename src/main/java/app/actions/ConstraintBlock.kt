package app.actions

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint lambdas shared by ChipInputContent. kind 0 links start, bottom and top to the parent;
 * any other kind also links end.
 */
class ConstraintBlock(
    val kind: Int,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope,
    ) {
        when (this.kind) {
            0 -> {
                val ref = scope.parent
                scope.start.linkTo(ref.start)
                scope.bottom.linkTo(ref.bottom)
                scope.top.linkTo(ref.top)
            }
            else -> {
                val ref = scope.parent
                scope.start.linkTo(ref.start)
                scope.end.linkTo(ref.end)
                scope.bottom.linkTo(ref.bottom)
                scope.top.linkTo(ref.top)
            }
        }
    }

    companion object {
        /**
         * The blocks hold no state beyond kind, so one shared instance per kind suffices.
         */
        val startBlock = ConstraintBlock(0)
        val centerBlock = ConstraintBlock(1)
    }
}
