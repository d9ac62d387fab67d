/*
 * Reports Retrofit results to an InventoryFragment reached through the fragment field of the
 * app.ui.listener InventoryCallback passed in, a different type from the class of that name in
 * this package. Every response path calls clearListener, then either refreshes the brand view or
 * turns the error body into a toast. To decode the error body, a new Retrofit instance on
 * ApiFactory.productsBaseUrl with a Gson converter is built on each failed response only to get an
 * APIError converter. Each step sits inside a try, so any exception ends in the generic ERROR
 * SERVIDOR toast.
 */
package app.callback;

import retrofit2.Call;

import com.dorsaren.makipos.app.ui.fragment.InventoryFragment;
import com.dorsaren.makipos.data.rest.APIError;
import com.dorsaren.makipos.data.rest.entity.response.BrandResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;

import app.ui.listener.InventoryCallback;

import app.api.ApiFactory;
import retrofit2.Retrofit;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Kinds 0 and 1 (the saves) run identical code. clearListener runs first on every path, failures included. Kind 2
 * answers the brand list (InventoryFragment's start) and fills the fragment's brands first.
 */
public final class InventoryFragmentCallback implements Callback {

    /**
     * Listener whose fragment field receives every UI call.
     */
    public final InventoryCallback target;
    /**
     * 0 and 1 select the save handling; 2 also replaces the fragment's brand list.
     */
    public final int kind;

    public InventoryFragmentCallback(InventoryCallback inventoryPresenter, int kind) {
        this.kind = kind;
        this.target = inventoryPresenter;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A thrown call shows the generic toast for every kind; th is neither logged nor shown.
        switch (this.kind) {
            case 0: {
                InventoryCallback presenter = this.target;
                presenter.fragment.clearListener();
                presenter.fragment.showToast("ERROR SERVIDOR");
                return;
            }
            default: {
                InventoryCallback presenter = this.target;
                presenter.fragment.clearListener();
                presenter.fragment.showToast("ERROR SERVIDOR");
                return;
            }
        }
    }

    /**
     * When response.isSuccessful() is false, response.errorBody() is converted into an APIError and its message is
     * shown as a toast.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0: {
                InventoryCallback presenter = this.target;
                try {
                    // clearListener runs inside the try, so an exception it throws also ends in
                    // the generic toast.
                    presenter.fragment.clearListener();
                    if (response.isSuccessful()) {
                        InventoryFragment inventoryFragment = presenter.fragment;
                        inventoryFragment.updateBrandView();
                        return;
                    }
                    APIError apiError = null;
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ApiFactory.productsBaseUrl);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    // A null skipPast makes Retrofit return the first factory able to produce
                    // APIError, here the only one added, Gson.
                    Converter<okhttp3.ResponseBody, APIError> converter = builder.build().nextResponseBodyConverter(null, APIError.class, new Annotation[0]);
                    try {
                        apiError = converter.convert(response.errorBody());
                    } catch (IOException unused) {
                        apiError = new APIError();
                    }
                    // Only a null conversion result falls back to the generic text.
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
                InventoryCallback presenter = this.target;
                try {
                    presenter.fragment.clearListener();
                    if (response.isSuccessful()) {
                        InventoryFragment inventoryFragment = presenter.fragment;
                        // The default serves kinds 1 and 2; only 2 replaces brands, and clear runs
                        // before addAll so the list holds this response alone.
                        if (kind == 2) {
                            inventoryFragment.brands.clear();
                            // addAll needs BrandResponse to be a Collection; a failed cast here is
                            // caught below and shown as the generic toast.
                            inventoryFragment.brands.addAll((BrandResponse) response.body());
                        }
                        inventoryFragment.updateBrandView();
                        return;
                    }
                    APIError apiError = null;
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ApiFactory.productsBaseUrl);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    // Same decoding as kind 0: a new Retrofit instance is built on each failed
                    // response, only to obtain the APIError converter.
                    Converter<okhttp3.ResponseBody, APIError> converter = builder.build().nextResponseBodyConverter(null, APIError.class, new Annotation[0]);
                    try {
                        apiError = converter.convert(response.errorBody());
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
                    // As in kind 0, any exception in the try is printed and reduced to the generic
                    // toast.
                    e.printStackTrace();
                    presenter.fragment.showToast("ERROR SERVIDOR");
                    return;
                }
            }
        }
    }
}
