/*
 * Forwards a map fragment's lifecycle events, view creation and map-ready registration across a
 * binder to a remote map delegate. Every method casts the held delegate to IMapFragmentRemote,
 * fills a parcel obtained from it, and sends it with its own transaction code. Any RemoteException
 * is rethrown unchecked as MapRemoteException. Methods given a Bundle copy the caller's state into
 * a fresh Bundle, send that copy, and copy it back afterwards. onCreateView, onCreate and
 * onSaveInstanceState wait for a reply parcel, read it, then recycle it.
 */
package app.maps;

import errors.MapRemoteException;

import checks.Preconditions;

import app.lifecycle.IObjectWrapper;
import app.lifecycle.LifecycleDelegate;
import app.lifecycle.ObjectWrapper;
import app.util.resources.ComposeScreensKt;
import app.util.resources.IGoogleMapDelegate;

import binder.IMapFragmentRemote;

import parcel.ParcelWriter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;

public final class MapFragmentDelegate implements LifecycleDelegate {
    public final SupportMapFragment mapFragment;
    /**
     * Cast to IMapFragmentRemote at every call, so a delegate of any other type fails with
     * ClassCastException on its first use rather than at construction.
     */
    public final IGoogleMapDelegate remote;

    /**
     * Only mapFragment is checked for null; remote is stored as given.
     */
    public MapFragmentDelegate(SupportMapFragment mapFragment, IGoogleMapDelegate remote) {
        this.remote = remote;
        Preconditions.checkNotNull(mapFragment);
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onStart() {
        // Argument-free events send the parcel exactly as obtainParcel returns it, add nothing,
        // and read no reply.
        try {
            ((IMapFragmentRemote) this.remote).transact(((IMapFragmentRemote) this.remote).obtainParcel(), 16);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    @Override
    public void onResume() {
        try {
            ((IMapFragmentRemote) this.remote).transact(((IMapFragmentRemote) this.remote).obtainParcel(), 15);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    @Override
    public void onPause() {
        try {
            ((IMapFragmentRemote) this.remote).transact(((IMapFragmentRemote) this.remote).obtainParcel(), 8);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    @Override
    public void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        // bundle must be non-null, or this line throws NullPointerException before any transaction
        // is sent.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            // The remote is sent a separate copy of the caller's state, not bundle2 itself.
            ComposeScreensKt.copyMapState(bundle2, bundle3);
            IMapFragmentRemote iMapFragmentRemote = (IMapFragmentRemote) this.remote;
            ObjectWrapper objectWrapper = new ObjectWrapper(activity);
            Parcel parcelObtainParcel = iMapFragmentRemote.obtainParcel();
            // The write order (activity wrapper, options, state copy) is the transaction's
            // argument layout, so reordering these writes changes what the receiving side gets.
            ParcelWriter.writeWrapper(parcelObtainParcel, objectWrapper);
            ParcelWriter.writeParcelable(parcelObtainParcel, googleMapOptions);
            ParcelWriter.writeParcelable(parcelObtainParcel, bundle3);
            iMapFragmentRemote.transact(parcelObtainParcel, 2);
            // Mirrors the copy made before the call, moving bundle3's contents back into bundle2.
            ComposeScreensKt.copyMapState(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    @Override
    public void onStop() {
        try {
            ((IMapFragmentRemote) this.remote).transact(((IMapFragmentRemote) this.remote).obtainParcel(), 5);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IObjectWrapper viewWrapper;
        try {
            Bundle bundle = new Bundle();
            ComposeScreensKt.copyMapState(savedInstanceState, bundle);

            // The thread policy is relaxed to permitAll only while the remote creates the view, so
            // disk or network access it triggers on this thread is not flagged; the finally block
            // restores the old policy even when the transaction throws.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(
                    new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
            try {
                IMapFragmentRemote iMapFragmentRemote = (IMapFragmentRemote) this.remote;
                ObjectWrapper objectWrapper = new ObjectWrapper(inflater);
                ObjectWrapper objectWrapper2 = new ObjectWrapper(container);

                Parcel parcelObtainParcel = iMapFragmentRemote.obtainParcel();
                ParcelWriter.writeWrapper(parcelObtainParcel, objectWrapper);
                ParcelWriter.writeWrapper(parcelObtainParcel, objectWrapper2);
                ParcelWriter.writeParcelable(parcelObtainParcel, bundle);
                // Unlike the lifecycle calls, this one needs a reply, because the reply parcel
                // carries the created view as a strong binder.
                Parcel parcelTransactForResult = iMapFragmentRemote.transactForResult(parcelObtainParcel, 4);

                viewWrapper = ObjectWrapper.asInterface(parcelTransactForResult.readStrongBinder());
                // The binder is read before recycling, since a recycled parcel must not be read
                // again.
                parcelTransactForResult.recycle();
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
            ComposeScreensKt.copyMapState(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
        // The view is unwrapped only after the policy is restored and the state is copied back.
        return (View) ObjectWrapper.unwrap(viewWrapper);
    }

    @Override
    public void onDestroyView() {
        try {
            ((IMapFragmentRemote) this.remote).transact(((IMapFragmentRemote) this.remote).obtainParcel(), 6);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            ((IMapFragmentRemote) this.remote).transact(((IMapFragmentRemote) this.remote).obtainParcel(), 7);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            ComposeScreensKt.copyMapState(bundle, bundle2);

            IMapFragmentRemote mapRemote = (IMapFragmentRemote) this.remote;
            Parcel p = mapRemote.obtainParcel();
            ParcelWriter.writeParcelable(p, bundle2);

            // The reply may carry an updated bundle
            Parcel parcel = mapRemote.transactForResult(p, 10);
            // A leading zero int means no bundle follows and bundle2 keeps what was copied in; any
            // other value means a bundle follows and is read over it.
            if (parcel.readInt() != 0) {
                bundle2.readFromParcel(parcel);
            }
            parcel.recycle();

            ComposeScreensKt.copyMapState(bundle2, bundle);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            ComposeScreensKt.copyMapState(bundle, bundle2);
            // If the fragment's arguments hold MapOptions, they are added to the outgoing state
            // under the same key that onInflate reads options from.
            Bundle arguments = this.mapFragment.getArguments();
            if (arguments != null && arguments.containsKey("MapOptions")) {
                ComposeScreensKt.putMapParcelable(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            IMapFragmentRemote iMapFragmentRemote = (IMapFragmentRemote) this.remote;
            Parcel parcelObtainParcel = iMapFragmentRemote.obtainParcel();
            ParcelWriter.writeParcelable(parcelObtainParcel, bundle2);

            Parcel parcel = iMapFragmentRemote.transactForResult(parcelObtainParcel, 10);
            // The reply is handled as in onCreate: the bundle is read only when the leading int is
            // non-zero.
            if (parcel.readInt() != 0) {
                bundle2.readFromParcel(parcel);
            }
            parcel.recycle();
            ComposeScreensKt.copyMapState(bundle2, bundle);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    /**
     * The callback is wrapped in a MapReadyCallbackStub and sent with no reply, so the remote
     * reaches the callback only through that stub.
     */
    public final void getMapAsync(MapReadyCallback callback) {
        try {
            IMapFragmentRemote map = (IMapFragmentRemote) this.remote;
            MapReadyCallbackStub stub = new MapReadyCallbackStub(callback, 1);

            Parcel parcel = map.obtainParcel();
            ParcelWriter.writeWrapper(parcel, stub);
            map.transact(parcel, 12);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }

    @Override
    public void onLowMemory() {
        try {
            ((IMapFragmentRemote) this.remote).transact(((IMapFragmentRemote) this.remote).obtainParcel(), 9);
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
    }
}
