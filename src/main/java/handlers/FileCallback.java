package handlers;

import com.google.android.gms.internal.measurement.InventoryPresenter;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import view.InventoryView;

/**
 * The answer to an inventory's Excel report (RecountInventoryFragment, kind 25): the file goes to
 * the screen attached to the presenter (presenter.t) under the inventory's reference; a refused or
 * failed request tells the screen that no file could be made. A detached screen gets nothing.
 */
public final class FileCallback implements Callback<ResponseBody> {
    public final int kind;
    public final InventoryPresenter presenter;
    public final String reference;

    public FileCallback(int kind, InventoryPresenter presenter, String reference, boolean unused) {
        this.kind = kind;
        this.presenter = presenter;
        this.reference = reference;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Object view = presenter.t;
        if (view == null) return;
        if (response.isSuccessful() && response.body() != null) {
            ((InventoryView) view).showInventoryDetail(reference, response.body());
        } else {
            ((InventoryView) view).resetInventory();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Object view = presenter.t;
        if (view != null) {
            ((InventoryView) view).resetInventory();
        }
    }
}
