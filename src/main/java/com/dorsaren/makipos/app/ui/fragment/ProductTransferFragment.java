/*
 * Shows the products with stock and type 1 from a Realm opened for the session user and warehouse,
 * and sends the selected items to the transfer summary screen. onCreateView opens the Realm,
 * onActivityCreated queries it and hands the live results to ProductTransfersAdapter, and
 * onDestroy closes it. The adapter keeps the selection in its items list and gets this fragment as
 * both listFragment and totalsFragment, while updateBadge and updateTransferSize display the count
 * and the summed quantity of a selection.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.ComposeUtilsKt;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.FilterProductActivity;
import com.dorsaren.makipos.app.ui.activity.SummaryTransferProduct;
import com.dorsaren.makipos.app.ui.adapter.ProductTransfersAdapter;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;

import base.BaseFragment;
import app.deals.ClickDispatcher;
import view.CustomerListener;
import app.ui.listener.TransferChangeListener;
import app.storage.PrefsStore;
import app.density.StringUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ProductTransferFragment extends BaseFragment {

    /**
     * Opened in onCreateView, reopened only when missing or closed, and closed in onDestroy.
     */
    public Realm realm;
    /**
     * Live query results, which the adapter and the change listener both use while the Realm is
     * open.
     */
    public RealmResults realmResults;
    public CustomerListener listener;
    public ProductTransfersAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtMessageNotSelected)
    TextView mMessageNotSelected;
    @BindView(R.id.tviCountProduct)
    TextView mCountProduct;
    @BindView(R.id.line_loading)
    View mLoadingView;
    @BindView(R.id.llaConnected)
    View llaConnected;
    @BindView(R.id.llaDisconnected)
    View llaDisconnected;
    @BindView(R.id.llaOpenDrawer)
    View llaOpenDrawer;
    @BindView(R.id.orderSpinner)
    Spinner mOrderSpinner;
    @BindView(R.id.tviQuantity)
    TextView mTxtBadge;
    @BindView(R.id.searchText)
    EditText mSearchField;
    @BindView(R.id.viewCar)
    View mViewCar;
    @BindView(R.id.tviSizeTransfer)
    TextView tviSizeTransfer;
    @BindView(R.id.llaContainer)
    LinearLayout llaContainer;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

        llaOpenDrawer.setOnClickListener(new ClickDispatcher(this, 28));
        mSearchField.requestFocus();
        mSearchField.setOnEditorActionListener(new SearchEditorActionListener(this, 1));

        RealmQuery<ProductRealm> query = realm.where(ProductRealm.class);
        // Both conditions must hold: stockd above zero and type equal to 1.
        query.greaterThan("stockd", 0);
        query.equalTo("type", 1);

        realmResults = query.findAll();
        adapter = new ProductTransfersAdapter(realmResults, getActivity());
        adapter.listFragment = this;
        adapter.totalsFragment = this;
        mRecyclerView.setAdapter(adapter);
        // TransferChangeListener gets this fragment and runs whenever the query results change.
        realmResults.addChangeListener(new TransferChangeListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The summary screen returns 963 once the transfer is done
        if (resultCode == 963) {
            cleanTransfer();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        } else {
            throw new RuntimeException(StringUtils.concat(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UserSession session = PrefsStore.getUserSession();
        // onCreateView can run again while the fragment lives on, and an open Realm is then
        // reused.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(ComposeUtilsKt.createRealmConfig(session.getId(), session.getWarWarehousesId()));
        }
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(2131558581, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDetach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public final void updateBadge(int size) {

        // Counts of two digits or more show as +9, so 12 gives +9 and 9 gives 9, while the count
        // label below shows the exact number.
        if (size > 9) {
            mTxtBadge.setText("+9");
        } else {
            mTxtBadge.setText(String.valueOf(size));
        }

        mCountProduct.setText(size + " " + getString(2131951689));
    }

    @OnClick(R.id.cleanContainer)
    public void cleanTransfer() {
        // Empties the adapter's selection and sets the badge and the count label to zero.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        mTxtBadge.setText("0");
        mCountProduct.setText("0 " + getString(2131951689));
    }

    @OnClick(R.id.llaDisconnected)
    public void handleDisconnected() {
        llaDisconnected.setVisibility(View.GONE);
    }

    @OnClick(R.id.llaConnected)
    public void handleConnected() {
        llaConnected.setVisibility(View.GONE);
    }

    @OnClick(R.id.openFilter)
    public void openFilter() {
        // Filtering is offered only once the list has rows.
        if (adapter.getItemCount() > 0) {
            startActivityForResult(new Intent(getActivity(), FilterProductActivity.class), 852);

        }
    }

    @OnClick(R.id.viewCar)
    public void openTransferProductSelected() {
        if (adapter.items.size() > 0) {
            Bundle bundle = new Bundle();
            // The adapter's items list is sent as the transfer, with no destination warehouse in
            // the bundle; onActivityResult reacts to result code 963 whatever the request code.
            bundle.putSerializable("product_transfer", adapter.items);
            bundle.putInt("warehouse_origin", PrefsStore.getUserSession().getWarWarehousesId());

            Intent intent = new Intent(getActivity(), SummaryTransferProduct.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        } else {
            Toast.makeText(getContext(), getString(2131952647), Toast.LENGTH_LONG).show();
        }
    }

    public final void updateTransferSize(ArrayList items) {
        // If getItemToTransfer returns a float, += casts each running total back to int, so
        // amounts 1.5 then 2.5 give totals of 1 and then 3.
        int sizeTransfer = 0;

        if (items.size() > 0) {
            for (Product product : (ArrayList<Product>) items) {
                sizeTransfer += product.getItemToTransfer();
            }
            tviSizeTransfer.setText(String.valueOf(sizeTransfer));
        } else {
            tviSizeTransfer.setText(String.valueOf(0));
        }
    }
}
