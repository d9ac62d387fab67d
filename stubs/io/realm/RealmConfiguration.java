// Stand-in for Realm's RealmConfiguration (Realm's library is not on the class path; its native core does
// not load on the JVM): where a Realm is kept and which model classes it holds. The project's io.realm.RealmConfigurationBuilder
// builds it. The one-letter fields are the names the project reads beside the real ones.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Objects;

public class RealmConfiguration {
    /** The default module (every model class), or null when it was not generated. */
    public static final Object n;
    /** The mediator of the default module. */
    public static final RealmProxyMediator o;

    static {
        Object module = null;
        RealmProxyMediator mediator = null;
        try {
            module = Class.forName("io.realm.DefaultRealmModule").getDeclaredConstructor().newInstance();
            mediator = a(module.getClass().getCanonicalName());
        } catch (ReflectiveOperationException | RuntimeException e) {
            module = null;
        }
        n = module;
        o = mediator;
    }

    private static final HashMap<String, RealmConfiguration> BY_PATH = new HashMap<>();

    public final File realmDirectory;
    /** The file name. */
    public final String b;
    /** The canonical path of the file. */
    public final String c;
    public final String canonicalPath;
    public final long schemaVersion;
    public final RealmMigration migration;
    public final boolean deleteRealmIfMigrationNeeded;
    public final int durability;
    /** The mediator of the model classes. */
    public final RealmProxyMediator h;
    public final Object rxObservableFactory;
    public final Object flowFactory;
    public final long maxNumberOfActiveVersions;
    public final boolean allowWritesOnUiThread;
    public final boolean allowQueriesOnUiThread;

    public RealmConfiguration(File realmFile, long schemaVersion, RealmMigration migration, boolean deleteRealmIfMigrationNeeded,
            int durability, RealmProxyMediator mediator, Object rxObservableFactory, Object flowFactory,
            long maxNumberOfActiveVersions, boolean allowWritesOnUiThread, boolean allowQueriesOnUiThread) {
        this.realmDirectory = realmFile.getParentFile();
        this.b = realmFile.getName();
        String path;
        try {
            path = realmFile.getCanonicalPath();
        } catch (IOException e) {
            path = realmFile.getAbsolutePath();
        }
        this.c = path;
        this.canonicalPath = path;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
        this.durability = durability;
        this.h = mediator;
        this.rxObservableFactory = rxObservableFactory;
        this.flowFactory = flowFactory;
        this.maxNumberOfActiveVersions = maxNumberOfActiveVersions;
        this.allowWritesOnUiThread = allowWritesOnUiThread;
        this.allowQueriesOnUiThread = allowQueriesOnUiThread;
        synchronized (BY_PATH) {
            BY_PATH.put(path, this);
        }
    }

    /** The configuration last made for a path. */
    static RealmConfiguration forPath(String path) {
        synchronized (BY_PATH) {
            return BY_PATH.get(path);
        }
    }

    /** The mediator of a module: the class io.realm.<module name>Mediator. */
    public static RealmProxyMediator a(String moduleClassName) {
        String simpleName = moduleClassName.substring(moduleClassName.lastIndexOf('.') + 1);
        try {
            Constructor<?> constructor = Class.forName("io.realm." + simpleName + "Mediator").getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not find io.realm." + simpleName + "Mediator", e);
        }
    }

    public String getPath() {
        return canonicalPath;
    }

    public String getRealmFileName() {
        return b;
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public RealmProxyMediator getSchemaMediator() {
        return h;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration that = (RealmConfiguration) o;
        return schemaVersion == that.schemaVersion && deleteRealmIfMigrationNeeded == that.deleteRealmIfMigrationNeeded
                && canonicalPath.equals(that.canonicalPath) && Objects.equals(migration, that.migration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(canonicalPath, schemaVersion, deleteRealmIfMigrationNeeded);
    }

    @Override
    public String toString() {
        return "realmDirectory: " + realmDirectory + "\nrealmFileName : " + b + "\nschemaVersion: " + schemaVersion;
    }
}
