/*
 * Holds a single closedAt string, kept exactly as given with no parsing or validation.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class ClosedInventoryRaw {
    private String closedAt;

    public String getClosedAt() {
        return closedAt;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }
}
