/*
 * Handles three Retrofit calls for an InventoryFatherActivity held in target.target. Kind 0 loads
 * a list through loadWarehouses, kind 1 stores a list in the activity's inventorList field, and
 * any other value handles a call whose body is an InventoryFatherEntity. Each thrown call prints
 * its stack trace and shows a fixed message for its kind. The activity is cast without a null
 * check, so it must be set when a callback runs.
 */
package app.callback;

import android.content.Intent;

import com.dorsaren.makipos.app.ui.activity.InventoryFatherActivity;
import com.dorsaren.makipos.data.entity.InventoryFatherEntity;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.flow.DialogFactory;

public final class InventoryFatherCallback implements Callback {

    /**
     * Holder whose target field is cast to InventoryFatherActivity on every use.
     */
    public final ApiResponseCallback target;
    /**
     * 0 and 1 select the two list calls; every other value selects the InventoryFatherEntity call.
     */
    public final int kind;

    public InventoryFatherCallback(ApiResponseCallback inventoryFatherActivity, int kind) {
        this.kind = kind;
        this.target = inventoryFatherActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Kind 1 is the only failure path that skips showLoading.
        switch (this.kind) {
            case 0:
                th.printStackTrace();
                ((InventoryFatherActivity) this.target.target).showLoading();
                ((InventoryFatherActivity) this.target.target).showError("No fue posible obtener los almacenes.");
                return;
            case 1:
                th.printStackTrace();
                ((InventoryFatherActivity) this.target.target).showError("No fue posible obtener los empleados.");
                return;
            default:
                th.printStackTrace();
                ((InventoryFatherActivity) this.target.target).showLoading();
                ((InventoryFatherActivity) this.target.target).showError("No fue posible crear un inventario maestro");
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                ((InventoryFatherActivity) this.target.target).showLoading();
                // On success the body is cast to List and passed to loadWarehouses.
                if (response.isSuccessful()) {
                    ((InventoryFatherActivity) this.target.target).loadWarehouses((List) response.body());
                    return;
                } else {
                    ((InventoryFatherActivity) this.target.target).showError("No fue posible obtener los almacenes.");
                    return;
                }
            case 1:
                if (response.isSuccessful()) {
                    ((InventoryFatherActivity) this.target.target).inventorList = (List) response.body();
                    return;
                } else {
                    ((InventoryFatherActivity) this.target.target).showError("No fue posible obtener los empleados.");
                    return;
                }
            default:
                ApiResponseCallback callback = this.target;
                ((InventoryFatherActivity) callback.target).showLoading();
                // When response.isSuccessful() is false, a body in response.errorBody() containing
                // THERE_IS_ALREADY_AN_OPEN_INVENTORY gets a dialog instead of the generic error. A
                // null body, any other text, or an IOException while reading it all end in the
                // generic message.
                if (!response.isSuccessful()) {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            // string() reads the whole error body, and an OkHttp body can be read
                            // only once, so this is the single read.
                            String errorBody = responseBody.string();
                            // A plain substring match on the raw text; any body that lacks the
                            // marker falls through to the generic message below.
                            if (errorBody.contains("THERE_IS_ALREADY_AN_OPEN_INVENTORY")) {
                                DialogFactory viewDialog = new DialogFactory(new NoticeDialogHost());
                                viewDialog.showMessageDialog("Actualmente existe un inventario abierto, consulte con su administrador",
                                        (InventoryFatherActivity) callback.target, 1, false).show();
                                return;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ((InventoryFatherActivity) callback.target).showError("No fue posible crear un inventario maestro");
                            return;
                        }
                    }
                    ((InventoryFatherActivity) callback.target).showError("No fue posible crear un inventario maestro");
                    return;
                }
                // A successful body is put in the result Intent under INVENTORY_FATHER_CHOSEN;
                // setResult must run before onBackPressed for the result to reach the calling
                // activity.
                Object body = response.body();
                Intent intent = new Intent();
                intent.putExtra("INVENTORY_FATHER_CHOSEN", (InventoryFatherEntity) body);
                ((InventoryFatherActivity) callback.target).setResult(InventoryFatherActivity.RESULT_OK, intent);
                ((InventoryFatherActivity) callback.target).onBackPressed();
        }
    }
}
