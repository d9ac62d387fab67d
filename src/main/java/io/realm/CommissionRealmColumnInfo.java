/*
 * Holds the three column indexes for the type, amount and appliedTo columns, and copy moves all
 * three from one instance to another so both point at the same columns.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class CommissionRealmColumnInfo extends ColumnInfo {

    public long typeIndex;
    public long amountIndex;
    public long appliedToIndex;

    /**
     * Passes both arguments straight to ColumnInfo; the three indexes stay zero until assigned.
     */
    public CommissionRealmColumnInfo(int mapSize, boolean isPrimaryKeyDefined) {
        super(mapSize, isPrimaryKeyDefined);
    }

    /**
     * Both arguments must be CommissionRealmColumnInfo instances or the casts throw
     * ClassCastException; every index in target is overwritten with the source value.
     */
    @Override
    public final void copy(ColumnInfo source, ColumnInfo target) {
        CommissionRealmColumnInfo commissionRealmColumnInfo = (CommissionRealmColumnInfo) source;
        CommissionRealmColumnInfo commissionRealmColumnInfo2 = (CommissionRealmColumnInfo) target;
        commissionRealmColumnInfo2.typeIndex = commissionRealmColumnInfo.typeIndex;

        commissionRealmColumnInfo2.amountIndex = commissionRealmColumnInfo.amountIndex;

        commissionRealmColumnInfo2.appliedToIndex = commissionRealmColumnInfo.appliedToIndex;

    }
}
