/*
 * Holds the eight column keys of the ProductStockRealm table as longs, and copy() transfers all of
 * them from one instance to another, field by field.
 */
package io.realm;

public final class ProductStockRealmColumnInfo extends io.realm.internal.ColumnInfo {

    /**
     * ProductStockRealmProxy uses these keys as follows: e is id, f is warehouseId, g is
     * productId, h is brandId, i is code, j is stock, k is priceList and l is warehouseName.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    @Override
    public final void copy(io.realm.internal.ColumnInfo other, io.realm.internal.ColumnInfo clone) {
        // Both arguments must be ProductStockRealmColumnInfo, or these casts throw ClassCastException.
        final ProductStockRealmColumnInfo src = (ProductStockRealmColumnInfo) other;
        final ProductStockRealmColumnInfo dst = (ProductStockRealmColumnInfo) clone;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
    }

    public ProductStockRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
