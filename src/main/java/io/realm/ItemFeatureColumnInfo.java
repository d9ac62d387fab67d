package io.realm;

/**
 * Column keys of ItemFeature, one field per property, in the order the mediator and the proxy fill them.
 */
public final class ItemFeatureColumnInfo extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;

    public ItemFeatureColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        ItemFeatureColumnInfo src = (ItemFeatureColumnInfo) rawSrc;
        ItemFeatureColumnInfo dst = (ItemFeatureColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
    }
}
