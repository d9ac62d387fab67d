package io.realm;

import io.realm.internal.ColumnInfo;

public final class W0_2 extends ColumnInfo  {

    // Column keys, copied as a whole by b()
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    /**
     * Every key field must be listed here; a field left out keeps its old value in dst.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final W0_2 src = (W0_2) rawSrc;
        final W0_2 dst = (W0_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
    }

    public W0_2(int size, boolean mutable) {
        super(size, mutable);
    }
}
