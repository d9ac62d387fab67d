/*
 * Keeps four long column keys, e to h, and copy overwrites all four in the target with the
 * source's values.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class FeatureColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public FeatureColumnInfo(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments must be FeatureColumnInfo, or the casts throw.
        FeatureColumnInfo source = (FeatureColumnInfo) columnInfo;
        FeatureColumnInfo target = (FeatureColumnInfo) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
    }
}
