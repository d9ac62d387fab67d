/*
 * Holds one long column key for each CommerceAttributeModel property. The proxy's d() fills e
 * through l from the schema by property name, and copy() moves all eight keys from one instance to
 * another.
 */
package io.realm;

/**
 * Column keys of CommerceAttributeModel, one field per property, in the order the mediator and the proxy fill them.
 */
public final class CommerceAttributeModelColumnInfo extends io.realm.internal.ColumnInfo {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public CommerceAttributeModelColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
        // Both casts throw ClassCastException for any other ColumnInfo subclass. A field added to
        // this class needs its own line here, or copies will leave it at zero.
        CommerceAttributeModelColumnInfo src = (CommerceAttributeModelColumnInfo) rawSrc;
        CommerceAttributeModelColumnInfo dst = (CommerceAttributeModelColumnInfo) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
    }
}
