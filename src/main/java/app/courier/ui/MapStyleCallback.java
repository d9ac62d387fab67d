/*
 * Runs when the map is ready and sets up a non-interactive map with one marker at the stored
 * position. Kind 0 first loads a map style from a raw resource, reading it fully into memory and
 * decoding it as UTF-8, and does not keep the map. Other kinds skip styling and hand the map and
 * the new marker to the host view model so later code can update them.
 */
package app.courier.ui;

import android.content.res.Resources;

import androidx.fragment.app.K_2;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import mapmodel.MapStyle;
import mapmodel.MarkerOptions;
import app.maps.MapCameraController;
import app.maps.MapReadyCallback;
import streams.ExtensionsKt;
import text.StringHelpers;

/**
 * Map-ready callback for two hosts. kind 0 requires a FastCourierRequestFragment and styles the map
 * from a raw resource. Other kinds require an ExpenseViewModel, which keeps the map and the
 * marker. Pairing a kind with the wrong host throws ClassCastException.
 */
public final class MapStyleCallback implements MapReadyCallback {
    public final int kind;
    public final K_2 fragment;
    public final LatLng position;

    public MapStyleCallback(K_2 fragment, LatLng latLng, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.position = latLng;
    }

    @Override
    public final void onMapReady(MapCameraController map) {
        int i = kind;
        K_2 host = fragment;
        switch (i) {
            case 0: {
                FastCourierRequestFragment fastCourierRequestFragment = (FastCourierRequestFragment) host;
                Resources res = fastCourierRequestFragment.requireContext().getResources();
                InputStream inputStream = res.openRawResource(2131886083);
                MapStyle style;
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Reads in 1024-byte chunks until read returns -1. Only the bytes actually
                    // read are copied, so a short final chunk adds no stale bytes left from an
                    // earlier read.
                    byte[] byteArray = new byte[1024];
                    try {
                        while (true) {
                            int read = inputStream.read(byteArray, 0, 1024);
                            if (read == -1) {
                                break;
                            }
                            baos.write(byteArray, 0, read);
                        }
                    } finally {
                        ExtensionsKt.closeSilently(inputStream);
                        ExtensionsKt.closeSilently(baos);
                    }
                    byte[] bytes = baos.toByteArray();
                    String utf8 = new String(bytes, "UTF-8");
                    style = new MapStyle(utf8);
                } catch (IOException e) {
                    throw new Resources.NotFoundException(StringHelpers.concat("Failed to read resource 2131886083: ",
                            e.toString()));
                }
                map.setStyle(style);
                // With gestures off, the map stays where the code puts it. The camera is moved
                // once, to the marker's position.
                map.getUiSettings().setGesturesEnabled(false);
                MarkerOptions options = new MarkerOptions();
                options.position = position;
                map.addMarker(options);
                map.moveCamera(com.bumptech.glide.d_2.F(options.position));
                return;
            }
            default: {
                ExpenseViewModel expenseViewModel = (ExpenseViewModel) host;
                // Storing the map and the marker on the view model lets other code move the marker
                // later without waiting for another ready callback.
                expenseViewModel.map = map;
                map.getUiSettings().setGesturesEnabled(false);
                MarkerOptions options = new MarkerOptions();
                options.position = position;
                expenseViewModel.marker = map.addMarker(options);
                map.moveCamera(com.bumptech.glide.d_2.F(options.position));
                return;
            }
        }
    }
}
