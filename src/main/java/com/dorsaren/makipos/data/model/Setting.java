/*
 * Holds one boolean flag, mpos, which stays false until setMpos is called.
 */
package com.dorsaren.makipos.data.model;

public class Setting {

    private boolean mpos;

    public Setting() {
    }

    public boolean isMpos() {
        return mpos;
    }

    public void setMpos(boolean mpos) {
        this.mpos = mpos;
    }
}
