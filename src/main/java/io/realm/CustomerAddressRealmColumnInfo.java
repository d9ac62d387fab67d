/*
 * Holds four column keys for address rows and copies them between instances; the customer insert
 * code writes id through e, addressLine1 through f, latitude through g and longitude through h.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds four column keys.
 */
public final class CustomerAddressRealmColumnInfo extends ColumnInfo
{
    public long e;
    public long f;
    public long g;
    public long h;

    public CustomerAddressRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    /**
     * Copies all four column keys from src into dst.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both arguments are cast, so any other ColumnInfo subclass throws ClassCastException.
        CustomerAddressRealmColumnInfo source = (CustomerAddressRealmColumnInfo) src;
        CustomerAddressRealmColumnInfo target = (CustomerAddressRealmColumnInfo) dst;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
    }
}
