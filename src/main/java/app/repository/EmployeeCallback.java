/*
 * Realm change listener that forwards live Realm updates into a coroutine producer channel. Kind 0
 * expects query results and sends a copy of the whole list. Any other kind expects a single
 * EmployeeRealm and sends a copy of it. The copies are made with copyFromRealm on the stored
 * Realm, so the values sent are detached from the live, managed objects.
 */
package app.repository;

import com.dorsaren.makipos.data.model.EmployeeRealm;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class EmployeeCallback<T> implements RealmChangeListener<T> {
    /**
     * Chooses the cast in onChange. It must match the object type the listener is registered on,
     * or the cast throws.
     */
    public final int kind;
    public final ProducerScope callback;
    public final Realm mapper;

    public EmployeeCallback(ProducerScope callback, Realm mapper, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.mapper = mapper;
    }

    /**
     * Delivers only while the producer scope is active; otherwise the update is dropped.
     */
    @Override
    public final void onChange(T obj) {
        switch (kind) {
            case 0:
                RealmResults realmResults = (RealmResults) obj;
                ProducerScope callback = this.callback;
                if (CoroutineScopeKt.isActive(callback)) {
                    List employees = mapper.copyFromRealm(realmResults);
                    // offer does not suspend, and its boolean result is ignored here.
                    callback.offer(employees);
                    return;
                }
                return;
            default:
                EmployeeRealm employeeRealm = (EmployeeRealm) obj;
                ProducerScope callback2 = this.callback;
                if (CoroutineScopeKt.isActive(callback2)) {
                    RealmModel employee = mapper.copyFromRealm(employeeRealm);
                    callback2.offer(employee);
                    return;
                }
                return;
        }
    }
}
