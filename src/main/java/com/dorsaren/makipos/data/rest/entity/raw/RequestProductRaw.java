/*
 * Holds a product request: a code, entry date, observations, subsidiary id, origin and source
 * warehouse ids, a platform flag and a list of requested items. Accessors read and write fields
 * directly.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import com.dorsaren.makipos.data.entity.ItemProductRequestEntity;

import java.util.ArrayList;
import java.util.List;

public class RequestProductRaw {

    private String code;
    /**
     * Starts as an empty list, so getDetails returns a non-null list unless setDetails is given
     * null. The list is shared, not copied.
     */
    private List<ItemProductRequestEntity> details = new ArrayList<>();
    private String entryDate;
    /**
     * Starts at 3 unless setFlagPlatform is called; the class gives the number no meaning.
     */
    private int flagPlatform = 3;
    private String observations;
    private int subsidiaryId;
    /**
     * warehouseOriginId and warehouseSourceId are two separate ints that default to 0; nothing
     * here checks that they differ or that they were set.
     */
    private int warehouseOriginId;
    private int warehouseSourceId;

    public String getCode() {
        return code;
    }

    public List<ItemProductRequestEntity> getDetails() {
        return details;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public int getFlagPlatform() {
        return flagPlatform;
    }

    public String getObservations() {
        return observations;
    }

    public int getSubsidiaryId() {
        return subsidiaryId;
    }

    public int getWarehouseOriginId() {
        return warehouseOriginId;
    }

    public int getWarehouseSourceId() {
        return warehouseSourceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetails(List<ItemProductRequestEntity> details) {
        this.details = details;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setFlagPlatform(int flagPlatform) {
        this.flagPlatform = flagPlatform;
    }

    public void setObservations(String observations) {
        this.observations = observations;
    }

    public void setSubsidiaryId(int subsidiaryId) {
        this.subsidiaryId = subsidiaryId;
    }

    public void setWarehouseOriginId(int warehouseOriginId) {
        this.warehouseOriginId = warehouseOriginId;
    }

    public void setWarehouseSourceId(int warehouseSourceId) {
        this.warehouseSourceId = warehouseSourceId;
    }
}
