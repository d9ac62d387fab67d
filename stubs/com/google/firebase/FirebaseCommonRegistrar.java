// Stand-in for com.google.firebase:firebase-common: the registrar's helper that cleans a value for a version entry.
package com.google.firebase;

/** Helper used when the app reports which store installed it. */
public class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** A version entry is written as name/value, so a '/' or space inside the value becomes '_'. */
    public static String a(String value) {
        return value.replace('/', '_').replace(' ', '_');
    }
}
