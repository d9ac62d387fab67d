/*
 * Column-key holder for eight long fields, e through l. copy casts both arguments to this class,
 * so a different ColumnInfo subtype throws ClassCastException. It then overwrites each destination
 * field with the source's value.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class CategoryRealmColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public CategoryRealmColumnInfo(int maxColumnIndexValue, boolean mutable) {
        super(maxColumnIndexValue, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        CategoryRealmColumnInfo src = (CategoryRealmColumnInfo) rawSrc;
        CategoryRealmColumnInfo dst = (CategoryRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
    }
}
