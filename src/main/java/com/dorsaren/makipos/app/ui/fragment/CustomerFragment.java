/*
 * Lists customers in a refreshable list with a search field, filled by a CustomerPresenter built
 * from the arguments packed by newInstance. onCreate reads flow and route id, onCreateView binds
 * views, prepares printing and listens for "BARCODE" fragment results, and onViewCreated sets up
 * the adapter and presenter and runs a first search with an empty query. onActivityResult either
 * selects a customer in the hosting CustomerActivity or returns received person data to the
 * calling activity as a new CustomerEntity. Resources are set up and released in pairs: onAttach
 * and onDetach handle the dashboard search handler, while onViewCreated and onDestroyView handle
 * the keyboard listener and the presenter's Realm.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import app.flow.AppUtils;
import app.flow.FragmentPrinter;
import app.flow.MultiTaskHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import base.BaseFragment;
import app.ui.listener.CustomerClickListener;
import com.dorsaren.makipos.app.ui.activity.CustomerActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.RegisterCustomerActivity;
import com.dorsaren.makipos.app.ui.adapter.CustomerRealmAdapter;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Printer;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import app.callback.CustomerPresenter;
import view.CustomerListener;

import io.realm.log.RealmLog;
import com.dorsaren.makipos.R;

public class CustomerFragment extends BaseFragment {
    @BindView(2131363236) View viewMessage;
    @BindView(2131363235) View snackBarView;
    @BindView(2131363528) ImageView imgOpenDrawer;
    @BindView(2131363540) SwipeRefreshLayout refreshLayout;
    @BindView(2131362003) View cameraButton;
    @BindView(2131362622) RecyclerView rviCustomers;
    @BindView(2131362614) EditText mEteSearch;
    @BindView(2131362672) ImageButton mImgSearch;
    @BindView(2131362619) View mImgClear;

    /**
     * Linked to this fragment in onViewCreated and, when a session exists, given its currency
     * symbol, country code and admin price flag.
     */
    public CustomerRealmAdapter customerAdapter;
    public CustomerPresenter presenter;

    /**
     * Set only when the host context implements CustomerListener; cleared in onDetach.
     */
    public CustomerListener listener;
    /**
     * Null when no main printer is found, so every use must check it first.
     */
    public FragmentPrinter printHelper;
    /** The keyboard layout listener added in onViewCreated (Android 13+), removed in onDestroyView. */
    private KeyboardLayoutListener keyboardLayoutListener;

    /**
     * Argument keys written by newInstance and read in onCreate and onViewCreated.
     */
    public static final String FLOW_KEY = "FLOW";
    public static final String ROUTE_ID_KEY = "ROUTE_ID";
    public static final String TYPE_DOCUMENT_FILTER = "TYPE_DOCUMENT_FILTER";
    public static final String OMIT_GENERIC_CUSTOMER = "OMIT_GENERIC_CUSTOMER";

    /**
     * Stays -1 until onCreate reads the arguments; a bundle without FLOW gives 0, while one
     * without ROUTE_ID keeps -1.
     */
    public int flow = -1;
    public int routeId = -1;
    /**
     * When set, onCreateView swaps the drawer icon and onActivityResult forwards a selected
     * customer id to it.
     */
    public CustomerActivity activity;
    public Bitmap bitmap = null;

    public CompanyEntity company;
    // The signed-in user's session, read by the row actions (CustomerClickListener).
    public UserSession session;

    public static CustomerFragment newInstance(int flow, int routeId, int[] typeDocumentFilter, boolean omitGenericCustomer) {
        CustomerFragment fragment = new CustomerFragment();
        Bundle args = new Bundle();
        args.putInt(FLOW_KEY, flow);
        args.putInt(ROUTE_ID_KEY, routeId);
        // A null filter is not stored, so onViewCreated reads it back as null; omitGenericCustomer
        // is always stored.
        if (typeDocumentFilter != null) {
            args.putIntArray(TYPE_DOCUMENT_FILTER, typeDocumentFilter);
        }
        args.putBoolean(OMIT_GENERIC_CUSTOMER, omitGenericCustomer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        }

        // Gives the dashboard a search handler for this fragment; onDetach clears it again.
        if (requireActivity() instanceof DashboardActivity) {
            ((DashboardActivity) requireActivity()).searchHandler = new SearchQueryListener(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            flow = getArguments().getInt(FLOW_KEY);
            routeId = getArguments().getInt(ROUTE_ID_KEY, -1);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558554, container, false);
        ButterKnife.bind(this, view);

        if (activity != null) {
            imgOpenDrawer.setImageResource(2131230940);
        }

        // Printing support is prepared only when AppUtils.findMainPrinter(true) returns a printer.
        final Printer printer = AppUtils.findMainPrinter(true);
        printHelper = printer == null ? null : new FragmentPrinter(this, printer);
        // Results posted under "BARCODE" to the parent fragment manager go to ScanResultListener
        // while this fragment is at least started.
        getParentFragmentManager().setFragmentResultListener("BARCODE", this, new ScanResultListener(this));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity();
        // Orientation 1 is vertical, not reversed.
        rviCustomers.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        imgOpenDrawer.setOnClickListener(new CustomerClickListener(this, 0));
        // session holds the same object as the local, so row actions see the session read here.
        UserSession userSession = session = PreferencesHelper.getUserData(requireContext());
        company = PreferencesHelper.getCompany(requireContext());
        customerAdapter = new CustomerRealmAdapter(null, true);
        customerAdapter.fragment = this;
        // Without a session, the adapter keeps its defaults for symbol, country code and price
        // visibility.
        if (userSession != null) {
            customerAdapter.currencySymbol = userSession.getSymbol();
            customerAdapter.personType = userSession.getCountry().getCountryCode();
            // Prices are shown only to users whose admin flag is 1.
            customerAdapter.showPrice = userSession.getFlagAdmin() == 1;
        }

        rviCustomers.setAdapter(customerAdapter);

        // requireArguments throws when the fragment has no arguments. Any failure here returns
        // early, leaving presenter null and skipping the first search, the refresh handler and
        // every search-field listener.
        try {
            int[] typeDocumentFilter = requireArguments().getIntArray(TYPE_DOCUMENT_FILTER);
            boolean omitGenericCustomer = requireArguments().getBoolean(OMIT_GENERIC_CUSTOMER);
            presenter = new CustomerPresenter(requireContext(), this, this, routeId, typeDocumentFilter, omitGenericCustomer);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        presenter.searchCustomers("");

        refreshLayout.setOnRefreshListener(new MultiTaskHandler(this, 25));

        // On Android 13 and above the search field cannot take focus directly, so a click listener
        // handles taps and a global layout listener is added, which onDestroyView removes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mEteSearch.setFocusable(false);
            mEteSearch.setOnClickListener(new CustomerClickListener(this, 1));
            keyboardLayoutListener = new KeyboardLayoutListener(this, 0);
            requireView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        }

        mEteSearch.addTextChangedListener(new SearchTextWatcher(this, 1));
        mImgSearch.setOnClickListener(new SearchClearClickListener(this, 0));
        mImgClear.setOnClickListener(new SearchClearClickListener(this, 1));
        cameraButton.setOnClickListener(new CustomerClickListener(this, 2));
    }

    @OnClick(R.id.btn_add_customer)
    public void openCreateCustomer(View view) {
        // Opens registration with this fragment's flow and route id and no existing customer.
        RegisterCustomerActivity.launch(this, flow, null, routeId);
    }

    public final void setRefreshing(boolean isRefreshing) { refreshLayout.setRefreshing(isRefreshing); }

    public final void showMessage(String message) {
        // Toasts only while an activity is attached.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Request 312 returns a customer id under the "FLOW" extra, and that id is forwarded
            // to the hosting CustomerActivity when one is set.
            if (requestCode == 312 && data.getExtras() != null) {
                long customerId = data.getExtras().getLong("FLOW");
                if (activity != null) {
                    activity.selectCustomerById(customerId);
                }
            }
        } else if (resultCode == 4325 && getActivity() != null) {

            // Result 4325 copies name, last name, number, person type and raw bytes into a new
            // intent, adds a CustomerEntity built from them, then returns the same code to the
            // activity's caller and finishes the activity.
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }

            Intent intent = new Intent();
            String name = extras.getString("NAME");
            String lastName = extras.getString("LAST_NAME");
            String number = extras.getString("NUMBER");
            // A missing type gives 0, which takes the person branch below.
            int typePerson = extras.getInt("TYPE_PERSON", 0);
            byte[] raw = extras.getByteArray("RAW");

            intent.putExtra("NAME", name);
            intent.putExtra("LAST_NAME", lastName);
            intent.putExtra("NUMBER", number);
            intent.putExtra("TYPE_PERSON", typePerson);
            intent.putExtra("RAW", raw);

            CustomerEntity customer = new CustomerEntity();
            customer.setName(name);

            // Uses the same split as CustomerDetailFragment.fillForm: types 2 and 7 fill rzSocial
            // and ruc and blank dni and last name, while other types fill last name and dni and
            // blank rzSocial and ruc; name is set in both cases.
            if (typePerson == 2 || typePerson == 7) {
                customer.setRzSocial(name);
                customer.setRuc(number);
                customer.setDni("");
                customer.setLastName("");
            } else {
                customer.setLastName(lastName);
                customer.setDni(number);
                customer.setRzSocial("");
                customer.setRuc("");
            }
            customer.setFlagTypePerson(typePerson);

            intent.putExtra("customer", customer);
            getActivity().setResult(resultCode, intent);
            getActivity().finish();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (requireActivity() instanceof DashboardActivity) {
            ((DashboardActivity) requireActivity()).searchHandler = null;
        }
        listener = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The listener is removed from the observers of both the fragment view and the window
        // decor view, then the field is cleared so this block runs once.
        if (keyboardLayoutListener != null) {
            requireView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        CustomerPresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        // Unlinks the presenter from this fragment before its Realm is closed.
        presenter.fragment = null;
        io.realm.BaseRealm realm = presenter.realm;
        // A Realm that is already closed only logs a warning; its change listeners are still
        // removed and close is still called.
        if (realm.isClosed()) {
            RealmLog.warn("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.",
                    realm.t.c);
        }
        // Change listeners are removed before close, in the order the warning text asks for.
        realm.v.realmNotifier.removeChangeListeners(realm);
        realm.close();
    }
}
