/*
 * Coroutine context element, keyed by ExceptionKey.INSTANCE, that on API levels 26 and 27 forwards
 * an exception to the thread's uncaught-exception pre-handler found by reflection; on other levels
 * handleException does nothing. The reflective lookup runs on the first qualifying call, and its
 * outcome is cached in _preHandler.
 */
package runtime;

import coroutine.ExceptionKey;
import coroutine.ExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements ExceptionHandler {
    /**
     * Holding this means the lookup has not run yet; afterwards the field holds the found Method
     * or null, so a failed lookup is never retried. There is no lock, so concurrent first calls
     * may each perform the lookup.
     */
    private volatile Object _preHandler = this;

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Object result;
        Method method;
        // On API 26 and 27 the exception is also passed to the thread's uncaught-exception pre-handler
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            if (method != null) {
                // Errors thrown by invoke propagate to the caller, and a result that is not an
                // UncaughtExceptionHandler is ignored.
                result = method.invoke(null, null);
            } else {
                result = null;
            }
            if (result instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) result;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public ExceptionHandlerElement() {
        super(ExceptionKey.INSTANCE);
    }
}
