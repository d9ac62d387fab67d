/*
 * Abstract base that holds a ThreadLocal and an AtomicInteger starting at zero, and leaves all
 * five abstract methods to its subclasses.
 */
package io.realm;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Q_2 {

    public final ThreadLocal a = new ThreadLocal<>();
    public final AtomicInteger b = new AtomicInteger(0);

    public abstract void a();
    public abstract BaseRealm b();
    public abstract int c();
    public abstract boolean d();
    public abstract void e(BaseRealm realm);
}
