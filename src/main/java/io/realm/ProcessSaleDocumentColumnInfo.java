/*
 * Stores the table column keys that ProcessSaleDocumentRealmProxy uses for every row read and
 * write, one long per persisted property. The proxy uses field e for the hash primary key and f
 * for the saleDocument link. copy moves every key from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds thirteen column keys. The copy method must list every field, or copies keep stale keys.
 */
public final class ProcessSaleDocumentColumnInfo extends ColumnInfo {
    /**
     * Primary key column, which the proxy searches when matching rows by hash.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;

    public ProcessSaleDocumentColumnInfo(int maxColumnIndexValue, boolean mutable) {
        super(maxColumnIndexValue, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo subclass.
        ProcessSaleDocumentColumnInfo src = (ProcessSaleDocumentColumnInfo) rawSrc;
        ProcessSaleDocumentColumnInfo dst = (ProcessSaleDocumentColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
        dst.m = src.m;
        dst.n = src.n;
        dst.o = src.o;
        dst.p = src.p;
        dst.q = src.q;
    }
}
