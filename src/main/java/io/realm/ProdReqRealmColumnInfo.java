/*
 * Holds the ten column keys for ProdReqRealm, from id through the alternateCode link list, and
 * copies them between instances. ProdReqRealmProxy reads these keys in every accessor. Its bulk
 * insert paths fetch the instance from the realm schema.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class ProdReqRealmColumnInfo extends ColumnInfo {
    public long idColumn;
    public long nameColumn;
    public long codeColumn;
    public long autoBarcodeColumn;
    public long urlImageColumn;
    public long stockColumn;
    public long quantityColumn;
    public long brandIdColumn;
    public long timeMillisColumn;
    public long alternateCodeColumn;

    public ProdReqRealmColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dest) {
        // Every key is copied, so dest ends up naming the same ten columns as src. A cast failure
        // on either argument throws before any field of dest changes.
        ProdReqRealmColumnInfo src2 = (ProdReqRealmColumnInfo) src;
        ProdReqRealmColumnInfo dest2 = (ProdReqRealmColumnInfo) dest;
        dest2.idColumn = src2.idColumn;
        dest2.nameColumn = src2.nameColumn;
        dest2.codeColumn = src2.codeColumn;
        dest2.autoBarcodeColumn = src2.autoBarcodeColumn;
        dest2.urlImageColumn = src2.urlImageColumn;
        dest2.stockColumn = src2.stockColumn;
        dest2.quantityColumn = src2.quantityColumn;
        dest2.brandIdColumn = src2.brandIdColumn;
        dest2.timeMillisColumn = src2.timeMillisColumn;
        dest2.alternateCodeColumn = src2.alternateCodeColumn;
    }
}
