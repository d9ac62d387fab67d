package io.realm;

/**
 * Column keys of CommerceAttributeModel, one field per property, in the order the mediator and the proxy fill them.
 */
public final class G0_2 extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public G0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        G0_2 src = (G0_2) rawSrc;
        G0_2 dst = (G0_2) rawDst;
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
