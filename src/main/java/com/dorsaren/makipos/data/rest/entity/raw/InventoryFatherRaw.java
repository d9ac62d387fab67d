/*
 * Describes a parent inventory to plan: a name, start and end date strings, a type code, a
 * warehouse, a zone, and responsible people held as a list of names and a separate list of ids. It
 * is a plain bean whose lists and strings stay null and whose ints stay 0 until set. Nothing in
 * this class relates the names list to the ids list.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.util.List;

public class InventoryFatherRaw {

    private String endDate;
    private String name;
    private List<String> responsible;
    private List<Integer> responsibleIds;
    private String startDate;
    private int type;
    private int warehouseId;
    private String zone;

    public String getEndDate() {
        return endDate;
    }

    public String getName() {
        return name;
    }

    public List<String> getResponsible() {
        return responsible;
    }

    public List<Integer> getResponsibleIds() {
        return responsibleIds;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getType() {
        return type;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public String getZone() {
        return zone;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setResponsible(List<String> responsible) {
        this.responsible = responsible;
    }

    public void setResponsibleIds(List<Integer> responsibleIds) {
        this.responsibleIds = responsibleIds;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
