package io.realm;

import io.realm.internal.ColumnInfo;

public final class e1_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public e1_2(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        e1_2 source = (e1_2) columnInfo;
        e1_2 target = (e1_2) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
    }
}
