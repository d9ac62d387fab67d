/*
 * Realm schema class for one requested product. The private fields are read and written only
 * through the realmGet$/realmSet$ pairs. On a managed instance, which is a Realm-generated proxy
 * subclass, those methods are overridden to go to the database row. On an unmanaged instance they
 * use the fields directly.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * A product of a product request, as stored by Realm; only the Realm mediator and proxy read it.
 */
public class ProdReqRealm extends RealmObject {
    /**
     * Realm treats id as the primary key, so two stored objects never share an id. An
     * insert-or-update with an existing id replaces that row.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String code;
    private String autoBarcode;
    private String urlImage;
    private float stock;
    private float quantity;
    private int brandId;
    private long timeMillis;
    private RealmList<CodeRealm> alternateCode;

    public ProdReqRealm() {
        // Only an instance that Realm itself creates as a proxy takes this branch. The proxy picks
        // up its Realm and row context here, before any accessor can run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Field access for the managed proxy, which overrides these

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

    public String realmGet$code() {
        return code;
    }

    public void realmSet$code(String value) {
        this.code = value;
    }

    public String realmGet$autoBarcode() {
        return autoBarcode;
    }

    public void realmSet$autoBarcode(String value) {
        this.autoBarcode = value;
    }

    public String realmGet$urlImage() {
        return urlImage;
    }

    public void realmSet$urlImage(String value) {
        this.urlImage = value;
    }

    public float realmGet$stock() {
        return stock;
    }

    public void realmSet$stock(float value) {
        this.stock = value;
    }

    public float realmGet$quantity() {
        return quantity;
    }

    public void realmSet$quantity(float value) {
        this.quantity = value;
    }

    public int realmGet$brandId() {
        return brandId;
    }

    public void realmSet$brandId(int value) {
        this.brandId = value;
    }

    public long realmGet$timeMillis() {
        return timeMillis;
    }

    public void realmSet$timeMillis(long value) {
        this.timeMillis = value;
    }

    /**
     * The field has no initializer, so on an unmanaged instance this returns null until
     * realmSet$alternateCode is called.
     */
    public RealmList<CodeRealm> realmGet$alternateCode() {
        return alternateCode;
    }

    public void realmSet$alternateCode(RealmList<CodeRealm> value) {
        this.alternateCode = value;
    }
}
