/*
 * Carries one isPublic flag, fixed at construction because the field is final and has no accessor.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class ActiveProductRaw {
    private final boolean isPublic;
    public ActiveProductRaw(boolean isPublic) {
        this.isPublic = isPublic;
    }
}
