package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;

/**
 * Category feature stored in Realm; its id is a String, unlike the int ids of the category models.
 */
public class CategoryFeatureRealm extends RealmObject {
    private String id;
    private String name;
    private boolean showInMobile;

    /**
     * Required by Realm to create instances.
     */
    public CategoryFeatureRealm() {

    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isShowInMobile() {
        return showInMobile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowInMobile(boolean showInMobile) {
        this.showInMobile = showInMobile;
    }
}
