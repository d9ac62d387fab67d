// Stand-in for com.google.android.libraries.places (Places SDK): one part of a place's address.
package com.google.android.libraries.places.api.model;

import java.io.Serializable;
import java.util.List;

/** A named part of an address (street number, route, country...) and the kinds it is. */
public class AddressComponent implements Serializable {
    private final String name;
    private final List<String> types;

    public AddressComponent(String name, List<String> types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
