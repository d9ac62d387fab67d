/*
 * Holds eight long column keys for the EmployeeFingerprintRealm table. copy() moves all eight from
 * one instance to another, and the constructor passes size and mutable straight to ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class EmployeeFingerprintRealmColumnInfo extends ColumnInfo  {

    // Column keys, copied as a whole by b()
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final EmployeeFingerprintRealmColumnInfo src = (EmployeeFingerprintRealmColumnInfo) rawSrc;
        final EmployeeFingerprintRealmColumnInfo dst = (EmployeeFingerprintRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
    }

    public EmployeeFingerprintRealmColumnInfo(int size, boolean mutable) {
        super(size, mutable);
    }
}
