package io.realm;

/**
 * Column keys of ConversionRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class ConversionRealmColumnInfo extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public ConversionRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        ConversionRealmColumnInfo src = (ConversionRealmColumnInfo) rawSrc;
        ConversionRealmColumnInfo dst = (ConversionRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
    }
}
