/*
 * Display model for one inventory card, built from an InventoryFatherEntity. All fields are final
 * except stateLabel and stateCode, which loadInventories fills in from the local Realm process
 * after construction. The date range text and the child count are computed once, when the row is
 * created.
 */
package app.inventory.ui;

import app.flow.DateFormats;

import app.attributes.AttributeDiffCallback;

import com.dorsaren.makipos.data.entity.InventoryFatherEntity;

import java.util.Date;

public final class InventoryRow {

    public static final AttributeDiffCallback DEFAULT_ROW =
            new AttributeDiffCallback(3);

    public final int id;

    public final String name;

    public final int warehouseId;

    public final String warehouseName;

    /**
     * Status 2 makes a row tap do nothing in InventoryClickListener.
     */
    public final int status;

    public final int type;

    public final String dateRange;

    public String stateLabel;

    /** 1 = SEND, 2 = PROGRESS, 3 = FAILED, 4 = any other state. */
    public int stateCode;

    public final int childCount;

    /**
     * Together with type, chooses the screen a row opens: mode 3 with type 3 opens the series
     * screen.
     */
    public final int mode;

    public final Date startDate;
    public final Date endDate;

    public InventoryRow(int id,
                        String name,
                        int warehouseId,
                        String warehouseName,
                        int childCount,
                        int mode,
                        Date startDate,
                        Date endDate,
                        int status,
                        int type) {
        this.id = id;
        this.name = name;
        this.warehouseId = warehouseId;
        this.warehouseName = warehouseName;
        this.status = status;
        this.type = type;
        // Both dates go through DateFormats.formatUtcDate, giving text of the form "Del <start> al
        // <end>".
        this.dateRange = "Del " + DateFormats.formatUtcDate(startDate) +
                " al " + DateFormats.formatUtcDate(endDate);
        // An empty label and code 0 mean no local process; loadInventories overwrites them only
        // when it finds a valid one.
        this.stateLabel = "";
        this.stateCode = 0;
        this.childCount = childCount;
        this.mode = mode;
        this.startDate = startDate;
        this.endDate   = endDate;
    }

    /** Build an {@link InventoryRow} from a raw {@link InventoryFatherEntity}. */
    public static InventoryRow fromEntity(InventoryFatherEntity entity) {
        InventoryRow row;
        // A null child list counts as zero children instead of failing.
        row = new InventoryRow(
                entity.getId(),
                entity.getName(),
                entity.getWarehouseId(),
                entity.getWarehouseName(),
                entity.getInventoryChildren() != null
                        ? entity.getInventoryChildren().size() : 0,
                entity.getMode(),
                entity.getStartDate(),
                entity.getEndDate(),
                entity.getStatus(),
                entity.getType());
        return row;
    }
}
