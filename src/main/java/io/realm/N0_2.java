package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds four column keys.
 */
public final class N0_2 extends ColumnInfo
{
    public long e;
    public long f;
    public long g;
    public long h;

    public N0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    /**
     * Copies all four column keys from src into dst.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        N0_2 source = (N0_2) src;
        N0_2 target = (N0_2) dst;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
    }
}
