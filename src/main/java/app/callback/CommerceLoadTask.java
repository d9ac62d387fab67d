/*
 * Kind 0 fetches the commerce list with a blocking execute() and posts a RegisterResultTask of
 * kind 0 to the owner's mainHandler on success. Any other kind only hides the loading indicator of
 * the owner's fragment, if one is set. ProductImageUploadTask posts kind 1 after each upload
 * attempt.
 */
package app.callback;

import retrofit2.Call;
import android.util.Log;

import com.dorsaren.makipos.app.courier.entities.SACommerce;
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;

import java.util.ArrayList;
import java.util.List;

public final class CommerceLoadTask implements Runnable {
    public final ProductStockRepository owner;
    public final int kind;

    public CommerceLoadTask(ProductStockRepository productStockRepository, int i) {
        this.kind = i;
        this.owner = productStockRepository;
    }

    @Override
    public final void run() {
        retrofit2.Response response;
        switch (this.kind) {
            case 0:
                ProductStockRepository productStockRepository = this.owner;
                Call<List<SACommerce>> call = productStockRepository.api.getCommerceCall();
                ArrayList arrayList = productStockRepository.pendingItems;
                // The call stays in pendingItems only while the request runs. It is removed after
                // the Exception path, or before an Error is rethrown.
                arrayList.add(call);
                try {
                    response = call.execute();
                    if (response.isSuccessful()) {
                        Log.d("TAG", "commerces");
                        productStockRepository.mainHandler.post(new RegisterResultTask(productStockRepository, response, 0));
                    } else {
                        // A non-2xx reply becomes an HttpException so it reaches the same catch as
                        // network errors, where it is only printed and no UI update follows.
                        throw new retrofit2.HttpException(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    arrayList.remove(call);
                    throw th;
                }
                arrayList.remove(call);
                return;
            default:
                RegisterProductFragment registerProductFragment = this.owner.fragment;
                if (registerProductFragment != null) {
                    registerProductFragment.hideLoading();
                    return;
                }
                return;
        }
    }
}
