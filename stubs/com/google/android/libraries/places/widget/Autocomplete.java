// Stand-in for com.google.android.libraries.places (Places SDK): reads the result of the place search screen.
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

/**
 * The search screen answers with an intent holding the chosen place under "place", or, on an
 * error, the status code and message under "status" and "status_message".
 */
public class Autocomplete {
    public static final String EXTRA_PLACE = "place";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_STATUS_MESSAGE = "status_message";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        Place place = (Place) intent.getSerializableExtra(EXTRA_PLACE);
        if (place == null) {
            throw new IllegalArgumentException("Intent holds no place");
        }
        return place;
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent.getIntExtra(EXTRA_STATUS, 8), intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }
}
