/*
 * ConstraintState for constraints that are not met, carrying an int reason. Two instances are
 * equal when their reasons match.
 */
package work.constraints;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object obj) {
        return this == obj ||
            obj instanceof ConstraintsNotMet &&
                reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        // The reason is its own hash, so reason 3 hashes to 3, which stays consistent with equals.
        return reason;
    }

    @Override
    public final String toString() {
        return "ConstraintsNotMet(reason=" + reason + ")";
    }
}
