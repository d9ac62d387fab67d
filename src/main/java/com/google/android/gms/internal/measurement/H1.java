package com.google.android.gms.internal.measurement;

/**
 * The screens' presenter holder (kind 25): t is the attached view, null once the screen lets go of
 * it, and s the context it was attached with. InventoryCallback and the screens' listeners read t
 * again before each step, so a detached screen gets no result.
 */
public final class H1 {
    public final int kind;
    public Object t;
    public Object s;

    public H1(int kind, boolean unused) {
        this.kind = kind;
    }
}
