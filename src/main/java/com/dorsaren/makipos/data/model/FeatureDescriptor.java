package com.dorsaren.makipos.data.model;

import java.io.Serializable;

/**
 * A feature of a product (id, name, the product's value) or of its category (with whether it shows in the app).
 */
public class FeatureDescriptor implements Serializable {
    private String id;
    private String name;
    private String value;
    private boolean showInMobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isShowInMobile() {
        return showInMobile;
    }

    public void setShowInMobile(boolean showInMobile) {
        this.showInMobile = showInMobile;
    }
}
