package app.callback;

import com.dorsaren.makipos.app.ui.fragment.InventoryFragment;
import com.dorsaren.makipos.data.rest.APIError;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;

import app.ui.listener.InventoryPresenter;

import D4.c_2;
import od.O_2;
import od.f_2;
import od.l_2;
import pd.a_2;

/**
 * Both kinds run identical code. clearListener runs first on every path, failures included.
 */
public final class InventoryFragmentCallback implements f_2 {

    public final InventoryPresenter target;
    public final int kind;

    public InventoryFragmentCallback(InventoryPresenter inventoryPresenter, int kind) {
        this.kind = kind;
        this.target = inventoryPresenter;
    }

    @Override
    public final void r(od.c_2 call, Throwable th) {
        switch (this.kind) {
            case 0: {
                InventoryPresenter presenter = this.target;
                presenter.fragment.clearListener();
                presenter.fragment.showToast("ERROR SERVIDOR");
                return;
            }
            default: {
                InventoryPresenter presenter = this.target;
                presenter.fragment.clearListener();
                presenter.fragment.showToast("ERROR SERVIDOR");
                return;
            }
        }
    }

    /**
     * When response.a.c() is false, response.c is converted into an APIError and its message is
     * shown as a toast.
     */
    @Override
    public final void e(od.c_2 call, O_2 response) {
        switch (this.kind) {
            case 0: {
                InventoryPresenter presenter = this.target;
                try {
                    presenter.fragment.clearListener();
                    if (response.a.c()) {
                        InventoryFragment inventoryFragment = presenter.fragment;
                        inventoryFragment.updateBrandView();
                        return;
                    }
                    APIError apiError = null;
                    // A new builder and converter are assembled for every error response, and
                    // nothing is kept between calls.
                    c_2 builder = new c_2(9);
                    a_2 converterFactory = a_2.c();
                    ((ArrayList) builder.u).add(converterFactory);
                    l_2 converter = builder.q().m(null, APIError.class, new Annotation[0]);
                    try {
                        apiError = (APIError) converter.g(response.c);
                    } catch (IOException unused) {
                        apiError = new APIError();
                    }
                    // If the converter returns null, the generic "ERROR SERVIDOR" toast is shown.
                    if (apiError != null) {
                        presenter.fragment.showToast(apiError.getMessage());
                        return;
                    } else {
                        presenter.fragment.showToast("ERROR SERVIDOR");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    presenter.fragment.showToast("ERROR SERVIDOR");
                    return;
                }
            }
            default: {
                InventoryPresenter presenter = this.target;
                try {
                    presenter.fragment.clearListener();
                    if (response.a.c()) {
                        InventoryFragment inventoryFragment = presenter.fragment;
                        inventoryFragment.updateBrandView();
                        return;
                    }
                    APIError apiError = null;
                    c_2 builder = new c_2(9);
                    a_2 converterFactory = a_2.c();
                    ((ArrayList) builder.u).add(converterFactory);
                    l_2 converter = builder.q().m(null, APIError.class, new Annotation[0]);
                    try {
                        apiError = (APIError) converter.g(response.c);
                    } catch (IOException unused) {
                        apiError = new APIError();
                    }
                    if (apiError != null) {
                        presenter.fragment.showToast(apiError.getMessage());
                        return;
                    } else {
                        presenter.fragment.showToast("ERROR SERVIDOR");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    presenter.fragment.showToast("ERROR SERVIDOR");
                    return;
                }
            }
        }
    }
}
