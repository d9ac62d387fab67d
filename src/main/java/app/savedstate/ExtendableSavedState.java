/*
 * Saved state that carries a map of String keys to Bundles on top of the wrapped superclass state.
 * writeToParcel writes the superclass state, then the count n, then the n keys, then the n
 * Bundles. The Parcel constructor reads them back in exactly that order, so the two must change
 * together.
 */
package app.savedstate;

import view.WrappedSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.PermissionLog;

public final class ExtendableSavedState extends WrappedSavedState {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new parcel.SavedStateCreator(7);
    public final PermissionLog states;

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int n = source.readInt();
        // The arrays are sized from n because readStringArray and readTypedArray fill arrays whose
        // length must equal the written length.
        String[] keys = new String[n];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[n];
        source.readTypedArray(states, Bundle.CREATOR);

        this.states = new PermissionLog(n);
        for (int i = 0; i < n; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    /**
     * Wraps a fresh superstate with an empty map.
     */
    public ExtendableSavedState(Parcelable l1) {
        super(l1);
        states = new PermissionLog(0);
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states
                + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        PermissionLog states = this.states;
        // Keys and values are read by index 0 to n-1, so keys[i] and values[i] stay paired for the
        // reader.
        int n = states.size;

        dest.writeInt(n);
        String[] keys = new String[n];
        Bundle[] values = new Bundle[n];
        for (int i = 0; i < n; i++) {
            keys[i] = (String)states.keyAt(i);
            values[i] = (Bundle)states.valueAt(i);
        }

        dest.writeStringArray(keys);
        // Flags 0 are passed to each Bundle's write rather than the caller's flags.
        dest.writeTypedArray(values, 0);
    }
}
