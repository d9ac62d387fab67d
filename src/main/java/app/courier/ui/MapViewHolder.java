/*
 * RecyclerView row holding a MapView that shows a single marker. The constructor starts the
 * MapView and requests the map asynchronously. When the map arrives, onMapReady initializes the
 * maps SDK, keeps the map and draws the marker for whatever position has been set. The map, marker
 * and position fields are shared between that callback and later calls to updateMarker.
 */
package app.courier.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import app.ui.binding2.CourierOrderBinding;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapsInitializer;

public final class MapViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
    public static final int ZERO;

    public final CourierOrderBinding host;

    public LatLng position;

    public GoogleMap map;

    public Marker marker;

    static {
        ZERO = 0;
    }

    public MapViewHolder(CourierOrderBinding binding) {
        super(binding.root);
        this.host = binding;
        MapView mapRuntime = binding.mapView;
        // onCreate must be called before getMapAsync; passing null means no saved state is
        // restored.
        mapRuntime.onCreate(null);
        mapRuntime.getMapAsync(this);
        mapRuntime.setClickable(false);
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        View root = host.root;
        Context context = root.getContext();
        Context appContext = context.getApplicationContext();
        // Locking on the MapsInitializer class keeps holders from running initialization at the
        // same time. The application context is used so the SDK does not hold this view's context.
        synchronized (MapsInitializer.class) {
            MapsInitializer.initialize(appContext);
        }
        this.map = map;
        updateMarker(map);
    }

    /**
     * Does nothing until position is set. The first call with a position adds a marker and
     * remembers it, and later calls move that same marker, so repeated calls never stack extra
     * markers. The camera follows the position each time.
     */
    public final void updateMarker(GoogleMap map) {
        LatLng pos = position;
        if (pos != null) {
            Marker existing = marker;
            if (existing == null) {
                MarkerOptions options = new MarkerOptions();
                options.position(pos);
                Marker created = map.addMarker(options);
                marker = created;
            } else if (existing != null) {
                existing.setPosition(pos);
            }
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(pos));
        }
    }
}
