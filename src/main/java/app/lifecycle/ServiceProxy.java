/*
 * Binder proxy typed as ILifecycleService that passes its binder, token and code unchanged to
 * BaseProxy.
 */
package app.lifecycle;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class ServiceProxy extends BaseProxy implements ILifecycleService {

    public ServiceProxy(IBinder iBinder, String token, int code) {
        super(iBinder, token, code);
    }
}
