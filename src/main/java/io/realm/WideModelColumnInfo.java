/*
 * Holds 27 column keys, column1 to column27, for one model table, with copy moving them between
 * two instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class WideModelColumnInfo extends ColumnInfo {
    /**
     * Each of the 27 fields holds one long key; copy is the only method here that reads them.
     */
    public long column1;
    public long column2;
    public long column3;
    public long column4;
    public long column5;
    public long column6;
    public long column7;
    public long column8;
    public long column9;
    public long column10;
    public long column11;
    public long column12;
    public long column13;
    public long column14;
    public long column15;
    public long column16;
    public long column17;
    public long column18;
    public long column19;
    public long column20;
    public long column21;
    public long column22;
    public long column23;
    public long column24;
    public long column25;
    public long column26;
    public long column27;

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo other) {
        final WideModelColumnInfo src = (WideModelColumnInfo) columnInfo;
        final WideModelColumnInfo dst = (WideModelColumnInfo) other;
        dst.column1 = src.column1;
        dst.column2 = src.column2;
        dst.column3 = src.column3;
        dst.column4 = src.column4;
        dst.column5 = src.column5;
        dst.column6 = src.column6;
        dst.column7 = src.column7;
        dst.column8 = src.column8;
        dst.column9 = src.column9;
        dst.column10 = src.column10;
        dst.column11 = src.column11;
        dst.column12 = src.column12;
        dst.column13 = src.column13;
        dst.column14 = src.column14;
        dst.column15 = src.column15;
        dst.column16 = src.column16;
        dst.column17 = src.column17;
        dst.column18 = src.column18;
        dst.column19 = src.column19;
        dst.column20 = src.column20;
        dst.column21 = src.column21;
        dst.column22 = src.column22;
        dst.column23 = src.column23;
        dst.column24 = src.column24;
        dst.column25 = src.column25;
        dst.column26 = src.column26;
        dst.column27 = src.column27;
    }

    /**
     * mapSize and mutable are handed to ColumnInfo unchanged.
     */
    public WideModelColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
