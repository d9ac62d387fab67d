/*
 * Holds a list of sales documents under results.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

import java.util.ArrayList;
import java.util.List;

public class DashboardDetailResponse {

    /**
     * Starts empty, so getResults returns a list until setResults replaces it, with null included.
     */
    private List<SalesDocumentEntity> results =new ArrayList<>();

    public List<SalesDocumentEntity> getResults() {
        return results;
    }

    public void setResults(List<SalesDocumentEntity> results) {
        this.results = results;
    }
}
