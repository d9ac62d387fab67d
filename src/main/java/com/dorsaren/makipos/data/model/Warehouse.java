/*
 * Plain data holder for a warehouse. Unlike the classes beside it, it is not a Realm object, so
 * its getters and setters read and write the fields directly, with no checks.
 */
package com.dorsaren.makipos.data.model;

public class Warehouse {
    private String code;

    /**
     * createdAt and updatedAt are stored as strings exactly as given; no date parsing happens
     * here.
     */
    private String createdAt;

    private int flagActive;

    private int id;

    /**
     * The getter is isMain() and the setter is setMain(boolean), which matters to any tool that
     * maps properties by accessor name.
     */
    private boolean isMain;

    private String name;

    private int subsidiaryId;

    private String updatedAt;

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getFlagActive() {
        return flagActive;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSubsidiaryId() {
        return subsidiaryId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFlagActive(int flagActive) {
        this.flagActive = flagActive;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubsidiaryId(int subsidiaryId) {
        this.subsidiaryId = subsidiaryId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
