package io.realm;

import android.content.Context;

import io.realm.coroutines.RealmFlowFactory;

import io.realm.RealmMigration;

import io.realm.internal.Util;

import support.IndexedInstance;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Collects settings and hands them all to the RealmConfiguration constructor in a().
 */
public final class RealmConfigurationBuilder {
    public optional.OptionalSupport i;
    public RealmFlowFactory j;
    public final HashSet g = new HashSet<>();
    public final HashSet h = new HashSet<>();
    public final long k;
    public final File a;
    public String b;
    public long c;
    public RealmMigration d;
    public boolean e;
    public final int f;
    public boolean l;
    public boolean m;

    /**
     * Uses BaseRealm.x as the context. If it is null, the constructor below throws.
     */
    public RealmConfigurationBuilder() {
        this(BaseRealm.x);
    }

    public RealmConfigurationBuilder(Context context) {
        // Defaults are as follows. The file is "default.realm" in the app's files directory. c is
        // 0, f is 1 and k is Long.MAX_VALUE.
        this.k = Long.MAX_VALUE;
        if (context != null) {
            io.realm.internal.RealmCore.loadLibrary(context);
            this.a = context.getFilesDir();
            this.b = "default.realm";
            this.c = 0L;
            this.d = null;
            this.e = false;
            this.f = 1;
            Object defaultModule = RealmConfiguration.n;
            // RealmConfiguration.n may be null. g then starts empty, and a() builds a composite over an empty
            // array.
            if (defaultModule != null) {
                this.g.add(defaultModule);
            }
            this.l = false;
            this.m = true;
        } else {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
    }

    public final RealmConfiguration a() {
        boolean available;
        // i is built only when the probe finds the class. Otherwise it stays null, and later calls
        // reuse the cached probe result.
        if (this.i == null) {
            // the availability check runs once and is cached in Util.a
            synchronized (Util.class) {
                if (Util.a == null) {
                    try {
                        // RxJava is looked up by name, so the check compiles without it
                        Class.forName("io.reactivex.Flowable");
                        Util.a = true;
                    } catch (ClassNotFoundException unused) {
                        Util.a = false;
                    }
                }
                available = Util.a.booleanValue();
            }
            if (available) {
                optional.OptionalSupport optionalSupport = new optional.OptionalSupport();
                new IndexedInstance(3);
                new IndexedInstance(4);
                new IndexedInstance(5);
                this.i = optionalSupport;
            }
        }
        // j is created once, and only when Util.b() is true.
        if (this.j == null && Util.b()) {
            this.j = new RealmFlowFactory(true);
        }
        Object defaultModule = RealmConfiguration.n;
        File realmFile = new File(this.a, this.b);
        io.realm.internal.RealmProxyMediator mediator;
        HashSet modules = this.g;
        HashSet moduleClasses = this.h;
        // Non-empty h takes priority and is combined with RealmConfiguration.o. A single module in g is looked up
        // by its canonical class name. Otherwise every module is looked up.
        if (moduleClasses.size() > 0) {
            io.realm.internal.RealmProxyMediator defaultMediator = RealmConfiguration.o;
            mediator = new composite.CompositeProvider(defaultMediator, moduleClasses);
        } else if (modules.size() == 1) {
            mediator = RealmConfiguration.a(modules.iterator().next().getClass().getCanonicalName());
        } else {
            // With no modules this is an empty array. The order follows HashSet iteration, which
            // is not defined.
            io.realm.internal.RealmProxyMediator[] mediators = new io.realm.internal.RealmProxyMediator[modules.size()];
            Iterator it = modules.iterator();
            int index = 0;
            while (it.hasNext()) {
                mediators[index] = RealmConfiguration.a(it.next().getClass().getCanonicalName());
                index++;
            }
            mediator = new composite.CompositeProvider(mediators);
        }
        return new RealmConfiguration(realmFile, this.c, this.d, this.e, this.f, mediator, this.i, this.j, this.k, this.l, this.m);
    }
}
