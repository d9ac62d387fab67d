// Stand-in for Realm's Case (Realm's library is not on the class path): whether a string condition minds
// upper and lower case.
package io.realm;

public enum Case {
    SENSITIVE(true), INSENSITIVE(false);

    private final boolean value;

    Case(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
