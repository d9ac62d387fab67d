// Stand-in for com.google.android.libraries.places (Places SDK): the parts of a place's address.
package com.google.android.libraries.places.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressComponents implements Serializable {
    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = new ArrayList<>(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
