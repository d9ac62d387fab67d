package io.realm;

/**
 * Column keys of PriceCustomerRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class PriceCustomerRealmColumnInfo extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public PriceCustomerRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        PriceCustomerRealmColumnInfo src = (PriceCustomerRealmColumnInfo) rawSrc;
        PriceCustomerRealmColumnInfo dst = (PriceCustomerRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
    }
}
