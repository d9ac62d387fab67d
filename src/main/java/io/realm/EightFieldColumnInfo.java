package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds eight column keys (id, code, name, barcode, image, value, unit and time); no proxy uses it.
 * CodeRealm's proxy reads its single key from CodeRealmColumnInfo.
 */
public final class EightFieldColumnInfo extends ColumnInfo {
    public long idColumn;
    public long codeColumn;
    public long nameColumn;
    public long barcodeColumn;
    public long imageColumn;
    public long valueColumn;
    public long unitColumn;
    public long timeColumn;

    public EightFieldColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dest) {
        // Both arguments must be EightFieldColumnInfo, or the cast throws before any key is copied.
        EightFieldColumnInfo src2 = (EightFieldColumnInfo) src;
        EightFieldColumnInfo dest2 = (EightFieldColumnInfo) dest;
        // Each key is copied one by one. A new column field needs its own line here.
        dest2.idColumn = src2.idColumn;
        dest2.codeColumn = src2.codeColumn;
        dest2.nameColumn = src2.nameColumn;
        dest2.barcodeColumn = src2.barcodeColumn;
        dest2.imageColumn = src2.imageColumn;
        dest2.valueColumn = src2.valueColumn;
        dest2.unitColumn = src2.unitColumn;
        dest2.timeColumn = src2.timeColumn;
    }
}
