// Stand-in for com.google.android.libraries.places (Places SDK): how the place search screen is shown.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
