package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;

/**
 * Persisted link from a price list to a warehouse, a customer and an employee by integer ids. An
 * id that was never set reads as 0, and nothing here enforces unique ids.
 */
public class PriceCustomerRealm extends RealmObject {
    private int id;
    private String name;
    private String description;
    private int warWarehousesId;
    private int comCustomersId;
    private int comEmployeeId;

    public int getComCustomersId() {
        return comCustomersId;
    }

    public int getComEmployeeId() {
        return comEmployeeId;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getWarWarehousesId() {
        return warWarehousesId;
    }

    public void setComCustomersId(int comCustomersId) {
        this.comCustomersId = comCustomersId;
    }

    public void setComEmployeeId(int comEmployeeId) {
        this.comEmployeeId = comEmployeeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWarWarehousesId(int warWarehousesId) {
        this.warWarehousesId = warWarehousesId;
    }
}
