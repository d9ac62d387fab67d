/*
 * Keeps ten column keys as public long fields, and copy transfers all ten from one instance to
 * another.
 */
package io.realm;

/**
 * Holds ten column keys. A field added here also needs its own copy line in b.
 */
public final class ComCategoryRealmColumnInfo extends io.realm.internal.ColumnInfo {

    public long index0;
    public long index1;
    public long index2;
    public long index3;
    public long index4;
    public long index5;
    public long index6;
    public long index7;
    public long index8;
    public long index9;

    /**
     * Only the count and mutability go to ColumnInfo; the ten keys stay 0 until assigned.
     */
    public ComCategoryRealmColumnInfo(int columnCount, boolean isMutable) {
	super(columnCount, isMutable);
    }

    @Override
    public final void copy(final io.realm.internal.ColumnInfo rawSrc, final io.realm.internal.ColumnInfo rawDst) {
	// Either argument of another ColumnInfo type throws ClassCastException here, before any key is
	// copied.
	final ComCategoryRealmColumnInfo src = (ComCategoryRealmColumnInfo) rawSrc;
	final ComCategoryRealmColumnInfo dst = (ComCategoryRealmColumnInfo) rawDst;
	// A key not copied here keeps its old value in dst.
	dst.index0 = src.index0;
	dst.index1 = src.index1;
	dst.index2 = src.index2;
	dst.index3 = src.index3;
	dst.index4 = src.index4;
	dst.index5 = src.index5;
	dst.index6 = src.index6;
	dst.index7 = src.index7;
	dst.index8 = src.index8;
	dst.index9 = src.index9;
    }
}
