/*
 * Ten column keys that TransactionRealmProxy passes to every row read, row write and native
 * setter; copy makes one instance hold the same keys as another.
 */
package io.realm;

/**
 * Column keys of TransactionRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class TransactionRealmColumnInfo extends io.realm.internal.ColumnInfo {

    /**
     * e to n are, in order, amount, currency, paymentAmount, paymentDate, typePaymentId,
     * bankAccountId, documentNumber, urlImage, reference and ntcDocumentId.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;

    public TransactionRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    /**
     * Both arguments must be TransactionRealmColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        TransactionRealmColumnInfo src = (TransactionRealmColumnInfo) rawSrc;
        TransactionRealmColumnInfo dst = (TransactionRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
        dst.m = src.m;
        dst.n = src.n;
    }
}
