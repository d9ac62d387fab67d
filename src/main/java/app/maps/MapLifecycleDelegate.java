/*
 * Builds the remote-backed map delegate for a SupportMapFragment once both an activity and a
 * creation listener are present. createDelegate stores the listener and then attempts creation.
 * initializeMap returns early until the activity is set, and again once a delegate exists. After
 * the new MapFragmentDelegate is handed to the listener, queued map-ready callbacks are registered
 * on this.delegate and the queue is emptied.
 */
package app.maps;

import errors.MapRemoteException;

import app.screens.CustomerDao;

import services.MapsNotAvailableException;

import app.lifecycle.DeferredLifecycleHelper;
import app.lifecycle.ObjectWrapper;
import app.media.TypedDispatcher;
import app.util.resources.IMapsCreator;
import app.util.resources.IGoogleMapDelegate;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class MapLifecycleDelegate extends DeferredLifecycleHelper {
    /**
     * Not assigned in this class; initializeMap does nothing while it is null.
     */
    public Activity activity;

    public final SupportMapFragment mapFragment;
    public TypedDispatcher listener;
    // Callbacks queued until the delegate exists
    public final ArrayList pendingCallbacks;

    public MapLifecycleDelegate(SupportMapFragment mapFragment) {
        this.mapFragment = mapFragment;
        pendingCallbacks = new ArrayList();
    }

    @Override
    public final void createDelegate(TypedDispatcher onDelegateCreatedListener) {
        this.listener = onDelegateCreatedListener;
        initializeMap();
    }

    public final void initializeMap() {
        // The guard lets initializeMap be called repeatedly: it waits for both inputs and creates
        // at most one delegate.
        if (this.activity == null || this.listener == null || this.delegate != null) {
            return;
        }
        // A RemoteException is rethrown as MapRemoteException, while MapsNotAvailableException is
        // swallowed; that leaves no delegate and the queue intact, so a later call can retry.
        try {
            // Renderer initialization is serialized on the PricingComposables class lock, so
            // concurrent instances do not run it at the same time.
            synchronized (PricingComposables.class) {
                PricingComposables.initMapsRenderer(this.activity);
            }

            IMapsCreator mapsCreator = CustomerDao.getMapsCreator(this.activity);
            IGoogleMapDelegate mapDelegate = mapsCreator.newMapDelegate(new ObjectWrapper(this.activity));
            // A null delegate from the creator ends the call with nothing created, and the pending
            // callbacks stay queued.
            if (mapDelegate == null) return;

            // Create MapFragmentDelegate
            MapFragmentDelegate mapFragmentDelegate = new MapFragmentDelegate(this.mapFragment, mapDelegate);
            listener.setListener(mapFragmentDelegate);

            // The loop reads this.delegate, not the local mapFragmentDelegate, so it relies on
            // setListener having assigned the delegate before any queued callback is replayed.
            Iterator it = pendingCallbacks.iterator();
            while (it.hasNext()) {
                ((MapFragmentDelegate) this.delegate).getMapAsync((MapReadyCallback) it.next());
            }
            pendingCallbacks.clear();
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        } catch (MapsNotAvailableException unused) {
        }
    }
}
