/*
 * Holds four column-index values e, f, g and h and copies them between instances; copy casts both
 * arguments to this class, so passing another ColumnInfo subtype throws ClassCastException.
 */
package io.realm;

public final class ProductAttributeModelColumnInfo extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public ProductAttributeModelColumnInfo(int capacity, boolean mutated) {
        super(capacity, mutated);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
        ProductAttributeModelColumnInfo srcCast = (ProductAttributeModelColumnInfo) src;
        ProductAttributeModelColumnInfo dstCast = (ProductAttributeModelColumnInfo) dst;
        dstCast.e = srcCast.e;
        dstCast.f = srcCast.f;
        dstCast.g = srcCast.g;
        dstCast.h = srcCast.h;
    }
}
