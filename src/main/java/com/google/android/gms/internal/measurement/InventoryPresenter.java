package com.google.android.gms.internal.measurement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screens' presenter holder (kind 25): t is the attached view, null once the screen lets go of
 * it, and s the context it was attached with. InventoryCallback and the screens' listeners read t
 * again before each step, so a detached screen gets no result.
 * Kind 26 is the reply to ProductActionHandler's product deletion (target: the ProductController that
 * reports it to the product screen, payload: the request).
 */
public final class InventoryPresenter implements Callback<Object> {
    public final int kind;
    public Object t;
    public Object s;
    public Object target;
    public Object payload;

    public InventoryPresenter(int kind, Object target, Object payload, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (kind == 26) ((Callback<Object>) target).onResponse(call, response);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFailure(Call<Object> call, Throwable t) {
        if (kind == 26) ((Callback<Object>) target).onFailure(call, t);
    }

    public InventoryPresenter(int kind, boolean unused) {
        this.kind = kind;
    }
}
