package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds eight column keys. Any field added here must also be copied below, or copies keep stale
 * keys.
 */
public final class A0_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public A0_2(int maxColumnIndexValue, boolean mutable) {
        super(maxColumnIndexValue, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        A0_2 src = (A0_2) rawSrc;
        A0_2 dst = (A0_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
    }
}
