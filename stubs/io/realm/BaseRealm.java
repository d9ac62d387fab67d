// Stand-in for Realm's BaseRealm (Realm's library is not on the class path; its native core does not load on
// the JVM): an open Realm over the in-memory store of io.realm.internal.OsSharedRealm. The one-letter
// fields and methods are the names the project's io.realm classes use beside the real ones.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BaseRealm implements java.io.Closeable {
    /** The application context that Realm.init keeps. */
    public static volatile Context x;
    /** Runs the asynchronous transactions. */
    public static final ThreadPoolExecutor y = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

    /** The realm, row and column keys that a proxy made on this thread binds to. */
    public static final class RealmObjectContext extends d_2 {
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            b(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public void clear() {
            a();
        }

        public BaseRealm getRealm() {
            return a;
        }

        public Row getRow() {
            return b;
        }

        public ColumnInfo getColumnInfo() {
            return c;
        }

        public boolean getAcceptDefaultValue() {
            return d;
        }

        public List<String> getExcludeFields() {
            return e;
        }
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> A = objectContext;

    public final long threadId;
    public final long s;
    public final RealmConfiguration configuration;
    public final RealmConfiguration t;
    public final OsSharedRealm sharedRealm;
    public final OsSharedRealm v;
    public final RealmSchema schema;
    public final RealmSchema B;

    BaseRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        this.threadId = Thread.currentThread().getId();
        this.s = threadId;
        this.configuration = configuration;
        this.t = configuration;
        this.sharedRealm = sharedRealm;
        this.v = sharedRealm;
        this.schema = new RealmSchema(this);
        this.B = schema;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** The table of a model class (the schema's). */
    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public RealmSchema q() {
        return getSchema();
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    public boolean isFrozen() {
        return sharedRealm.isFrozen();
    }

    public boolean x() {
        return isFrozen();
    }

    public boolean isClosed() {
        return sharedRealm.isClosed();
    }

    public boolean isEmpty() {
        for (Object clazz : configuration.getSchemaMediator().getModelClasses()) {
            if (schema.getTable((Class<? extends RealmModel>) clazz).size() > 0) {
                return false;
            }
        }
        return true;
    }

    /** Throws when the Realm is closed or is used from another thread than the one that opened it. */
    public void checkIfValid() {
        if (sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (!isFrozen() && threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public void c() {
        checkIfValid();
    }

    void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public void refresh() {
        checkIfValid();
        sharedRealm.refresh();
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (Object clazz : configuration.getSchemaMediator().getModelClasses()) {
            schema.getTable((Class<? extends RealmModel>) clazz).clear();
        }
    }

    @Override
    public void close() {
        sharedRealm.close();
    }

    /** Calls the listener with this Realm after each commit that changed it. */
    public <T extends BaseRealm> void addListener(RealmChangeListener<T> listener) {
        checkIfValid();
        sharedRealm.realmNotifier.addChangeListener((T) this, listener);
    }

    public <T extends BaseRealm> void removeListener(RealmChangeListener<T> listener) {
        sharedRealm.realmNotifier.removeChangeListener((T) this, listener);
    }

    public void removeAllListeners() {
        sharedRealm.realmNotifier.removeChangeListeners(this);
    }

    /** A proxy of the given class over a row. */
    <E extends RealmModel> E get(Class<E> clazz, Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        return (E) configuration.getSchemaMediator().newInstance(clazz, this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        return get(clazz, table.getUncheckedRow(rowKey), false, excludeFields);
    }

    public <E extends RealmModel> E k(Class<E> clazz, long rowKey, List<String> excludeFields) {
        return get(clazz, rowKey, excludeFields);
    }

    public <E extends RealmModel> E get(Class<E> clazz, UncheckedRow row) {
        return get(clazz, row, false, Collections.emptyList());
    }

    public <E extends RealmModel> E m(Class<E> clazz, UncheckedRow row) {
        return get(clazz, row);
    }

    /** A proxy by class (or, when the class is not known, by class name) and row key; NO_MATCH gives null. */
    public <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, long rowKey) {
        if (rowKey == Table.NO_MATCH) {
            return null;
        }
        if (clazz == null || dynamicClassName != null && !RealmModel.class.isAssignableFrom(clazz)) {
            clazz = (Class<E>) configuration.getSchemaMediator().getClazz(dynamicClassName);
        }
        return get(clazz, rowKey, Collections.emptyList());
    }

    public <E extends RealmModel> E n(Class<E> clazz, String dynamicClassName, long rowKey) {
        return get(clazz, dynamicClassName, rowKey);
    }

    /** Whether a managed object belongs to an open Realm of the same file. */
    static boolean isManagedBy(RealmModel object, BaseRealm realm) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.getPath().equals(realm.getPath());
    }
}
