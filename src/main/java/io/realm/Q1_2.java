package io.realm;

/**
 * Eight long values, one per column. b copies all eight, so adding a column means adding a field
 * here and a line in b.
 */
public final class Q1_2 extends io.realm.internal.ColumnInfo {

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
        // Both arguments must be Q1_2, or these casts throw ClassCastException.
        final Q1_2 src = (Q1_2) other;
        final Q1_2 dst = (Q1_2) clone;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
    }

    public Q1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
