package io.realm;

/**
 * Column keys of DetailPaymentRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class S0_2 extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;

    public S0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        S0_2 src = (S0_2) rawSrc;
        S0_2 dst = (S0_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
    }
}
