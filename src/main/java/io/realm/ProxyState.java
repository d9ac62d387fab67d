/*
 * Per-object state for a model proxy, holding its model a, row c, realm e, native OsObject d and
 * observer pairs h waiting for d. b() builds d once the realm is open and the row valid, hands h
 * to it and nulls h. c() ends construction and drops the exclude list. a() checks that a value is
 * a valid managed object from the same realm instance as e.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import io.realm.internal.ObserverPairList;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    /**
     * Starts true. c() sets it to false and drops g, and CommerceAttributeModelRealmProxy's setters take a different path from
     * then on.
     */
    public boolean b = true;
    public Row c;
    public OsObject d;
    public BaseRealm e;
    public boolean f;
    public List g;
    public ObserverPairList h = new ObserverPairList();
    public final RealmModel a;

    public ProxyState(RealmModel a) {
        this.a = a;
    }

    public final void a(RealmObject value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares realm instances by reference, not by path or configuration.
        if (((RealmObjectProxy) value).a().e != this.e) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    /**
     * Returns without change while the shared realm is null or closed, keeping h so a later call
     * can still build d.
     */
    public final void b() {
        BaseRealm baseRealm = this.e;
        OsSharedRealm osSharedRealm = baseRealm.v;
        if (osSharedRealm == null || osSharedRealm.isClosed()) {
            return;
        }
        Row row = this.c;
        // Once d exists, h is already null, so a second call cannot hand the observers over twice.
        if (!row.isValid() || this.d != null) {
            return;
        }
        this.d = new OsObject(baseRealm.v, (UncheckedRow) row);
        this.d.setObserverPairs(this.h);
        this.h = null;
    }

    public final void c() {
        this.b = false;
        this.g = null;
    }

    public final BaseRealm getRealm$realm() {
        return e;
    }

    public final void setRealm$realm(BaseRealm realm) {
        this.e = realm;
    }

    public final Row getRow$realm() {
        return c;
    }

    public final void setRow$realm(Row row) {
        this.c = row;
    }

    public final boolean getAcceptDefaultValue$realm() {
        return f;
    }

    public final void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.f = acceptDefaultValue;
    }

    /**
     * Reads and writes the same field f as the AcceptDefaultValue accessors.
     */
    public final boolean getAcceptDefault$realm() {
        return f;
    }

    public final void setAcceptDefault$realm(boolean acceptDefaultValue) {
        this.f = acceptDefaultValue;
    }

    public final void clearAcceptDefault() {
        this.f = false;
    }

    public final List<String> getExcludeFields$realm() {
        return g;
    }

    public final void setExcludeFields$realm(List<String> excludeFields) {
        this.g = excludeFields;
    }

    public final boolean isUnderConstruction() {
        return b;
    }

    public final void setConstructionFinished() {
        c();
    }

    /**
     * The cast throws ClassCastException for a model that is not a RealmObject.
     */
    public final void checkValidObject(RealmModel value) {
        a((RealmObject) value);
    }

}
