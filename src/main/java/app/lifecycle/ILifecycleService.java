/*
 * Binder interface that adds no methods of its own; ServiceProxy implements it.
 */
package app.lifecycle;

import android.os.IInterface;

public interface ILifecycleService extends IInterface {
}
