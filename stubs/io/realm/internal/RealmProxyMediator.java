// Stand-in for Realm's RealmProxyMediator (io.realm.internal), which comes with Realm's native build: the
// bridge from the generic Realm code to the generated proxy classes of a module. DefaultRealmModuleMediator
// implements it.
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class RealmProxyMediator {
    /** Copies an object into the Realm (or, with update, over the object with the same primary key). */
    public abstract RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags);

    /** An unmanaged copy of a managed object. */
    public abstract RealmModel c(RealmModel realmObject, HashMap cache);

    public abstract Class getClazzImpl(String className);

    public abstract HashMap getExpectedObjectSchemaInfoMap();

    public abstract Set getModelClasses();

    public abstract String getSimpleClassNameImpl(Class clazz);

    public abstract boolean hasPrimaryKeyImpl(Class clazz);

    /** Writes one object (over the one with the same primary key), returning its object key. */
    public abstract long m(Realm realm, RealmModel object, HashMap cache);

    public abstract void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects);

    public abstract boolean isEmbedded(Class clazz);

    public abstract RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields);

    public abstract boolean transformerApplied();

    public abstract void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags);

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);

    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        return getSimpleClassNameImpl(Util.getOriginalModelClass(clazz));
    }

    public Class<? extends RealmModel> getClazz(String className) {
        return getClazzImpl(className);
    }

    public boolean hasPrimaryKey(Class<? extends RealmModel> clazz) {
        return hasPrimaryKeyImpl(Util.getOriginalModelClass(clazz));
    }

    public static RealmException getMissingProxyClassException(Class clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    public static IllegalStateException getNotEmbeddedClassException(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }
}
