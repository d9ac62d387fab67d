/*
 * Holds five column indexes, column1Index to column5Index, and copy overwrites all five in the
 * target with the source's values so both instances point at the same columns.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class FiveFieldColumnInfo extends ColumnInfo {

    public long column1Index;
    public long column2Index;
    public long column3Index;
    public long column4Index;
    public long column5Index;

    /**
     * Passes both arguments to ColumnInfo; the five indexes stay zero until assigned.
     */
    public FiveFieldColumnInfo(int mapSize, boolean isPrimaryKeyDefined) {
        super(mapSize, isPrimaryKeyDefined);
    }

    /**
     * Both arguments must be FiveFieldColumnInfo instances or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo source, ColumnInfo target) {
        FiveFieldColumnInfo fiveFieldColumnInfo = (FiveFieldColumnInfo) source;
        FiveFieldColumnInfo fiveFieldColumnInfo2 = (FiveFieldColumnInfo) target;
        fiveFieldColumnInfo2.column1Index = fiveFieldColumnInfo.column1Index;

        fiveFieldColumnInfo2.column2Index = fiveFieldColumnInfo.column2Index;

        fiveFieldColumnInfo2.column3Index = fiveFieldColumnInfo.column3Index;

        fiveFieldColumnInfo2.column4Index = fiveFieldColumnInfo.column4Index;

        fiveFieldColumnInfo2.column5Index = fiveFieldColumnInfo.column5Index;

    }
}
