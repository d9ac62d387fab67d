/*
 * Holds a single column key, e, and copy moves it from one instance to another; both arguments
 * must be CodeRealmColumnInfo or the casts throw.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class CodeRealmColumnInfo extends ColumnInfo {
    public long e;

    public CodeRealmColumnInfo(int maxColumnIndexValue, boolean mutable) {
        super(maxColumnIndexValue, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        ((CodeRealmColumnInfo) rawDst).e = ((CodeRealmColumnInfo) rawSrc).e;
    }
}
