/*
 * Lazily creates one DeviceContextProvider and hands the same instance to every caller. A lock on
 * the holder guards creation, so racing first calls still build only one.
 */
package data.store;

import app.flow.DeviceContextProvider;

import android.content.Context;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;
    public DeviceContextProvider database;

    static {
        SingletonHolder holder = new SingletonHolder();
        holder.database = null;
        INSTANCE = holder;
    }

    public static DeviceContextProvider getDatabase(Context context) {
        SingletonHolder holder = INSTANCE;
        DeviceContextProvider deviceContextProvider;
        synchronized (holder) {
            if (holder.database == null) {
                // The application context is preferred so the provider does not hold a
                // shorter-lived context, and the given context is used if that is null. Only the
                // first call's context counts.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                holder.database = new DeviceContextProvider(context, 12);
            }
            deviceContextProvider = holder.database;
        }
        return deviceContextProvider;
    }
}
