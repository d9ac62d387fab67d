package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;

/**
 * Wraps a single String so codes can be stored as Realm objects.
 */
public class CodeRealm extends RealmObject {
    private String code;

    public CodeRealm() {

    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
