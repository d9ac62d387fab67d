// Stand-in for Realm's native core (io.realm.internal.CheckedRow), which does not load on the JVM: a row
// that checks that its object still exists before each read.
package io.realm.internal;

public class CheckedRow extends UncheckedRow {
    CheckedRow(Table table, long objectKey) {
        super(table, objectKey);
    }

    /** A checked view of the same object as the given row. */
    public CheckedRow(UncheckedRow row) {
        super(row.table, row.objectKey);
    }

    @Override
    Object cell(long columnKey) {
        checkIfAttached();
        return super.cell(columnKey);
    }
}
