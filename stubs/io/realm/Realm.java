// Stand-in for Realm's Realm class (Realm's library is not on the class path; its native core does not load
// on the JVM): opens the in-memory store of a configuration (io.realm.internal.OsSharedRealm), makes the
// tables of the model classes from the proxies' expected schemas, and reads and writes model objects
// through the module's mediator and the generated proxies. f0, c0, i0, d0, e0 and j0 are the names the app
// calls for init, the default configuration, its setter, the default instance, an instance and where.
package io.realm;

import android.content.Context;

import io.realm.internal.OsObject;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmCore;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Keeps the default configuration under a static lock and, in getInstance, opens the store of a
 * configuration, checks its schema version, makes its tables and wraps the store in a new Realm;
 * the write, read-out and listener methods then pass model objects through the configuration's
 * mediator after the base class's checks.
 */
public class Realm extends BaseRealm {
    public static final String DEFAULT_REALM_NAME = "default.realm";
    private static final Object LOCK = new Object();
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    // ---- setup ----

    public static synchronized void init(Context context) {
        if (BaseRealm.x == null) {
            if (context == null) {
                throw new IllegalArgumentException("Non-null context required.");
            }
            RealmCore.loadLibrary(context);
            Context applicationContext = context.getApplicationContext();
            BaseRealm.x = applicationContext != null ? applicationContext : context;
            setDefaultConfiguration(new RealmConfigurationBuilder(BaseRealm.x).a());
        }
    }

    public static void f0(Context context) {
        init(context);
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (LOCK) {
            return defaultConfiguration;
        }
    }

    public static RealmConfiguration c0() {
        return getDefaultConfiguration();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static void i0(RealmConfiguration configuration) {
        setDefaultConfiguration(configuration);
    }

    public static void removeDefaultConfiguration() {
        synchronized (LOCK) {
            defaultConfiguration = null;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (BaseRealm.x == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm d0() {
        return getDefaultInstance();
    }

    /** Opens the store of the configuration, making or migrating its tables the first time. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Each call opens the store and returns a new Realm object, where Realm hands out one
        // cached, reference-counted instance per thread and configuration.
        OsSharedRealm sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
        synchronized (LOCK) {
            long stored = sharedRealm.getSchemaVersion();
            long wanted = configuration.getSchemaVersion();
            // Any difference of versions leads on to migration or deletion here, a lower wanted
            // version included, where Realm rejects a schema version below the stored one with an
            // IllegalArgumentException.
            if (stored != -1 && stored != wanted) {
                // With no migration set, the store is silently deleted and made afresh, where
                // Realm throws a RealmMigrationNeededException unless deleteRealmIfMigrationNeeded
                // is set.
                if (configuration.shouldDeleteRealmIfMigrationNeeded() || configuration.getMigration() == null) {
                    sharedRealm.close();
                    OsSharedRealm.deleteStore(configuration.getPath());
                    sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
                } else {
                    DynamicRealm dynamicRealm = new DynamicRealm(configuration, sharedRealm);
                    sharedRealm.beginTransaction();
                    configuration.getMigration().migrate(dynamicRealm, stored, wanted);
                    sharedRealm.commitTransaction();
                }
            }
            RealmProxyMediator mediator = configuration.getSchemaMediator();
            new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values()).createTables(sharedRealm);
            sharedRealm.setSchemaVersion(wanted);
        }
        return new Realm(configuration, sharedRealm);
    }

    public static Realm e0(RealmConfiguration configuration) {
        return getInstance(configuration);
    }

    /** Drops the stored data of a configuration; no instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // No check for open instances is made here, where Realm throws an IllegalStateException
        // while an instance of the configuration is still open.
        return OsSharedRealm.deleteStore(configuration.getPath());
    }

    // ---- queries ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> RealmQuery<E> j0(Class<E> clazz) {
        return where(clazz);
    }

    // ---- writes ----

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    private RealmProxyMediator mediator() {
        return configuration.getSchemaMediator();
    }

    private void checkWritable(Object object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static HashSet flagSet(Object[] flags) {
        HashSet set = new HashSet();
        if (flags != null) {
            Collections.addAll(set, flags);
        }
        return set;
    }

    public <E extends RealmModel> E copyToRealm(E object, Object... flags) {
        checkWritable(object);
        return (E) mediator().copyOrUpdate(this, object, false, new HashMap(), flagSet(flags));
    }

    public <E extends RealmModel> E N(E object) {
        return copyToRealm(object);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, Object... flags) {
        checkWritable(object);
        if (!mediator().hasPrimaryKey((Class<? extends RealmModel>) object.getClass())) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return (E) mediator().copyOrUpdate(this, object, true, new HashMap(), flagSet(flags));
    }

    public <E extends RealmModel> E P(E object) {
        return copyToRealmOrUpdate(object);
    }

    /** Copies with update when the class has a primary key, as a managed list does with what it is given. */
    <E extends RealmModel> E copyToRealmOrUpdateIfKeyed(E object) {
        return mediator().hasPrimaryKey((Class<? extends RealmModel>) object.getClass()) ? copyToRealmOrUpdate(object) : copyToRealm(object);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, Object... flags) {
        ArrayList<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copyToRealm(object, flags));
        }
        return managed;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, Object... flags) {
        ArrayList<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copyToRealmOrUpdate(object, flags));
        }
        return managed;
    }

    public void insertOrUpdate(RealmModel object) {
        checkWritable(object);
        mediator().m(this, object, new HashMap());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkWritable(objects);
        mediator().insertOrUpdate(this, objects);
    }

    public void insert(RealmModel object) {
        // Delegating means an object whose primary key is already stored updates that object,
        // where Realm's insert throws on a duplicate primary key.
        insertOrUpdate(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        insertOrUpdate(objects);
    }

    /**
     * There is no check that the class lacks a primary key, which Realm makes, throwing and
     * pointing to createObject(Class, Object) instead.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        checkIfInTransaction();
        Table table = schema.getTable(clazz);
        UncheckedRow row = OsObject.create(table);
        return get(clazz, row, true, Collections.emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        Table table = schema.getTable(clazz);
        UncheckedRow row = OsObject.createWithPrimaryKey(table, primaryKeyValue);
        return get(clazz, row, true, Collections.emptyList());
    }

    /** A new embedded object of the given class, held by the parentProperty link of a managed parent. */
    public <E extends RealmModel> E createEmbeddedObject(Class<E> clazz, RealmModel parentObject, String parentProperty) {
        checkIfValid();
        checkIfInTransaction();
        Row parentRow = ((RealmObjectProxy) parentObject).realmGet$proxyState().c;
        long columnKey = parentRow.getColumnKey(parentProperty);
        long objectKey = parentRow.createEmbeddedObject(columnKey, parentRow.getColumnType(columnKey));
        return get(clazz, objectKey, Collections.emptyList());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        schema.getTable(clazz).clear();
    }

    // ---- reading out ----

    /** An unmanaged copy of a managed object and of the objects it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (!(realmObject instanceof RealmObjectProxy) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) mediator().c(realmObject, new HashMap());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        ArrayList<E> unmanaged = new ArrayList<>();
        HashMap cache = new HashMap();
        for (E object : realmObjects) {
            // Unlike the single-object form, and unlike Realm, no element is checked to be a valid
            // managed object before it is copied out.
            unmanaged.add((E) mediator().c(object, cache));
        }
        return unmanaged;
    }

    // ---- listeners ----

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        removeListener(listener);
    }

    public void removeAllChangeListeners() {
        removeAllListeners();
    }
}
