/*
 * Holds four column keys of a persisted class and copies them between instances.
 */
package io.realm;

/**
 * Column keys for a class with four persisted properties.
 */
public final class CategoryProductRealmColumnInfo extends io.realm.internal.ColumnInfo {
    /**
     * CategoryProductRealmProxy.d fills e, f, g and h with the keys of id, name, companyId and
     * flagActive.
     */
    public long e;
    public long f;
    public long g;
    public long h;

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo type.
        CategoryProductRealmColumnInfo src = (CategoryProductRealmColumnInfo) rawSrc;
        CategoryProductRealmColumnInfo dst = (CategoryProductRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
    }

    public CategoryProductRealmColumnInfo(int numColumns, boolean mutable) {
        super(numColumns, mutable);
    }
}
