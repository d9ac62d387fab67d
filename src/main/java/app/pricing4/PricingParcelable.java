/*
 * Marker interface: a Parcelable type that adds no members of its own.
 */
package app.pricing4;

import android.os.Parcelable;

public interface PricingParcelable extends Parcelable {
}
