package io.realm;

/**
 * In TaxesRealmProxy, e is the id column, f code, g codePercentage, h name, i flagSales and j percentage.
 */
public final class TaxesRealmColumnInfo extends io.realm.internal.ColumnInfo {
    public long f;
    public long g;
    public long i;
    public long e;
    public long h;
    public long j;

    /**
     * Copies all six column keys. Both arguments must be TaxesRealmColumnInfo or the casts throw.
     */
    @Override
    public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dest) {
        TaxesRealmColumnInfo srcInfo = (TaxesRealmColumnInfo) src;
        TaxesRealmColumnInfo dstInfo = (TaxesRealmColumnInfo) dest;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
        dstInfo.i = srcInfo.i;
        dstInfo.j = srcInfo.j;
    }

    public TaxesRealmColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
