package app.repository;

import com.dorsaren.makipos.data.model.EmployeeRealm;

import io.realm.J_2;
import io.realm.U;
import io.realm.h0_2;
import io.realm.r0_2;

import java.util.ArrayList;

public final class EmployeeCallback implements U {
    public final int kind;
    public final Dc.w_2 callback;
    public final J_2 mapper;

    public EmployeeCallback(Dc.w_2 callback, J_2 mapper, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.mapper = mapper;
    }

    /**
     * Delivers only when Bc.J_2.d accepts the callback; otherwise the update is dropped.
     */
    @Override
    public final void a(Object obj) {
        switch (kind) {
            case 0:
                // kind 0 expects a results collection and delivers the mapped list.
                r0_2 realmResults = (r0_2) obj;
                Dc.w_2 callback = this.callback;
                if (Bc.J_2.d(callback)) {
                    ArrayList employees = mapper.G(realmResults);
                    ((Dc.v_2) callback).o(employees);
                    return;
                }
                return;
            // Any other kind expects a single EmployeeRealm; any other type fails the cast with
            // ClassCastException.
            default:
                EmployeeRealm employeeRealm = (EmployeeRealm) obj;
                Dc.w_2 callback2 = this.callback;
                if (Bc.J_2.d(callback2)) {
                    h0_2 employee = mapper.D(employeeRealm);
                    ((Dc.v_2) callback2).o(employee);
                    return;
                }
                return;
        }
    }
}
