/*
 * Holds eight column keys, e through l; copy overwrites each destination key with the source's.
 */
package io.realm;

/**
 * Column keys for a class with eight persisted properties.
 */
public final class PriceRealmColumnInfo extends io.realm.internal.ColumnInfo {
    /**
     * PriceRealmProxy uses e for id, f price, g discount, h ranges, i units, j quantity, k
     * wholeSalePrice, l commission.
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
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo type.
        PriceRealmColumnInfo src = (PriceRealmColumnInfo) rawSrc;
        PriceRealmColumnInfo dst = (PriceRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
    }

    public PriceRealmColumnInfo(int numColumns, boolean mutable) {
        super(numColumns, mutable);
    }
}
