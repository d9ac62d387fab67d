// Stand-in for com.google.android.libraries.places (Places SDK): reads the result of the place search screen.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen answers with an intent holding the chosen place under "place", or, on an
 * error, the status code and message under "status" and "status_message".
 */
public class Autocomplete {
    public static final String EXTRA_PLACE = "place";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_STATUS_MESSAGE = "status_message";

    public static final String ACTION_SEARCH = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_FIELDS = "fields";

    private Autocomplete() {
    }

    /**
     * The intent that opens the place search screen. That screen is Google's (not on this machine): the intent names
     * it by action, with the display mode and the fields asked for as extras.
     */
    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            return new Intent(ACTION_SEARCH)
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, names);
        }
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
