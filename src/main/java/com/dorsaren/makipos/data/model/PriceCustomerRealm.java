/*
 * Realm-persisted record of a named price entry with a description, tied to a warehouse, a
 * customer and an employee by int ids. The public getters and setters never touch the fields
 * directly. Each one calls the matching realmGet$ or realmSet$ method, so where a managed proxy
 * overrides those, reads and writes go through the proxy rather than these Java fields. The no-arg
 * constructor lets a proxy instance set up its object context.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class PriceCustomerRealm extends RealmObject {
    private int id;
    private String name;
    private String description;
    /**
     * The three link ids are primitives, so an unset link reads as 0 and cannot be told apart from
     * an id of 0.
     */
    private int warWarehousesId;
    private int comCustomersId;
    private int comEmployeeId;


    public PriceCustomerRealm() {
        // Only proxy instances get their object context injected. A plain new PriceCustomerRealm()
        // skips this and stays an ordinary in-memory object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getComCustomersId() {
        return realmGet$comCustomersId();
    }

    public int getComEmployeeId() {
        return realmGet$comEmployeeId();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getWarWarehousesId() {
        return realmGet$warWarehousesId();
    }

    public void setComCustomersId(int comCustomersId) {
        realmSet$comCustomersId(comCustomersId);
    }

    public void setComEmployeeId(int comEmployeeId) {
        realmSet$comEmployeeId(comEmployeeId);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setWarWarehousesId(int warWarehousesId) {
        realmSet$warWarehousesId(warWarehousesId);
    }

    // Field access for the managed proxy, which overrides these

    public int realmGet$comCustomersId() {
        return comCustomersId;
    }

    public void realmSet$comCustomersId(int value) {
        this.comCustomersId = value;
    }

    public int realmGet$comEmployeeId() {
        return comEmployeeId;
    }

    public void realmSet$comEmployeeId(int value) {
        this.comEmployeeId = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public int realmGet$warWarehousesId() {
        return warWarehousesId;
    }

    public void realmSet$warWarehousesId(int value) {
        this.warWarehousesId = value;
    }
}
