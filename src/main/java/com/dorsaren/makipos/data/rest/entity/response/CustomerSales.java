/*
 * Holds a list of sales documents alongside a separately stored total count.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerSales implements Serializable {

    private List<SalesDocumentEntity> results;
    private int total;

    public List<SalesDocumentEntity> getResults() {
        // Returns a fresh empty list when results is null, so callers can iterate without a null
        // check; items added to that fresh list are not kept.
        return results == null ? new ArrayList<>() : results;
    }

    public int getTotal() {
        return total;
    }

    public void setResults(List<SalesDocumentEntity> results) {
        this.results = results;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
