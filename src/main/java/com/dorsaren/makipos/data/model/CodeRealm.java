/*
 * Realm-persisted wrapper around a single code string, with getCode and setCode routed through
 * realmGet$code and realmSet$code so a managed proxy can read and write the stored value.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CodeRealm extends RealmObject {
    private String code;

    public CodeRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    // Field access for the managed proxy, which overrides these

    public String realmGet$code() {
        return code;
    }

    public void realmSet$code(String value) {
        this.code = value;
    }
}
