/*
 * Holds one cash box's closing time and offline hash as plain strings with no parsing or checks;
 * CashBoxOfflineRaw groups these in a list.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class CashBoxRaw {
    private String closedAt;
    private String hashOffline;

    public String getClosedAt() {
        return closedAt;
    }

    public String getHashOffline() {
        return hashOffline;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public void setHashOffline(String hashOffline) {
        this.hashOffline = hashOffline;
    }
}
