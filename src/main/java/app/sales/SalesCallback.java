package app.sales;

import app.callback.DocumentPresenter;

import com.dorsaren.makipos.data.rest.entity.response.CustomerSales;

import view.BaseView;
import view.SalesView;

/**
 * Answer to one page of a cash box's sales of a day and payment type. Like DocumentCallback
 * kind 1: the view may be gone (null), showLoading ends the loader, and a failure or an empty
 * body only hides the sales loading.
 */
public final class SalesCallback implements retrofit2.Callback {
    public final DocumentPresenter holder;
    public final String date;
    public final int typePaymentId;

    public SalesCallback(DocumentPresenter holder, String date, int typePaymentId) {
        this.holder = holder;
        this.date = date;
        this.typePaymentId = typePaymentId;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        Object view = holder.view;
        if (view == null) {
            return;
        }
        ((BaseView) view).showLoading();
        if (response.isSuccessful() && response.body() != null) {
            ((SalesView) view).showSales(((CustomerSales) response.body()).getResults(), false);
        } else {
            ((SalesView) view).hideSalesLoading();
        }
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable th) {
        Object view = holder.view;
        if (view != null) {
            ((BaseView) view).showLoading();
            ((SalesView) view).hideSalesLoading();
        }
    }
}
