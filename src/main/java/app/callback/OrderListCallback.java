/*
 * Delivers Retrofit results for TreasuryPresenter to its view. Every branch first calls
 * showLoading. Kind 0 and any value other than 1 then show the response list or call
 * showListLoading, while kind 1 chooses between showEmptyState and hideListEmpty.
 */
package app.callback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import presenter.TreasuryPresenter;
import view.BaseView;
import view.ItemListView;

public final class OrderListCallback implements Callback {
    public final TreasuryPresenter presenter;

    public final int kind;

    public OrderListCallback(TreasuryPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // presenter.view is cast to both BaseView and ItemListView, so the view must implement both
        // or a ClassCastException is thrown.
        switch(kind){
            // A failure carries no response, so each kind makes the same view call as its
            // non-success response path.
            case 0:{
                TreasuryPresenter this$0 = presenter;
                ((BaseView)this$0.view).showLoading();
                ((ItemListView)this$0.view).showListLoading();
                return;
            }
            case 1:{
                TreasuryPresenter this$0 = presenter;
                ((BaseView)this$0.view).showLoading();
                ((ItemListView)this$0.view).hideListEmpty();
                return;
            }
            default:{
				TreasuryPresenter this$0 = presenter;
                ((BaseView)this$0.view).showLoading();
                ((ItemListView)this$0.view).showListLoading();
                return;
            }
        }

    }

    @Override
    public void onResponse(Call call, Response response) {


        // Each case returns at its end, so no branch falls through to the next.
        switch (kind){
            case 0:{
                TreasuryPresenter this$0 = presenter;
                ((BaseView)this$0.view).showLoading();
                // isSuccessful checks only the HTTP status, so a successful response without a
                // body hands null to showList.
                if (response.raw().isSuccessful()) {
                    List orderStatics = (List) response.body();
                    ((ItemListView)this$0.view).showList(orderStatics);
                } else {
                    ((ItemListView)this$0.view).showListLoading();
                }
                return;
            }
            // Kind 1 ignores the body and reacts to the status alone.
            case 1:{
                TreasuryPresenter this$0 = presenter;

                ((BaseView)this$0.view).showLoading();
                if (response.raw().isSuccessful()) {
                    ((ItemListView)this$0.view).showEmptyState();
                } else {
                    ((ItemListView)this$0.view).hideListEmpty();
                }
                return;
            }
            // Identical to kind 0, so an unknown kind behaves like kind 0.
            default:{
                TreasuryPresenter this$0 = presenter;
                ((BaseView)this$0.view).showLoading();
                if (response.raw().isSuccessful()) {
                    List orderStatics = (List) response.body();
                    ((ItemListView)this$0.view).showList(orderStatics);
                } else {
                    ((ItemListView)this$0.view).showListLoading();
                }
                return;
            }
        }

    }
}
