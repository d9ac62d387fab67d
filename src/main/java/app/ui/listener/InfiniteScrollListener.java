/*
 * Paging scroll listener shared by the customer products and customer sales lists. Kind 0 treats
 * the fragment as a CustomerProductFragment and any other kind as a CustomerSalesFragment, so the
 * fragment passed in must match the kind or the casts fail. The two checks read the fragment's
 * reachedEnd and loading flags. loadMore advances the fragment's page counter before asking its
 * presenter for that page.
 */
package app.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;
import app.callback.CustomerRegistrationCallback;
import app.flow.EndlessScrollListener;

import com.dorsaren.makipos.app.ui.fragment.CustomerProductFragment;
import com.dorsaren.makipos.app.ui.fragment.CustomerSalesFragment;

import java.util.ArrayList;

public final class InfiniteScrollListener extends EndlessScrollListener {

    public final int kind;
    public final BaseFragment fragment;

    public InfiniteScrollListener(BaseFragment fragment, LinearLayoutManager layoutManager, int kind) {
        super(layoutManager, 0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean canLoadPrevious() {
        // Answers with the fragment's reachedEnd flag.
        switch (kind) {
            case 0:
                return ((CustomerProductFragment) fragment).reachedEnd;
            default:
                return ((CustomerSalesFragment) fragment).reachedEnd;
        }
    }

    @Override
    public final boolean canLoadNext() {
        switch (kind) {
            case 0:
                return ((CustomerProductFragment) fragment).loading;
            default:
                return ((CustomerSalesFragment) fragment).loading;
        }
    }

    @Override
    public final void loadMore() {
        switch (kind) {
            case 0:
                CustomerProductFragment productFragment = (CustomerProductFragment) fragment;
                // Incremented before the request, so a fragment at page 1 asks for page 2.
                productFragment.page = productFragment.page + 1;
                CustomerRegistrationCallback presenter = productFragment.presenter;
                long id = productFragment.customer.getId();
                presenter.loadCustomerProducts(productFragment.page, id);
                return;
            default:
                CustomerSalesFragment salesFragment = (CustomerSalesFragment) fragment;
                salesFragment.page = salesFragment.page + 1;
                // Each request passes a new empty list along with the customer id and the page.
                salesFragment.presenter.loadDocuments(salesFragment.customer.getId(), new ArrayList<>(), salesFragment.page);
        }
    }
}
