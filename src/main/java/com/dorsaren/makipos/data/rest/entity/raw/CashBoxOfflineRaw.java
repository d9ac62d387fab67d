/*
 * Wraps a list of CashBoxRaw entries that starts empty, so getItems returns a usable list unless
 * setItems(null) is called.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.util.ArrayList;
import java.util.List;

public class CashBoxOfflineRaw {
    private List<CashBoxRaw> items = new ArrayList<>();

    public List<CashBoxRaw> getItems() {
        return items;
    }

    public void setItems(List<CashBoxRaw> items) {
        this.items = items;
    }
}
