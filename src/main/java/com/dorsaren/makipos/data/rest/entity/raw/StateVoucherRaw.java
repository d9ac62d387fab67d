/*
 * Bean recording whether a voucher was rejected; it starts false and changes only through
 * setFlagRejected.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class StateVoucherRaw {
    private boolean flagRejected;

    public StateVoucherRaw() {
        this.flagRejected = false;
    }

    public boolean isFlagRejected() {
        return flagRejected;
    }

    public void setFlagRejected(boolean flagRejected) {
        this.flagRejected = flagRejected;
    }
}
