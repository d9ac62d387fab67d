/*
 * Holds the column keys of the five ProductSerieRealm properties.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class ProductSerieRealmColumnInfo extends ColumnInfo {
    public long idColumn;
    public long productIdColumn;
    public long quantityColumn;
    public long serieColumn;
    public long warehouseIdColumn;

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo other) {
        final ProductSerieRealmColumnInfo src = (ProductSerieRealmColumnInfo) columnInfo;
        final ProductSerieRealmColumnInfo dst = (ProductSerieRealmColumnInfo) other;
        dst.idColumn = src.idColumn;
        dst.productIdColumn = src.productIdColumn;
        dst.quantityColumn = src.quantityColumn;
        dst.serieColumn = src.serieColumn;
        dst.warehouseIdColumn = src.warehouseIdColumn;
    }

    /**
     * mapSize and mutable are passed unchanged to ColumnInfo.
     */
    public ProductSerieRealmColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
