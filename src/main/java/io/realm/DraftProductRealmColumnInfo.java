/*
 * Holds the six column keys that DraftProductRealmProxy uses as e through j for id, customerId,
 * customerName, date, products and type, and copies them between instances.
 */
package io.realm;

public final class DraftProductRealmColumnInfo extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    /**
     * Each key of target is overwritten with the one from source; both must be
     * DraftProductRealmColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
        final DraftProductRealmColumnInfo sourceInfo = (DraftProductRealmColumnInfo) source;
        final DraftProductRealmColumnInfo targetInfo = (DraftProductRealmColumnInfo) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
        targetInfo.h = sourceInfo.h;
        targetInfo.i = sourceInfo.i;
        targetInfo.j = sourceInfo.j;
    }

    /**
     * The keys start at 0 until they are assigned or copied in.
     */
    public DraftProductRealmColumnInfo(final int capacity, final boolean isImmutable) {
        super(capacity, isImmutable);
    }
}
