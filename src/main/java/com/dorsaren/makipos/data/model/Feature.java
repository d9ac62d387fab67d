/*
 * Maps a Realm feature entry whose values are a list of ItemFeature objects, with each public
 * getter and setter forwarding to a realmGet$ or realmSet$ accessor over the matching field. The
 * constructor only injects the Realm object context for proxy instances and gives the list no
 * default.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Realm-persisted feature with a name, a filterable flag and the RealmList of its values (ItemFeature).
 */
public class Feature extends RealmObject {
    private String name;
    private boolean filterable;
    private int id;
    /**
     * Stays null on a new unmanaged instance until setFeatures is called, unlike the lists that
     * CustomerRealm and InventoryProcess create in their constructors.
     */
    private RealmList<ItemFeature> features;

    public Feature() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<ItemFeature> getFeatures() {
        return realmGet$features();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public boolean isFilterable() {
        return realmGet$filterable();
    }

    public void setFeatures(RealmList<ItemFeature> features) {
        realmSet$features(features);
    }

    public void setFilterable(boolean filterable) {
        realmSet$filterable(filterable);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * These read and write the fields directly on an unmanaged instance; a managed proxy overrides
     * them to reach the database.
     */
    public RealmList<ItemFeature> realmGet$features() {
        return features;
    }

    public boolean realmGet$filterable() {
        return filterable;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$features(RealmList<ItemFeature> features) {
        this.features = features;
    }

    public void realmSet$filterable(boolean filterable) {
        this.filterable = filterable;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }
}
