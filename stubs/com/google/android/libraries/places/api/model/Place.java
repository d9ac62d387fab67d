// Stand-in for com.google.android.libraries.places (Places SDK): a place chosen by the user.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/** Name, address, address parts and position of a place. */
public class Place implements Serializable {
    /** The place data a search asks for. */
    public enum Field {
        NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG
    }

    private final String name;
    private final String address;
    private final AddressComponents addressComponents;
    private final double latitude;
    private final double longitude;

    public Place(String name, String address, AddressComponents addressComponents, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.addressComponents = addressComponents;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
