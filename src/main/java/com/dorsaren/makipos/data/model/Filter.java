package com.dorsaren.makipos.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The product filter kept in the session: the ids of the features chosen in the filter screen. */
public class Filter implements Serializable {
    private List<String> filters = new ArrayList<>();

    public List<String> getFilters() {
        return filters;
    }

    @SuppressWarnings("unchecked")
    public void setFilters(List filters) {
        this.filters = filters;
    }
}
