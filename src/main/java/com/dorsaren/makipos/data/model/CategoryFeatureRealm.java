/*
 * Realm-persisted feature entry with a string id, a name and a flag for showing it on mobile. The
 * public accessors delegate to realmGet$ and realmSet$ methods so a managed proxy can redirect
 * them to stored data.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CategoryFeatureRealm extends RealmObject {
    private String id;
    private String name;
    private boolean showInMobile;

    /**
     * Injects the Realm object context only when this instance is a generated proxy. An object
     * built with new stays unmanaged and keeps its values in these fields.
     */
    public CategoryFeatureRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public boolean isShowInMobile() {
        return realmGet$showInMobile();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setShowInMobile(boolean showInMobile) {
        realmSet$showInMobile(showInMobile);
    }

    // Field access for the managed proxy, which overrides these

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public boolean realmGet$showInMobile() {
        return showInMobile;
    }

    public void realmSet$showInMobile(boolean value) {
        this.showInMobile = value;
    }
}
