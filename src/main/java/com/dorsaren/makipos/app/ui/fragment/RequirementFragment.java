/*
 * Shows requirements in a list and gives a ResponseHandler a reference to this fragment. It
 * exposes showRequirements, showRefreshing, hideRefreshing and showMessage for updating the
 * screen. The lifecycle order matters: onAttach stores the host listener, and onCreateView
 * inflates the layout and binds the views. onActivityCreated then uses those bound views to build
 * the adapter, the presenter, the filter popup and the input listeners. onDestroyView and onDetach
 * clear the presenter's back-reference and the host reference again. The requirement list is
 * shared by reference between this fragment and its adapter.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.binding.adapters.DispatchHolder;
import app.binding.adapters.ResponseHandler;
import clicks.PopupClickListener;
import app.content.ClickDispatcher;
import view.CustomerListener;
import view.BaseView;
import app.flow.FilterLabels;
import app.listeners.CallbackDispatcher;
import app.popup.PowerMenuBuilder;
import app.popup.PowerMenuItem;
import app.popup.PowerMenuPopup;
import app.storage.PrefsStore;

import com.dorsaren.makipos.data.entity.RequirementEntity;
import com.dorsaren.makipos.data.rest.entity.response.RequirementResponse;

import base.BaseFragment;
import app.density.StringUtils;

import java.util.ArrayList;

/**
 * Lists requirements with a status filter popup, pull-to-refresh and a search box. The host
 * context must implement CustomerListener, or onAttach throws.
 */
public class RequirementFragment extends BaseFragment implements BaseView {
    /**
     * This is created in onActivityCreated. A non-empty showRequirements call made before then
     * would throw NullPointerException when it writes into the adapter.
     */
    public RequirementListAdapter adapter;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    public CustomerListener listener;

    @BindView(2131362806)
    View mImgClear;

    @BindView(2131362807)
    View mImgSearch;

    @BindView(2131362814)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(2131363401)
    RecyclerView rviRequirement;
    /**
     * Built in onActivityCreated with this fragment as its back-reference. onDestroyView clears
     * that reference.
     */
    public ResponseHandler presenter;
    public RequirementEntity requirementSelected;

    @BindView(2131364170)
    View viewFilter;

    @BindView(2131364175)
    View viewMessage;
    /**
     * showRequirements replaces this list rather than copying into it. After a load, this field
     * and the adapter point at the same response object.
     */
    public ArrayList requirements = new ArrayList<>();
    /**
     * The popup's menu items, built from FilterLabels.statusFilters. The field is final, so
     * onActivityCreated empties and refills it instead of assigning a new list.
     */
    public final ArrayList filterItems = new ArrayList<>();
    /**
     * The active status filter index, handed to the presenter during setup.
     */
    public int filterSelected = 0;

    @BindView(2131362583)
    View imgOpenDrawer;

    @BindView(2131362801)
    EditText mEteSearch;

    // Shows the list, or the empty message when there is nothing to show.
    public final void showRequirements(RequirementResponse response) {
        // A null response and an empty one are handled the same way: the list is hidden and
        // the message is shown. The previous requirements and adapter contents are
        // left untouched in that case.
        if (response != null) {
            if (!response.isEmpty()) {
                this.rviRequirement.setVisibility(View.VISIBLE);
                this.viewMessage.setVisibility(View.GONE);
                // Both the fragment and the adapter are pointed at the response before
                // notifyDataSetChanged, so the redraw reads the new data.
                this.requirements = response;
                RequirementListAdapter requirementAdapter = this.adapter;
                requirementAdapter.requirements = response;
                requirementAdapter.notifyDataSetChanged();
            } else {
                this.rviRequirement.setVisibility(View.GONE);
                this.viewMessage.setVisibility(View.VISIBLE);
            }
        } else {
            this.rviRequirement.setVisibility(View.GONE);
            this.viewMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        PrefsStore.getUserSession();
        RecyclerView recyclerView = this.rviRequirement;
        getActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the false argument means the list is
        // not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // The adapter starts with an empty list so the RecyclerView can lay out before any
        // response arrives. It is given this fragment as its back-reference.
        RequirementListAdapter requirementAdapter = new RequirementListAdapter();
        requirementAdapter.requirements = new ArrayList<>();
        this.adapter = requirementAdapter;
        requirementAdapter.fragment = this;
        this.rviRequirement.setAdapter(requirementAdapter);
        this.presenter = new ResponseHandler(27, false);
        // The context and the fragment are both set on the presenter before setFilter, so they are
        // already in place if setFilter needs them.
        this.presenter.context = getContext();
        ResponseHandler responseHandler = this.presenter;
        responseHandler.fragment = this;
        responseHandler.setFilter(this.filterSelected);
        ArrayList arrayList = this.filterItems;
        // The list is cleared first, so running this method again does not add the status labels
        // twice.
        arrayList.clear();
        for (String label : (ArrayList<String>) FilterLabels.statusFilters) {
            arrayList.add(new PowerMenuItem(label));
        }
        // Without a context the popup is not built, and viewFilter then gets no click listener at
        // all.
        if (getContext() != null) {
            Context context = getContext();
            PowerMenuBuilder powerMenuBuilder = new PowerMenuBuilder(context);
            powerMenuBuilder.items.addAll(arrayList);
            powerMenuBuilder.clickBackgroundBehavior = 2;
            powerMenuBuilder.radius = 10.0f;
            powerMenuBuilder.clickPadding = 10.0f;
            powerMenuBuilder.backgroundColor = getContext().getResources().getColor(2131099712);
            powerMenuBuilder.height = -1;
            powerMenuBuilder.width = -1;
            powerMenuBuilder.selectedBackgroundColor = getContext().getResources().getColor(2131099772);
            Context menuContext = powerMenuBuilder.context;
            PowerMenuPopup build = new PowerMenuPopup(menuContext, powerMenuBuilder);
            build.setTouchListener(new DispatchHolder(17, this, build));
            build.getListView().setOnItemClickListener(build.getItemClickListener());
            // Position 0 is marked selected, matching the initial filterSelected value of 0.
            build.getAdapter().setSelectedPosition(0);
            // The popup is not stored in a field. Only this click listener and the popup's own
            // touch listener hold it.
            this.viewFilter.setOnClickListener(new PopupClickListener(build, 0));
        }
        // Each remaining listener is given this fragment together with its own integer.
        this.mRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 21));
        this.imgOpenDrawer.setOnClickListener(new ClickDispatcher(this, 14));
        this.mEteSearch.requestFocus();
        // Every text change in the search box is routed to SearchTextWatcher, which holds this
        // fragment.
        this.mEteSearch.addTextChangedListener(new SearchTextWatcher(this, 6));
        this.mImgClear.setOnClickListener(new ClearSearchClickListener(this, 2));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CustomerListener) {
            this.listener = (CustomerListener) context;
            // The early return means the throw below runs only for a host that is not a
            // CustomerListener. The exception message starts with the context's string form.
            return;
        }
        throw new RuntimeException(StringUtils.concat(context, " must implement OnFragmentInteractionListener"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Binding here makes every @BindView field usable from onActivityCreated onward.
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(2131558576, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this point the presenter no longer holds this fragment. The adapter's fragment
        // reference and the bound view fields are left as they are.
        this.presenter.fragment = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public final void hideRefreshing() {
        this.mRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showRefreshing() {
        this.mRefreshLayout.setRefreshing(true);
    }
}
