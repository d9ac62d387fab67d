package io.realm;

/**
 * Column keys of InventoryProcessDetailConversion, one field per property, in the order the mediator and the proxy fill them.
 */
public final class InventoryProcessDetailConversionColumnInfo extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public InventoryProcessDetailConversionColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        InventoryProcessDetailConversionColumnInfo src = (InventoryProcessDetailConversionColumnInfo) rawSrc;
        InventoryProcessDetailConversionColumnInfo dst = (InventoryProcessDetailConversionColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
    }
}
