package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds a single column key, and copy transfers only that key.
 */
public final class C0_2 extends ColumnInfo {
    public long e;

    public C0_2(int maxColumnIndexValue, boolean mutable) {
        super(maxColumnIndexValue, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        ((C0_2) rawDst).e = ((C0_2) rawSrc).e;
    }
}
