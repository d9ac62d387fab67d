package errors;

import android.os.RemoteException;

/**
 * A RemoteException of the maps service rethrown unchecked, as the maps library's own
 * RuntimeRemoteException does.
 */
public final class MapRemoteException extends RuntimeException {
    public MapRemoteException(RemoteException cause) {
        super(cause);
    }
}
