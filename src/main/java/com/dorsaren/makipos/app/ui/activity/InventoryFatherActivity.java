/*
 * Screen for setting up an inventory: its name, type, warehouse, date range and inventors.
 * onCreate binds the views, creates a presenter in mode 13 whose target is this activity, wires
 * the click and spinner listeners, then starts two network requests, one for warehouses and one
 * for active inventors, whose callbacks receive that presenter. showLoading disables the save
 * button and hideLoading enables it again, so saving is blocked while a request is pending.
 * loadWarehouses fills the warehouse spinner once a list is available, and showDatePicker opens
 * the calendar for either the start or the end date, prefilled from the stored date string.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.flow.AppUtils;
import app.flow.SelectionListener;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners.InventoryClickListener;

import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import app.callback.InventoryFatherCallback;
import app.storage.PrefsStore;
import app.transfer.SpinnerItemSelectedListener;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.entity.WarehouseEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import base.BaseActivity;
import view.BaseView;

public class InventoryFatherActivity extends BaseActivity implements BaseView {

    public static final int DEFAULT_INT = 0;

    @BindView(R.id.ivi_back)
    View iviBack;
    @BindView(R.id.btn_save_inventors)
    View btnSaveInventors;
    @BindView(R.id.ivi_init_calendar)
    View iviInitCalendar;
    @BindView(R.id.ivi_end_calendar)
    View iviEndCalendar;
    @BindView(R.id.spinner_warehouse)
    Spinner spinnerWarehouse;
    @BindView(R.id.spinner_type_inventory)
    Spinner spinnerTypeInventory;
    @BindView(R.id.ete_inventory_name)
    EditText eteInventoryName;
    @BindView(R.id.tvi_init_calendar)
    TextView tviInitCalendar;
    @BindView(R.id.tvi_end_calendar)
    TextView tviEndCalendar;
    @BindView(R.id.rvi_inventors)
    RecyclerView rviInventors;
    @BindView(R.id.ivi_select_inventors)
    View iviSelectInventors;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public ApiResponseCallback presenter;

    /**
     * Raw, untyped lists; their element types are not checked.
     */
    public List inventorList = new ArrayList<>();
    public final ArrayList items = new ArrayList<>();

    /**
     * An empty string means no date has been chosen yet; showDatePicker then leaves the calendar
     * on the current day.
     */
    public String initDate = "";
    public boolean loading = false;
    public String endDate = "";
    public boolean selectAll = false;
    /**
     * -1 means no inventory type has been chosen yet.
     */
    public int selectedTypeIndex = -1;
    public InventoryEmployeeAdapter inventorsAdapter;
    public final SparseBooleanArray selectedInventors = new SparseBooleanArray();

    /**
     * -1 only until onCreate copies the warehouse id from the user session.
     */
    public int warehouseId = -1;

    public UserSession userSession;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);

        ButterKnife.bind(this);

        userSession = PrefsStore.getUserSession();

        // The target is set right away, before any request is enqueued, because showLoading below
        // is reached through presenter.target cast back to this class.
        presenter = new ApiResponseCallback(13);
        presenter.target = this;

        iviBack.setOnClickListener(new InventoryClickListener(this,0));

        // Save goes through DispatchingClickListener in mode 4, while back and the calendars use
        // InventoryClickListener in modes 0 to 2.
        btnSaveInventors.setOnClickListener(new DispatchingClickListener(this,4));

        iviInitCalendar.setOnClickListener(new InventoryClickListener(this,1));

        iviEndCalendar.setOnClickListener(new InventoryClickListener(this,2));


        ArrayAdapter inventoryTypeAdapter = new ArrayAdapter<>(
                this,
                R.layout.support_simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.type_inventory_array)
        );
        // The closed spinner and its dropdown rows use the same item layout.
        inventoryTypeAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinnerTypeInventory.setAdapter(inventoryTypeAdapter);
        spinnerTypeInventory.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,2));


        inventorsAdapter = new InventoryEmployeeAdapter(this);
        rviInventors.setAdapter(inventorsAdapter);

        iviSelectInventors.setOnClickListener(new InventoryClickListener(this,3));

        List<String> warehouseNames = new ArrayList<>();
        warehouseNames.add(userSession.getWarWarehousesName());
        // Until the warehouse list arrives, the session's warehouse is taken as the selected one.
        warehouseId = userSession.getWarWarehousesId();

        // Load the warehouses
        ((InventoryFatherActivity) presenter.target).showLoading();
        ApiFactory.warehouseService().listWarehouses().enqueue(new InventoryFatherCallback(presenter, 0));

        // Load the active inventors
        HashMap<String, Object> params = new HashMap<>();
        params.put("flagActive", 1);
        ApiFactory.inventoryService().listInventors(params).enqueue(new InventoryFatherCallback(presenter, 1));

    }

    /**
     * Position 0 of the spinner is a prompt string, so each warehouse sits one position after its
     * index in warehouseList. For example, 3 warehouses give 4 spinner entries, and position 2
     * shows the list's element at index 1.
     */
    public final void loadWarehouses(List warehouseList) {
        List<String> warehouseNames = new ArrayList<>();

        String firstIndex = this.getString(R.string.select_warehouse);
        warehouseNames.add(firstIndex);
        // Every element of the list must be a WarehouseEntity, or the loop throws
        // ClassCastException.
        for (WarehouseEntity warehouse : (List<WarehouseEntity>) warehouseList) {
            String name = warehouse.getName();
            warehouseNames.add(name);
        }

        ArrayAdapter warehousesAdapter = new ArrayAdapter<>(
                this,
                R.layout.support_simple_spinner_dropdown_item,
                warehouseNames
        );
        warehousesAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinnerWarehouse.setAdapter(warehousesAdapter);
        // The listener gets the original entity list, not the names, so it can turn a chosen
        // position back into a warehouse.
        spinnerWarehouse.setOnItemSelectedListener(
                new SelectionListener(
                        1,
                        this,
                        warehouseList
                )
        );
    }

    @Override
    public final void hideLoading() {
        progressBar.setVisibility(View.GONE);
        btnSaveInventors.setEnabled(true);
    }

    @Override
    public final void showError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        // The save button is turned off here and turned on again only in hideLoading, so the two
        // calls must come in pairs.
        btnSaveInventors.setEnabled(false);
    }

    @Override
    public final Context getContext() {
        throw new NullPointerException();
    }

    /**
     * Any picker value other than 1 or 2 opens the calendar on the current day with no prefill.
     */
    public final void showDatePicker(int picker) {

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The result listener receives the same picker code, so the chosen date can be told apart
        // as a start or an end date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerListener(this, picker, 1), year, month, day);
        // The minimum is set one second before the current time, which disables earlier days while
        // still allowing today.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        // 1 picks the start date, 2 the end date
        if (picker == 1) {
            if (initDate.length() > 0) {
                int[] dateParts = AppUtils.parseDateToInts(initDate);
                // The stored month is 1-based but the dialog's month is 0-based, so a stored month
                // of 3 becomes index 2.
                datePickerDialog.updateDate(dateParts[0], dateParts[1] - 1, dateParts[2]);
            }
        } else if (picker == 2) {
            if (endDate.length() > 0) {
                int[] dateParts = AppUtils.parseDateToInts(this.endDate);
                datePickerDialog.updateDate(dateParts[0], dateParts[1] - 1, dateParts[2]);
            }
        }

        datePickerDialog.show();
    }
}
