package app.callback;

import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;

import app.core.MainViewModel;
import app.flow.AppUtils;

import java.util.List;

/**
 * Posted to the owner's mainHandler, and does nothing once the fragment is gone. Kind 0 passes
 * response.body() as the commerce list. Other kinds report a product save.
 */
public final class RegisterResultTask implements Runnable {
    public final ProductStockRepository owner;
    public final retrofit2.Response response;
    public final int kind;

    public RegisterResultTask(ProductStockRepository productStockRepository, retrofit2.Response response, int i) {
        this.kind = i;
        this.owner = productStockRepository;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RegisterProductFragment registerProductFragment = this.owner.fragment;
                if (registerProductFragment != null) {
                    registerProductFragment.updateCommerces((List) this.response.body());
                    return;
                }
                return;
            default:
                ProductStockRepository productStockRepository = this.owner;
                RegisterProductFragment registerProductFragment2 = productStockRepository.fragment;
                if (registerProductFragment2 != null) {
                    registerProductFragment2.hideLoading();
                    retrofit2.Response response = this.response;
                    // Success needs both response.isSuccessful() and a non-null body. Only then are the
                    // fields cleared and the data reloaded. Otherwise the toast text comes from
                    // AppUtils.errorMessage on the wrapped response.
                    if (response.isSuccessful() && response.body() != null) {
                        registerProductFragment2.showToast(productStockRepository.context.getString(2131952720));
                        registerProductFragment2.cleanFields();
                        registerProductFragment2.getViewModel().loadData();
                        return;
                    }
                    registerProductFragment2.showToast(AppUtils.errorMessage(new retrofit2.HttpException(response)));
                    return;
                }
                return;
        }
    }
}
