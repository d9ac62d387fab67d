/*
 * DraftAction value that pairs a callback with a delete-everything flag and compares, hashes and
 * prints by both fields.
 */
package app.drafts;

import kotlin.jvm.functions.Function0;

public final class DeleteRequestPermission implements DraftAction {
    public final boolean deleteAll;
    public final Function0 proceed;

    /**
     * @param proceed   callback to run
     * @param deleteAll whether everything is to be deleted
     */
    public DeleteRequestPermission(Function0 proceed, boolean deleteAll) {
        this.deleteAll = deleteAll;
        this.proceed = proceed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeleteRequestPermission))
            return false;
        DeleteRequestPermission dc = (DeleteRequestPermission) other;
        if (deleteAll != dc.deleteAll)
            return false;
        // proceed must be non-null, because equals and hashCode call its methods directly; two
        // instances match only when their callbacks compare equal.
        if (!proceed.equals(dc.proceed))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean hash values, so deleteAll true adds 31*1231 = 38161 to
        // proceed's hash and false adds 38347.
        return proceed.hashCode() + (31 * (deleteAll ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "DeleteRequestPermission(deleteAll=" + deleteAll + ", proceed=" + proceed + ')';
    }
}
