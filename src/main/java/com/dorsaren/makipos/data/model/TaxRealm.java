/*
 * Holds one tax line as a Realm record: amount, code, a textual and a numeric percentage, subtotal
 * and scheme name. Each public getter and setter passes through the matching realmGet$/realmSet$
 * method. Those methods touch the plain field, and Realm's proxy subclass overrides them for
 * managed copies. The constructor attaches the proxy context first, so accessors work on both
 * kinds of instance.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TaxRealm extends RealmObject {
    private float amount;
    private String code;
    private String codePercentage;
    private float percentage;
    private float subtotal;
    private String taxSchemeName;

    /**
     * The instanceof check is true only for a Realm proxy. It must attach the object context
     * before any proxy accessor runs.
     */
    public TaxRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters go through realmGet$ so that a managed copy returns the stored value rather than the
     * Java field default.
     */
    public float getAmount() {
        return realmGet$amount();
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getCodePercentage() {
        return realmGet$codePercentage();
    }

    public float getPercentage() {
        return realmGet$percentage();
    }

    public float getSubtotal() {
        return realmGet$subtotal();
    }

    public String getTaxSchemeName() {
        return realmGet$taxSchemeName();
    }

    /**
     * On a managed copy, these setters must run inside a Realm write transaction. Values are
     * stored unchecked.
     */
    public void setAmount(float amount) {
        realmSet$amount(amount);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setCodePercentage(String codePercentage) {
        realmSet$codePercentage(codePercentage);
    }

    /**
     * Sets only the numeric percentage. codePercentage is a separate String that this class never
     * derives from or compares with it, so changing one leaves the other as it was.
     */
    public void setPercentage(float percentage) {
        realmSet$percentage(percentage);
    }

    public void setSubtotal(float subtotal) {
        realmSet$subtotal(subtotal);
    }

    public void setTaxSchemeName(String taxSchemeName) {
        realmSet$taxSchemeName(taxSchemeName);
    }

    /**
     * The realmGet$ methods return the Java fields, which is correct only for detached instances.
     * Realm's proxy overrides replace them for managed ones.
     */
    public float realmGet$amount() {
        return this.amount;
    }

    public String realmGet$code() {
        return this.code;
    }

    public String realmGet$codePercentage() {
        return this.codePercentage;
    }

    public float realmGet$percentage() {
        return this.percentage;
    }

    public float realmGet$subtotal() {
        return this.subtotal;
    }

    public String realmGet$taxSchemeName() {
        return this.taxSchemeName;
    }

    /**
     * The realmSet$ methods form the single write path used by every public setter.
     */
    public void realmSet$amount(float amount) {
        this.amount = amount;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public void realmSet$codePercentage(String codePercentage) {
        this.codePercentage = codePercentage;
    }

    public void realmSet$percentage(float percentage) {
        this.percentage = percentage;
    }

    public void realmSet$subtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void realmSet$taxSchemeName(String taxSchemeName) {
        this.taxSchemeName = taxSchemeName;
    }
}
