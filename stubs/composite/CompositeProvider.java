// Stand-in for Realm's composite and filtered module mediators (Realm's library is not on the class path):
// serves the model classes of several mediators, or of one mediator limited to some classes, by handing
// each call to the mediator that holds the class.
package composite;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps a map from each model class to the mediator that serves it, built from several mediators
 * (a later mediator wins for a class held by more than one) or from one mediator limited to the
 * listed classes it holds. Per-class calls look up the original model class and forward, throwing
 * the missing-proxy exception when unmapped; lookup by name tries each mapped mediator in turn,
 * and insertOrUpdate inserts objects one by one, each with a fresh cache.
 */
public class CompositeProvider extends RealmProxyMediator {
    private final LinkedHashMap<Class, RealmProxyMediator> byClass = new LinkedHashMap<>();

    public CompositeProvider(RealmProxyMediator... mediators) {
        for (RealmProxyMediator mediator : mediators) {
            for (Object clazz : mediator.getModelClasses()) {
                byClass.put((Class) clazz, mediator);
            }
        }
    }

    /** The given mediator, limited to the given model classes. */
    public CompositeProvider(RealmProxyMediator mediator, Collection<Class> classes) {
        for (Class clazz : classes) {
            if (mediator.getModelClasses().contains(clazz)) {
                byClass.put(clazz, mediator);
            }
        }
    }

    private RealmProxyMediator of(Class clazz) {
        RealmProxyMediator mediator = byClass.get(Util.getOriginalModelClass(clazz));
        if (mediator == null) {
            throw getMissingProxyClassException(clazz);
        }
        return mediator;
    }

    @Override
    public RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        return of(object.getClass()).copyOrUpdate(realm, object, update, cache, flags);
    }

    @Override
    public RealmModel c(RealmModel realmObject, HashMap cache) {
        return of(realmObject.getClass()).c(realmObject, cache);
    }

    @Override
    public Class getClazzImpl(String className) {
        for (RealmProxyMediator mediator : byClass.values()) {
            try {
                return mediator.getClazzImpl(className);
            } catch (RuntimeException e) {
                // not a class of this mediator
            }
        }
        throw new io.realm.exceptions.RealmException("'" + className + "' is not part of the schema for this Realm.");
    }

    @Override
    public HashMap getExpectedObjectSchemaInfoMap() {
        HashMap infos = new HashMap();
        for (Map.Entry<Class, RealmProxyMediator> entry : byClass.entrySet()) {
            infos.put(entry.getKey(), entry.getValue().getExpectedObjectSchemaInfoMap().get(entry.getKey()));
        }
        return infos;
    }

    @Override
    public Set getModelClasses() {
        return byClass.keySet();
    }

    @Override
    public String getSimpleClassNameImpl(Class clazz) {
        return of(clazz).getSimpleClassNameImpl(clazz);
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class clazz) {
        return of(clazz).hasPrimaryKeyImpl(clazz);
    }

    @Override
    public long m(Realm realm, RealmModel object, HashMap cache) {
        return of(object.getClass()).m(realm, object, cache);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            m(realm, object, new HashMap());
        }
    }

    @Override
    public boolean isEmbedded(Class clazz) {
        return of(clazz).isEmbedded(clazz);
    }

    @Override
    public RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        return of(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public boolean transformerApplied() {
        for (RealmProxyMediator mediator : byClass.values()) {
            if (!mediator.transformerApplied()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        of(managedObject.getClass()).updateEmbeddedObject(realm, unmanagedObject, managedObject, cache, flags);
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        return of(clazz).createColumnInfo(clazz, schemaInfo);
    }
}
