/*
 * Immutable EnrollResult that carries one int count. Equality, hash and string form all depend
 * only on count. Two instances with count 3 are therefore equal, share hash 3 and both print as
 * OnProgress(count=3).
 */
package app.fingerprint2;

public final class OnProgress implements EnrollResult {

    public final int count;

    public OnProgress(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnProgress)) return false;

        OnProgress that = (OnProgress) other;

        return count == that.count;
    }

    @Override
    public final int hashCode() {
        return count;
    }

    @Override
    public final String toString() {
        return "OnProgress(count=" + count + ")";
    }
}
