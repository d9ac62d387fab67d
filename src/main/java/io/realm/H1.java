package io.realm;

/**
 * Holds four column keys. b() copies each one from src to dst, so a field added here must also be
 * added there.
 */
public final class H1 extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public H1(int capacity, boolean mutated) {
        super(capacity, mutated);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
        H1 srcCast = (H1) src;
        H1 dstCast = (H1) dst;
        dstCast.e = srcCast.e;
        dstCast.f = srcCast.f;
        dstCast.g = srcCast.g;
        dstCast.h = srcCast.h;
    }
}
