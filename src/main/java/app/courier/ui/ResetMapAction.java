/*
 * No-argument action that recenters the target fragment's map camera on latitude 0, longitude 0 by
 * calling MapFragment.moveCamera with false. Every kind does the same, creating a new LatLng on
 * each call and returning Unit.
 */
package app.courier.ui;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetMapAction implements Function0 {
    public final int kind;
    public final MapFragment target;

    public ResetMapAction(MapFragment mapFragment, int i) {
        this.kind = i;
        this.target = mapFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LatLng position = new LatLng(0.0, 0.0);
                MapFragment.moveCamera(target.googleMap, position, false);
                return Unit.INSTANCE;
            }
            default: {
                LatLng position = new LatLng(0.0, 0.0);
                MapFragment.moveCamera(target.googleMap, position, false);
                return Unit.INSTANCE;
            }
        }
    }
}
