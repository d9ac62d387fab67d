package app.callback;

import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;

import app.core.MainViewModel;
import app.flow.AppUtils;

import java.util.List;

/**
 * Posted to the owner's mainHandler, and does nothing once the fragment is gone. Kind 0 passes
 * response.b as the commerce list. Other kinds report a product save.
 */
public final class RegisterResultTask implements Runnable {
    public final ProductStockRepository owner;
    public final od.O_2 response;
    public final int kind;

    public RegisterResultTask(ProductStockRepository productStockRepository, od.O_2 response, int i) {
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
                    registerProductFragment.updateCommerces((List) this.response.b);
                    return;
                }
                return;
            default:
                ProductStockRepository productStockRepository = this.owner;
                RegisterProductFragment registerProductFragment2 = productStockRepository.fragment;
                if (registerProductFragment2 != null) {
                    registerProductFragment2.hideLoading();
                    od.O_2 response = this.response;
                    // Success needs both response.a.c() and a non-null body. Only then are the
                    // fields cleared and the data reloaded. Otherwise the toast text comes from
                    // AppUtils.errorMessage on the wrapped response.
                    if (response.a.c() && response.b != null) {
                        registerProductFragment2.showToast(productStockRepository.context.getString(2131952720));
                        registerProductFragment2.cleanFields();
                        ((MainViewModel) registerProductFragment2.viewModel.getValue()).loadData();
                        return;
                    }
                    registerProductFragment2.showToast(AppUtils.errorMessage(new od.o_2(response)));
                    return;
                }
                return;
        }
    }
}
