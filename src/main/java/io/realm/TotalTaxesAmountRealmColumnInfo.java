/*
 * Column keys of the TotalTaxesAmountRealm table, one per float column, that the proxy hands to
 * builders and native setters; copy overwrites every key of the target with the source's.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class TotalTaxesAmountRealmColumnInfo extends ColumnInfo {
    /**
     * e to n are, in order, subtotal, subtotalIva, subtotalNoObjIva, subtotalExtIva,
     * subtotalWithoutTax, ice, iva, irbpnr, tip and total.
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

    public TotalTaxesAmountRealmColumnInfo(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        TotalTaxesAmountRealmColumnInfo source = (TotalTaxesAmountRealmColumnInfo) columnInfo;
        TotalTaxesAmountRealmColumnInfo target = (TotalTaxesAmountRealmColumnInfo) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
        target.m = source.m;
        target.n = source.n;
    }
}
