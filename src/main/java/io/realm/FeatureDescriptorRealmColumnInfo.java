/*
 * Holds four column keys as longs, copied field by field from one instance to another, and hands
 * its capacity and mutable flag to the base ColumnInfo.
 */
package io.realm;

public final class FeatureDescriptorRealmColumnInfo extends io.realm.internal.ColumnInfo {
    public long e;
    public long h;
    public long f;
    public long g;

    /**
     * Copies all four keys. Both arguments must be FeatureDescriptorRealmColumnInfo or the casts throw.
     */
    @Override
    public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dest) {
        FeatureDescriptorRealmColumnInfo srcInfo = (FeatureDescriptorRealmColumnInfo) src;
        FeatureDescriptorRealmColumnInfo dstInfo = (FeatureDescriptorRealmColumnInfo) dest;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        // h is declared second but copied last; order is irrelevant, as each assignment is
        // independent.
        dstInfo.h = srcInfo.h;
    }

    public FeatureDescriptorRealmColumnInfo(int capacity, boolean mutable) {
        super(capacity, mutable);
    }
}
