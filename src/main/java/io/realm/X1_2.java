/*
 * Holds six column positions for a table and lets ColumnInfo copy them from one instance to
 * another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Each field holds the position of the column its name refers to, set by whoever fills this info.
 */
public final class X1_2 extends ColumnInfo {
    public long idColumnIndex;
    public long employeeIdColumnIndex;
    public long fingerPrintColumnIndex;
    public long imageColumnIndex;
    public long flagActiveColumnIndex;
    public long createdAtColumnIndex;

    public X1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final X1_2 srcInfo = (X1_2) src;
        final X1_2 dstInfo = (X1_2) dst;
        dstInfo.idColumnIndex = srcInfo.idColumnIndex;
        dstInfo.employeeIdColumnIndex = srcInfo.employeeIdColumnIndex;
        dstInfo.fingerPrintColumnIndex = srcInfo.fingerPrintColumnIndex;
        dstInfo.imageColumnIndex = srcInfo.imageColumnIndex;
        dstInfo.flagActiveColumnIndex = srcInfo.flagActiveColumnIndex;
        dstInfo.createdAtColumnIndex = srcInfo.createdAtColumnIndex;
    }
}
