package io.realm;

/**
 * Column keys of TaxesAmountRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class TaxesAmountRealmColumnInfo extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public TaxesAmountRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        TaxesAmountRealmColumnInfo src = (TaxesAmountRealmColumnInfo) rawSrc;
        TaxesAmountRealmColumnInfo dst = (TaxesAmountRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
    }
}
