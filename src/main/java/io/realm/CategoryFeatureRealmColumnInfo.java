package io.realm;

/**
 * Column keys of CategoryFeatureRealm, one field per property, in the order the mediator and the proxy fill them.
 */
public final class CategoryFeatureRealmColumnInfo extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;

    public CategoryFeatureRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        CategoryFeatureRealmColumnInfo src = (CategoryFeatureRealmColumnInfo) rawSrc;
        CategoryFeatureRealmColumnInfo dst = (CategoryFeatureRealmColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
    }
}
