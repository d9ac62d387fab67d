/*
 * Loads sales totals for one date, shows them as pager slides, then shows a detail list below the
 * pager. onCreateView binds the views and reads the user session; onActivityCreated then builds
 * the adapters, sets currentDate to today, creates the ApiResponseCallback presenter and requests
 * the dashboard. showDashboard groups the sales by document code into pager pages and only then
 * requests the detail, expenses and warehouse stock for the same date. Each DashboardCallback
 * carries the presenter and a number that tells the requests apart: 0 dashboard, 1 detail, 3
 * expenses, 2 stock. onDestroyView detaches the presenter from this fragment.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import app.flow.AppUtils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.SummarySalesPagerAdapter;
import app.api.ApiFactory;
import base.BaseFragment;
import view.CustomerListener;
import view.BaseView;
import app.callback.ApiResponseCallback;
import app.callback.DashboardCallback;
import app.storage.PrefsStore;

import com.androidpagecontrol.PageControl;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.adapter.ExpenseWarehouseAdapter;
import com.dorsaren.makipos.app.ui.adapter.SaleAdapter;
import com.dorsaren.makipos.data.entity.SaleCashEntity;
import com.dorsaren.makipos.data.entity.SummarySalesEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.response.DashboardDetailResponse;
import com.dorsaren.makipos.data.rest.entity.response.DashboardResponse;
import com.dorsaren.makipos.data.rest.entity.response.ExpensesResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Shows sales totals for currentDate as pager slides and a detail list below them. The host
 * context must implement CustomerListener.
 */
public class DashboardFragment extends BaseFragment implements BaseView {
    @BindView(2131362754)
    View llaOpenDrawer;
    @BindView(2131363381)
    RecyclerView rviDetailSlide;
    @BindView(2131363118)
    PageControl pageControl;
    @BindView(2131363119)
    ViewPager pager;
    @BindView(2131362098)
    View claNoSales;
    @BindView(2131362094)
    View claDetailSales;
    @BindView(2131362740)
    View llaDashboard;
    @BindView(2131363365)
    View rlayLoading;

    /**
     * The day every request covers: set to today in onActivityCreated, passed as both the start
     * and the end date, and parsed back into the date picker's preset.
     */
    public String currentDate;
    public CustomerListener listener;
    /**
     * Built in onActivityCreated with target set to this fragment, and shared by every
     * DashboardCallback; onDestroyView sets target back to null.
     */
    public ApiResponseCallback presenter;
    public UserSession userSession;
    public TypedArray slideIcons;
    public SaleAdapter slideAdapter;
    /**
     * Reset to 0 in onActivityCreated; it picks the page control position, the title in
     * slideTitleIds, and whether stock is requested, which happens only when it is 0.
     */
    public int currentPosition;
    /**
     * Replaced by a new list on each non-null showDashboard call, so the pager adapter always gets
     * a fresh list.
     */
    public ArrayList<SummarySalesEntity> summaryItems = new ArrayList<>();
    public DashboardResponse dashboardResponse;
    public ArrayList warehouseSummary = new ArrayList<>();
    public DashboardDetailResponse detailResponse;
    public ExpensesResponse expensesResponse;
    /**
     * Maps the four document codes BOL, COT, FAC and NTV to localized names; refilled on every
     * showDashboard call, and put overwrites the same keys.
     */
    public final HashMap<String, String> documentNames = new HashMap<>();
    /**
     * Kept so that a repeated showDashboard removes the previous page listener before adding a new
     * one.
     */
    private DashboardTabListener tabListener;
    /**
     * Six title ids indexed by currentPosition in setupDetailSlide, so currentPosition must stay
     * within 0 to 5.
     */
    public final int[] slideTitleIds = {
            2131100910,
            2131100909,
            2131100907,
            2131100908,
            2131099707,
            2131100911
    };

