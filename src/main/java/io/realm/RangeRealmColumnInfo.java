package io.realm;

/**
 * Column keys of RangeRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class RangeRealmColumnInfo extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;

    public RangeRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        RangeRealmColumnInfo src = (RangeRealmColumnInfo) rawSrc;
        RangeRealmColumnInfo dst = (RangeRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
    }
}
