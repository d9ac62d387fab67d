/*
 * Models an inventory and its lines as received through Gson, which maps JSON keys onto these
 * fields. Two keys need @SerializedName: warInventoryId fills inventoryFatherId, and details and
 * inventoryChildren fill two separate lists of the same line type. recountedInventories nests
 * further instances of this class, so one object can carry a tree of recounts. Apart from the key
 * mapping there is no logic, and no collection is created by the class, so any list can be null
 * when its key is absent.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class InventoryFatherEntity implements Serializable{

    /**
     * A primitive, so a missing id reads as 0 rather than null.
     */
    private int id;
    /**
     * Gson reads and writes this field under the JSON key warInventoryId, not under the field
     * name. The boxed Integer stays null when the key is missing, where an int would give 0.
     */
    @SerializedName("warInventoryId")
    private Integer inventoryFatherId;
    private String zone;
    /**
     * Gson turns Date fields into text and back using its configured date format, so the JSON must
     * match whatever format the Gson instance in use expects.
     */
    private Date startDate;
    private Date endDate;
    private Date closedAt;
    private int warehouseId;
    private String warehouseName;
    private String name;
    private int status;
    private String statusName;
    private int type;
    private String typeName;
    private int mode;
    /**
     * Has no initializer, unlike the same field in InventoryEntity, so callers must expect null
     * when the key is absent.
     */
    private List<String> responsible;
    private int flagActive;
    private Date inventoryDate;
    /**
     * The annotation repeats the field name, so the mapping would be the same without it. It only
     * pins the key if the field is renamed.
     */
    @SerializedName("inventoryChildren")
    private List<InventoryChildEntity> inventoryChildren;

	/**
	 * Filled from a different JSON key than inventoryChildren, although both hold
	 * InventoryChildEntity. No getter merges the two, so a caller must look at whichever list the
	 * response actually filled.
	 */
	@SerializedName("details")
	private List<InventoryChildEntity> details;

	/**
	 * With no annotation, the key is the field name. Each element is another
	 * InventoryFatherEntity, which can hold its own recounts, so code that walks this field should
	 * expect more than one level.
	 */
	private List<InventoryFatherEntity> recountedInventories;

    public Date getClosedAt() {
        return closedAt;
    }

	public List<InventoryChildEntity> getDetails() {
		return details;
	}

    public Date getEndDate() {
        return endDate;
    }

    public int getFlagActive() {
        return flagActive;
    }

	public int getId() {
		return id;
	}

    public List<InventoryChildEntity> getInventoryChildren() {
        return inventoryChildren;
    }

    public Date getInventoryDate() {
        return inventoryDate;
    }

	public Integer getInventoryFatherId() {
		return inventoryFatherId;
	}

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

	public List<InventoryFatherEntity> getRecountedInventories() {
		return recountedInventories;
	}

    public List<String> getResponsible() {
        return responsible;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

	public int getWarehouseId() {
		return warehouseId;
	}

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getZone() {
        return zone;
    }

    public void setClosedAt(Date closedAt) {
        this.closedAt = closedAt;
    }

	public void setDetails(List<InventoryChildEntity> details) {
		this.details = details;
	}

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setFlagActive(int flagActive) {
        this.flagActive = flagActive;
    }

	public void setId(int id) {
		this.id = id;
	}

    public void setInventoryChildren(List<InventoryChildEntity> inventoryChildren) {
        this.inventoryChildren = inventoryChildren;
    }

    public void setInventoryDate(Date inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

	/**
	 * Accepts null, which clears the value back to the same state as a missing key.
	 */
	public void setInventoryFatherId(Integer inventoryFatherId) {
		this.inventoryFatherId = inventoryFatherId;
	}

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

	public void setRecountedInventories(List<InventoryFatherEntity> recountedInventories) {
		this.recountedInventories = recountedInventories;
	}

    public void setResponsible(List<String> responsible) {
        this.responsible = responsible;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

	public void setWarehouseId(int warehouseId) {
		this.warehouseId = warehouseId;
	}

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
