/*
 * Passes Retrofit results for an InventoryPresenter to the view held in its t field, which is cast
 * to BaseView and InventoryView. kind is fixed at construction and picks one of six handlers; 0, 1
 * and every value outside 0–5 share the same steps. Each branch first checks that the view is
 * non-null and does nothing otherwise. Kinds 0–3 and the default call showLoading before
 * dispatching, while kinds 4 and 5 go straight to their view call.
 */
package app.callback;

import com.google.android.gms.internal.measurement.InventoryPresenter;
import com.dorsaren.makipos.data.rest.entity.response.ClosedInventoryResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryFatherResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import view.BaseView;
import view.InventoryView;

public final class InventoryCallback implements Callback {

    /**
     * Presenter whose t field is read at callback time; a null t turns the callback into a no-op.
     */
    public final InventoryPresenter target;
    /**
     * 0–5 select a handler; any other value behaves like 0 and 1.
     */
    public final int kind;

    public InventoryCallback(int kind, InventoryPresenter presenter) {
        this.kind = kind;
        this.target = presenter;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Only kind 5 prints the stack trace; the other kinds drop th without logging it.
        switch (this.kind) {
            case 0: {
                Object view = this.target.t;
                if (view != null) {
                    ((BaseView) view).showLoading();
                    ((InventoryView) this.target.t).onInventoryReady();
                    return;
                }
                return;
            }
            case 1: {
                Object view = this.target.t;
                if (view != null) {
                    ((BaseView) view).showLoading();
                    ((InventoryView) this.target.t).onInventoryReady();
                    return;
                }
                return;
            }
            case 2: {
                Object view = this.target.t;
                if (view != null) {
                    ((BaseView) view).showLoading();
                    ((InventoryView) this.target.t).showInventoryEmpty();
                    return;
                }
                return;
            }
            case 3: {
                Object view = this.target.t;
                if (view != null) {
                    ((BaseView) view).showLoading();
                    ((InventoryView) this.target.t).clearInventory();
                    return;
                }
                return;
            }
            // Kind 4 skips showLoading and only calls resetInventory.
            case 4: {
                Object view = this.target.t;
                if (view != null) {
                    ((InventoryView) view).resetInventory();
                    return;
                }
                return;
            }
            case 5: {
                // Kind 5 checks presenter.t directly and also skips showLoading before showing the
                // menu.
                InventoryPresenter presenter = this.target;
                if (presenter.t != null) {
                    th.printStackTrace();
                    ((InventoryView) this.target.t).showInventoryMenu();
                    return;
                }
                return;
            }
            // Same steps as kinds 0 and 1.
            default: {
                Object view = this.target.t;
                if (view != null) {
                    ((BaseView) view).showLoading();
                    ((InventoryView) this.target.t).onInventoryReady();
                    return;
                }
                return;
            }
        }
    }

    /**
     * When response.isSuccessful() is true, each kind renders its body. Otherwise it makes the same call
     * its r() branch makes, so both failure routes end in one state: 0, 1 and the default call
     * onInventoryReady, 2 calls showInventoryEmpty, 3 calls clearInventory, 4 calls resetInventory
     * and 5 calls showInventoryMenu.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0: {
                Object view = this.target.t;
                if (view != null) {
                    ((BaseView) view).showLoading();
                    if (response.isSuccessful()) {
                        ((InventoryView) this.target.t).showInventoryItem(response.body());
                        return;
                    } else {
                        ((InventoryView) this.target.t).onInventoryReady();
                        return;
                    }
                }
                return;
            }
            case 1: {
                Object view = this.target.t;
                if (view != null) {
                    ((BaseView) view).showLoading();
                    if (response.isSuccessful()) {
                        ((InventoryView) this.target.t).showInventoryItem(response.body());
                        return;
                    } else {
                        ((InventoryView) this.target.t).onInventoryReady();
                        return;
                    }
                }
                return;
            }
            case 2: {
                Object view = this.target.t;
                if (view != null) {
                    ((BaseView) view).showLoading();
                    if (response.isSuccessful()) {
                        ((InventoryView) this.target.t).refreshInventory();
                        return;
                    } else {
                        ((InventoryView) this.target.t).showInventoryEmpty();
                        return;
                    }
                }
                return;
            }
            case 3: {
                Object view = this.target.t;
                if (view != null) {
                    ((BaseView) view).showLoading();
                    if (response.isSuccessful()) {
                        ((InventoryView) this.target.t).showClosedInventory((ClosedInventoryResponse) response.body());
                        return;
                    } else {
                        ((InventoryView) this.target.t).clearInventory();
                        return;
                    }
                }
                return;
            }
            // Like its failure branch, kind 4 calls no showLoading and moves straight to
            // showDetail or resetInventory.
            case 4: {
                InventoryPresenter presenter = this.target;
                if (presenter.t != null) {
                    if (response.isSuccessful()) {
                        ((InventoryView) this.target.t).showDetail((InventoryDetailResponse) response.body());
                        return;
                    } else {
                        ((InventoryView) this.target.t).resetInventory();
                        return;
                    }
                }
                return;
            }
            // Kind 5 also skips showLoading; on success the body is cast to
            // InventoryFatherResponse for showInventory.
            case 5: {
                InventoryPresenter presenter = this.target;
                if (presenter.t != null) {
                    if (response.isSuccessful()) {
                        ((InventoryView) this.target.t).showInventory((InventoryFatherResponse) response.body());
                        return;
                    } else {
                        ((InventoryView) this.target.t).showInventoryMenu();
                        return;
                    }
                }
                return;
            }
            // Repeats kinds 0 and 1 for every value outside 0–5.
            default: {
                Object view = this.target.t;
                if (view != null) {
                    ((BaseView) view).showLoading();
                    if (response.isSuccessful()) {
                        ((InventoryView) this.target.t).showInventoryItem(response.body());
                        return;
                    } else {
                        ((InventoryView) this.target.t).onInventoryReady();
                        return;
                    }
                }
                return;
            }
        }
    }
}
