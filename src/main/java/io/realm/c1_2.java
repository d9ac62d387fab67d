package io.realm;

/**
 * Holds four column keys.
 */
public final class c1_2 extends io.realm.internal.ColumnInfo {
    public long e;
    public long h;
    public long f;
    public long g;

    /**
     * Copies all four keys. Both arguments must be c1_2 or the casts throw.
     */
    @Override
    public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dest) {
        c1_2 srcInfo = (c1_2) src;
        c1_2 dstInfo = (c1_2) dest;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
    }

    public c1_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
