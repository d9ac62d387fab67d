package app.actions

import l1.a_2

/**
 * Constraint lambdas shared by ChipInputContent. kind 0 links d, e and c; any other kind also
 * links f.
 */
class ConstraintBlock(
    val kind: Int,
) : Function1<a_2, Unit> {
    override fun invoke(
        scope: a_2,
    ) {
        when (this.kind) {
            0 -> {
                val ref = scope.b
                f1.b_2.i(scope.d, ref.d)
                f1.b_2.j(scope.e, ref.e)
                f1.b_2.j(scope.c, ref.c)
            }
            else -> {
                val ref = scope.b
                f1.b_2.i(scope.d, ref.d)
                f1.b_2.i(scope.f, ref.f)
                f1.b_2.j(scope.e, ref.e)
                f1.b_2.j(scope.c, ref.c)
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
