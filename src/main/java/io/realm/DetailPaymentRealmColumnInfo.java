package io.realm;

/**
 * Column keys of DetailPaymentRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class DetailPaymentRealmColumnInfo extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;

    public DetailPaymentRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        DetailPaymentRealmColumnInfo src = (DetailPaymentRealmColumnInfo) rawSrc;
        DetailPaymentRealmColumnInfo dst = (DetailPaymentRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
    }
}
