package app.flow;

import android.widget.Toast;

import android.os.Handler;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity;
import com.dorsaren.makipos.data.model.Product;

import java.util.List;

import app.tasks.FirebaseTokenTask;

/** Observer that either reposts a delayed task or handles an inventory product lookup result. */
public final class ActivityResultObserver implements Observer {

    public final int kind;
    public final Object source;
    public final Object target;

    public ActivityResultObserver(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // Kind 0 debounces. Each change cancels the pending task and schedules it again 300 ms
        // later, so only the last change in that window runs.
        switch (kind) {
        case 0:
            Handler mainHandler = (Handler) source;
            mainHandler.removeCallbacks((FirebaseTokenTask) target);
            mainHandler.postDelayed((FirebaseTokenTask) target, 300);
            return;
        default:
            StatusResult result = (StatusResult) o;
            int state = InventoryProcessActivity.DEFAULT_STATE;
            InventoryProcessActivity host = (InventoryProcessActivity) source;
            host.getClass();
            // The status is an enum stored as ordinal + 1.
            int status = result.status - 1;
            LiveData lv = (LiveData) target;
            // Only status 0 carries products. Status 2 shows a connection error and stops observing the
            // target. Any other status returns without doing either.
            if (status != 0) {
                if (status == 2) {
                    Toast.makeText(host, "Ha ocurrido un problema, verifique que tiene conexion a internet", Toast.LENGTH_SHORT).show();
                    lv.removeObservers(host);
                }
                return;
            }

            List products = (List) result.value;
            // A single match is added directly. An empty or multi-item list goes to handleState
            // with the whole result.
            if (products.size() == 1) {
                host.addProduct((Product) products.get(0));
            } else {
                host.handleState(result);
            }
            lv.removeObservers(host);
            return;
        }
    }
}
