// Stand-in for Realm's Sort (Realm's library is not on the class path).
package io.realm;

public enum Sort {
    ASCENDING(true), DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
