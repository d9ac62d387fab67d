/*
 * Holds five float totals as one Realm record: exonerated, export, free, inactive and recorded.
 * All five start at 0f, and nothing here adds them up or checks them against each other. Each
 * public accessor passes through a realmGet$/realmSet$ method that touches the field directly, and
 * Realm's proxy overrides those methods for managed copies.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TaxesAmountRealm extends RealmObject {
    private float exonerated;
    private float export;
    private float free;
    private float inactive;
    private float recorded;

    /**
     * Attaches the Realm object context when this instance is a proxy. On a plain instance the
     * check is false and nothing happens.
     */
    public TaxesAmountRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public float getExonerated() {
        return realmGet$exonerated();
    }

    public float getExport() {
        return realmGet$export();
    }

    public float getFree() {
        return realmGet$free();
    }

    public float getInactive() {
        return realmGet$inactive();
    }

    public float getRecorded() {
        return realmGet$recorded();
    }

    /**
     * On a managed copy, these setters must run inside a Realm write transaction. Negative or NaN
     * values are stored unchanged.
     */
    public void setExonerated(float exonerated) {
        realmSet$exonerated(exonerated);
    }

    public void setExport(float export) {
        realmSet$export(export);
    }

    public void setFree(float free) {
        realmSet$free(free);
    }

    public void setInactive(float inactive) {
        realmSet$inactive(inactive);
    }

    public void setRecorded(float recorded) {
        realmSet$recorded(recorded);
    }


    /**
     * These read the Java fields directly, so on a managed copy only the proxy overrides return
     * stored values. This is why the public getters call these methods instead of reading the
     * fields.
     */
    public float realmGet$exonerated() {
        return this.exonerated;
    }

    public float realmGet$export() {
        return this.export;
    }

    public float realmGet$free() {
        return this.free;
    }

    public float realmGet$inactive() {
        return this.inactive;
    }

    public float realmGet$recorded() {
        return this.recorded;
    }

    /**
     * The single write path behind each public setter, assigning the field with no conversion.
     */
    public void realmSet$exonerated(float exonerated) {
        this.exonerated = exonerated;
    }

    public void realmSet$export(float export) {
        this.export = export;
    }

    public void realmSet$free(float free) {
        this.free = free;
    }

    public void realmSet$inactive(float inactive) {
        this.inactive = inactive;
    }

    public void realmSet$recorded(float recorded) {
        this.recorded = recorded;
    }
}