    public DashboardFragment() {
        new ArrayList<>();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rviDetailSlide.setLayoutManager(new LinearLayoutManager(getActivity()));
        slideIcons = getResources().obtainTypedArray(2130903057);
        // userSession must already be set by onCreateView, which runs before this callback.
        slideAdapter = new SaleAdapter(requireContext(), userSession.getFlagAdmin());
        slideAdapter.currencySymbol = userSession.getSymbol();
        new LinearLayoutManager(getContext()).setOrientation(LinearLayoutManager.VERTICAL);
        currentDate = AppUtils.currentDate();
        new ArrayList<>();
        currentPosition = 0;
        // target links the presenter back to this fragment; it is cleared in onDestroyView.
        ApiResponseCallback presenter = new ApiResponseCallback(5);
        this.presenter = presenter;
        presenter.target = this;
        String date = currentDate;
        // The detail list is hidden and the loading view shown before the first request is sent.
        showProgress();
        // The same date is passed twice, so the request covers a single day.
        ApiFactory.api().getDashboard(date, date).enqueue(new DashboardCallback(presenter, 0));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CustomerListener fails the attach with a
        // RuntimeException.
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558557, container, false);
        ButterKnife.bind(this, view);
        // Read here so onActivityCreated, which runs later, can use it for the adapter, the
        // currency symbol and the warehouse id.
        userSession = PrefsStore.getUserSession();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment once its views are gone.
        presenter.target = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void showProgress() {
        rviDetailSlide.setVisibility(View.GONE);
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showContent() {
        rlayLoading.setVisibility(View.GONE);
        rviDetailSlide.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    public final void showDashboard(DashboardResponse response) {
        // A null response shows only the no-sales panel and sends no follow-up requests.
        if (response != null) {
            claDetailSales.setVisibility(View.VISIBLE);
            llaDashboard.setVisibility(View.VISIBLE);
            claNoSales.setVisibility(View.GONE);
            summaryItems.clear();
            dashboardResponse = response;
            documentNames.put("BOL", getResources().getString(2131952300));
            documentNames.put("COT", getResources().getString(2131952301));
            documentNames.put("FAC", getResources().getString(2131952302));
            documentNames.put("NTV", getResources().getString(2131952304));
            // The page list starts with a warehouse entry coded WARE, so page 0 is always the
            // warehouse. One entry follows per BOL, COT, FAC or NTV sale, in response order. All
            // other codes are summed into one trailing entry that has no code. Example: BOL 100,
            // FAC 50, XYZ 20 and ABC 5 give [WARE, BOL 100, FAC 50, other 25].
            ArrayList<SummarySalesEntity> todayResume = new ArrayList<>();
            //AGREGANDO ELEMENTO DE ALMACEN
            SummarySalesEntity almacen = new SummarySalesEntity();
            almacen.setName("Almacén: " + userSession.getWarWarehousesName());
            almacen.setCode("WARE");
            todayResume.add(almacen);
            float otherTotal = 0.0F;
            for (SaleCashEntity entity : response) {
                SummarySalesEntity summaryEntity = new SummarySalesEntity();
                final boolean special = entity.getCode().equals("BOL") ||
                        entity.getCode().equals("COT") ||
                        entity.getCode().equals("FAC") ||
                        entity.getCode().equals("NTV");
                if (special) {
                    summaryEntity.setTotal(entity.getTotal());
                    summaryEntity.setName(documentNames.get(entity.getCode()));
                    summaryEntity.setCode(entity.getCode());
                    todayResume.add(summaryEntity);
                } else {
                    otherTotal += entity.getTotal();
                }
            }
            // The "other" entry is left out when those totals sum to exactly zero, for example
            // when there are none or when +10 and -10 cancel.
            if (otherTotal != 0.0F) {
                final SummarySalesEntity staffSummarySale = new SummarySalesEntity();
                staffSummarySale.setTotal(otherTotal);
                staffSummarySale.setName(getResources().getString(2131952303));
                todayResume.add(staffSummarySale);
            }
            summaryItems = todayResume;
            SummarySalesPagerAdapter pagerAdapter = new SummarySalesPagerAdapter(getActivity(), summaryItems);
            pager.setAdapter(pagerAdapter);
            // Without this removal, each call would stack another page listener on the same pager.
            if (tabListener != null) {
                pager.removeOnPageChangeListener(tabListener);
            }
            tabListener = new DashboardTabListener(this);
            pager.addOnPageChangeListener(tabListener);
            // Keeps three pages on each side of the current one alive.
            pager.setOffscreenPageLimit(3);
            pager.setPageTransformer(false, new PagerTransformer(25, false));
            pageControl.setViewPager(pager);
            pageControl.setPosition(currentPosition);
            String date = currentDate;
            // Follow-up requests go out only after a non-null dashboard arrives, and they use the
            // same single-day range.
            ApiFactory.api().getDashboardDetail(date, date).enqueue(new DashboardCallback(presenter, 1));
            ApiFactory.api().getExpenses(date, date).enqueue(new DashboardCallback(presenter, 3));
            // Stock is fetched only while the warehouse page, position 0, is selected.
            if (currentPosition == 0) {
                ApiFactory.inventoryApi().getStock(userSession.getWarWarehousesId(), 1)
                        .enqueue(new DashboardCallback(presenter, 2));
            }
        } else {
            claNoSales.setVisibility(View.VISIBLE);
            claDetailSales.setVisibility(View.GONE);
            llaDashboard.setVisibility(View.GONE);
        }
    }

    public final void setupDetailSlide() {
        // This local variable shadows the slideAdapter field, so the SaleAdapter stored in the
        // field is left unchanged. A new adapter is built on each call from warehouseSummary,
        // titled by currentPosition.
        final ExpenseWarehouseAdapter slideAdapter =
                new ExpenseWarehouseAdapter(warehouseSummary, slideTitleIds[currentPosition]);
        slideAdapter.owner = this;
        slideAdapter.notifyDataSetChanged();
        rviDetailSlide.setAdapter(slideAdapter);
        rviDetailSlide.setVisibility(View.VISIBLE);
    }

    /** The warehouse stock totals arrived (DashboardCallback kind 2): the warehouse page shows them. */
    public final void showWarehouseSummary() {
        setupDetailSlide();
    }

    @OnClick(2131362754)
    public void handleOpenDrawer() {
        ((DashboardActivity) listener).openDrawer();
    }

    @OnClick(2131362572)
    public void showDatePicker() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // No dialog is shown while the fragment is not attached to an activity.
        if (getActivity() != null) {
            final DatePickerDialog datePickerDialog =
                    new DatePickerDialog(getActivity(), new DatePickerListener(this, 0), year, month, day);
            // The maximum date is set one second before now, so only today or earlier days can be
            // picked.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
            int[] dateSelected = AppUtils.parseDateToInts(currentDate);
            // The parsed month is 1-based, but DatePicker months are 0-based, so March (3) becomes
            // 2. The picker opens on currentDate instead of today.
            datePickerDialog.updateDate(dateSelected[0], dateSelected[1] - 1, dateSelected[2]);
            datePickerDialog.show();
        }
    }
}
