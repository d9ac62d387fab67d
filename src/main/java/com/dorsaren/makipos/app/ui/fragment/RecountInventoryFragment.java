/*
 * Shows a swipe-refreshable list of inventories, starts a recalculation of a chosen inventory, and
 * turns inventory detail into a spreadsheet request. onAttach requires the host to implement
 * CustomerListener, and onCreateView inflates and binds the layout. onActivityCreated wires the
 * adapter, presenter and listeners, then starts the inventory load through ApiFactory with an
 * InventoryCallback. Results come back through the InventoryView methods, which swap the list for
 * the empty message, show toasts, start an export task or patch a single row. presenter.t holds
 * this fragment from onActivityCreated until onDestroyView sets it to null, and a recalculation
 * first passes a storage permission check that uses request code 2.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import app.flow.AppUtils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listener.InventoryExportTask;
import app.ui.listener.RecountInventoryClickListener;
import app.api.ApiFactory;
import app.callback.InventoryCallback;
import handlers.FileCallback;
import okhttp3.ResponseBody;
import app.listeners.CallbackDispatcher;
import app.storage.PrefsStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.InventoryPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.Column;
import com.dorsaren.makipos.data.entity.InventoryEntity;
import com.dorsaren.makipos.data.rest.entity.raw.ExcelRaw;
import com.dorsaren.makipos.data.rest.entity.response.ClosedInventoryResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryFatherResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryResponse;
import com.tubb.smrv.SwipeMenuRecyclerView;

import base.BaseFragment;

import app.density.StringUtils;

import view.BaseView;
import view.CustomerListener;
import view.InventoryView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class RecountInventoryFragment extends BaseFragment implements InventoryView {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rvi_inventories)
    SwipeMenuRecyclerView rviInventories;
    @BindView(R.id.viewMessage)
    View viewMessage;
    @BindView(R.id.mEteSearch)
    EditText mEteSearch;
    @BindView(R.id.mImgSearch)
    View mImgSearch;
    @BindView(R.id.mImgClear)
    View mImgClear;
    @BindView(R.id.floating)
    FloatingActionButton floating;
    @BindView(R.id.viewMenu)
    View viewMenu;

    /**
     * Set from the host context in onAttach and cleared in onDetach, so it is null outside that
     * window.
     */
    public CustomerListener listener;
    /**
     * Starts empty and is replaced as a whole by showInventoryItem, never appended to.
     */
    public List<InventoryEntity> inventories = new ArrayList<>();
    /**
     * Remembered by checkStoragePermission so that onRequestPermissionsResult can recalculate the
     * same inventory after the permission dialog returns.
     */
    public InventoryEntity selectedInventory;
    public RecountInventoryAdapter adapter;
    public InventoryPresenter presenter;
    public Uri fileUri;
    /**
     * Starts at -1, a value that makes showDetail skip the spreadsheet request.
     */
    public int selectedIndex = -1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewMenu.setOnClickListener(new RecountInventoryClickListener(this, 0));
        rviInventories.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecountInventoryAdapter(this);
        adapter.fragment = this;
        rviInventories.setAdapter(adapter);
        presenter = new InventoryPresenter(25, false);
        // Both links must be set before the load below, because its guard reads presenter.t.
        presenter.t = this;
        presenter.s = getContext();
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 19));
        mImgClear.setOnClickListener(new ClearSearchClickListener(this, 1));
        mEteSearch.addTextChangedListener(new SearchTextWatcher(this, 5));
        floating.setOnClickListener(new RecountInventoryClickListener(this, 1));
        rviInventories.addOnScrollListener(new FloatingScrollListener(this, 1));
        // Load the inventories only while a view is attached to the presenter
        InventoryPresenter inventoryPresenter = presenter;
        if (inventoryPresenter.t != null) {
            ((BaseView) inventoryPresenter.t).showRefreshing();
            // enqueue returns at once, and the InventoryCallback that holds the presenter receives
            // the response later.
            ApiFactory.getInventoryApi().getInventories().enqueue(new InventoryCallback(0, inventoryPresenter));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CustomerListener makes attachment fail with a
        // RuntimeException whose message is built from the context and a fixed text.
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        } else {
            throw new RuntimeException(StringUtils.concat(context,
                    " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PrefsStore.getUserSession();
        View view = inflater.inflate(R.layout.fragment_recount_inventory, container, false);
        // Binding has to happen here, because onActivityCreated runs afterwards and uses every
        // bound view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment once its views are gone, so the
        // presenter stops holding the fragment after the views no longer exist.
        presenter.t = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // Code 2 matches the request made in checkStoragePermission. A denial, or an empty
                // result because the request was cancelled, starts no recalculation.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    recountInventory(selectedInventory);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInventoryReady() {
        showError(getString(R.string.error_receive_file_excel));
    }

    @Override
    public void showInventory(InventoryFatherResponse inventories) {
    }

    @Override
    public void showInventoryItem(Object object) {
        // Only an InventoryResponse can fill the list. Any other object, or an empty result, hides
        // the recycler and shows viewMessage.
        if (object instanceof InventoryResponse) {
            inventories = (List<InventoryEntity>)object;
            if (!inventories.isEmpty()) {
                rviInventories.setVisibility(View.VISIBLE);
                viewMessage.setVisibility(View.GONE);
                // The adapter is given this same list instance, and notifyDataSetChanged redraws
                // every row because the whole list was replaced.
                adapter.inventories = inventories;
                adapter.notifyDataSetChanged();
            } else {
                rviInventories.setVisibility(View.GONE);
                viewMessage.setVisibility(View.VISIBLE);
            }
        } else {
            rviInventories.setVisibility(View.GONE);
            viewMessage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showInventoryEmpty() {

    }

    @Override
    public void showInventoryMessage(String message) {
        showError(message);
    }

    @Override
    public void showInventoryDetail(String fileName, ResponseBody responseBody) {
        // A new InventoryExportTask, started with execute, receives the response body and the file
        // name on each call.
        new InventoryExportTask(this, responseBody, fileName).execute();
    }

    @Override
    public void resetInventory() {
        showError("No fue posible generar el archivo");
    }

    @Override
    public void clearInventory() {
        showError(getString(R.string.Toast_InventReset_Success));
    }

    @Override
    public void showInventoryMenu() {

    }


    public void checkStoragePermission(InventoryEntity inventory) {
        // The inventory is stored first so it survives the permission dialog. A null context skips
        // the check and recalculates at once. If the permission is missing and no activity is
        // attached, nothing happens.
        selectedInventory = inventory;
        String[] permissions={Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Context context = getContext();
        if (context != null && ContextCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED){
            if (getActivity() != null) {
                requestPermissions(permissions, 2);
            }
        } else {
            recountInventory(inventory);
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Stops the swipe refresh indicator, while showRefreshing starts it. The inventory load
        // calls showRefreshing before its request goes out.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        swipeRefresh.setRefreshing(true);
    }




    public void recountInventory(InventoryEntity inventory) {
        // The toast appears before the request is sent. The inventory must not be null, since its
        // id is read on the next lines.
        showError(getString(R.string.Toast_InventRecalculating_Title));
        InventoryPresenter inventoryPresenter = presenter;
        int id = inventory.getId();
        // The recalculation is addressed by the inventory's numeric id. The response goes to an
        // InventoryCallback that holds the presenter.
        ApiFactory.getInventoryApi().recalculateInventory(id).enqueue(new InventoryCallback(4, inventoryPresenter));
    }


    @Override
    public void refreshInventory() {
    }

    @Override
    public void showDetail(InventoryDetailResponse detail) {
        // Builds the spreadsheet request body: format code xlsx, thirteen columns, and one row map
        // for each detail line.
        ExcelRaw excelRaw = new ExcelRaw();
        excelRaw.setCode("xlsx");

        // Each Column pairs a visible header with the key that the row maps use. The values put
        // under those keys below must match these keys exactly.
        List<Column> columns = new ArrayList<>();
        columns.add(new Column("Num.", "numbers"));
        columns.add(new Column("Nombre", "name"));
        columns.add(new Column("Código", "code"));
        columns.add(new Column("Código de barras", "autoBarcode"));
        columns.add(new Column("Marca", "brand"));
        columns.add(new Column("Modelo", "model"));
        columns.add(new Column("Descripción", "description"));
        columns.add(new Column("Stock", "stock"));
        columns.add(new Column("Conteo", "computed"));
        columns.add(new Column("Diferencias", "diff"));
        columns.add(new Column("Tipo de Documento", "typeDocument"));
        columns.add(new Column("Fecha Inventario", "inventoryDate"));
        columns.add(new Column("Fecha cerrado", "closedAt"));
        excelRaw.setColumns(columns);
        
        List<Map<String, String>> rows = new ArrayList<>();
        // The counter is raised before any field is read, so rows are numbered 1, 2, 3 in order.
        // If a line throws, it still uses up its number, so the next rows read 1, 3.
        int counter = 0;
        for (InventoryDetailResponse.InventoryDetail inventoryDetail : detail.getDetails()) {
            try {
                Map<String, String> row = new HashMap<String, String>();
                counter += 1;
                row.put("numbers", String.valueOf(counter));
                // Both dates come from the whole detail rather than from the line, so every row
                // repeats the same closedAt and inventoryDate. A null or empty date becomes "-".
                if (detail.getClosedAt() != null && !detail.getClosedAt().equals("")) {
                    String closedAt = AppUtils.formatDateTimeOptionalSeconds(detail.getClosedAt(), null, true);
                    row.put("closedAt", closedAt);
                } else {
                    row.put("closedAt", "-");
                }
                if (detail.getInventoryDate() != null && !detail.getInventoryDate().equals("")) {
                    String inventoryDate = AppUtils.formatDateTimeOptionalSeconds(detail.getInventoryDate(), null, true);
                    row.put("inventoryDate", inventoryDate);
                } else {
                    row.put("inventoryDate", "-");
                }
                // Missing or empty text values are written as "-". When the product itself is
                // null, its five keys (name, description, autoBarcode, model and code) are left
                // out of the row entirely.
                if (inventoryDetail.getBrand() != null && inventoryDetail.getBrand().getName() != null
                        && !inventoryDetail.getBrand().getName().equals("")) {
                    row.put("brand", inventoryDetail.getBrand().getName());
                } else {
                    row.put("brand", "-");
                }
                if (inventoryDetail.getProduct() != null) {
                    if (inventoryDetail.getProduct().getName() != null && !inventoryDetail.getProduct().getName().equals("")) {
                        row.put("name", inventoryDetail.getProduct().getName());
                    } else {
                        row.put("name", "-");
                    }
                    if (inventoryDetail.getProduct().getDescription() != null && !inventoryDetail.getProduct().getDescription().equals("")) {
                        row.put("description", inventoryDetail.getProduct().getDescription());
                    } else {
                        row.put("description", "-");
                    }
                    if (inventoryDetail.getProduct().getAutoBarcode() != null && !inventoryDetail.getProduct().getAutoBarcode().equals("")) {
                        row.put("autoBarcode", inventoryDetail.getProduct().getAutoBarcode());
                    } else {
                        row.put("autoBarcode", "-");
                    }
                    if (inventoryDetail.getProduct().getModel() != null && !inventoryDetail.getProduct().getModel().equals("")) {
                        row.put("model", inventoryDetail.getProduct().getModel());
                    } else {
                        row.put("model", "-");
                    }
                    if (inventoryDetail.getProduct().getCode() != null && !inventoryDetail.getProduct().getCode().equals("")) {
                        row.put("code", inventoryDetail.getProduct().getCode());
                    } else {
                        row.put("code", "-");
                    }
                }
                // Numeric fields are only checked for null; zero is kept and written as "0".
                if (inventoryDetail.getStock() != null) {
                    row.put("stock", String.valueOf(inventoryDetail.getStock()));
                } else {
                    row.put("stock", "-");
                }
                if (inventoryDetail.getComputed() != null) {
                    row.put("computed", String.valueOf(inventoryDetail.getComputed()));
                } else {
                    row.put("computed", "-");
                }
                if (inventoryDetail.getDiff() != null) {
                    row.put("diff", String.valueOf(inventoryDetail.getDiff()));
                } else {
                    row.put("diff", "-");
                }
                // typeDocument needs the whole chain of document, serie, type and name to be
                // present and the name to be non-empty. Any missing link gives "-".
                if (inventoryDetail.getDocument() != null &&
                        inventoryDetail.getDocument().getSerie() != null &&
                        inventoryDetail.getDocument().getSerie().getTypeDocument() != null &&
                        inventoryDetail.getDocument().getSerie().getTypeDocument().getName() != null &&
                        !inventoryDetail.getDocument().getSerie().getTypeDocument().getName().equals("")) {
                    row.put("typeDocument", inventoryDetail.getDocument().getSerie().getTypeDocument().getName());
                } else {
                    row.put("typeDocument", "-");
                }
                rows.add(row);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        excelRaw.setRows(rows);
        // The request only goes out when selectedIndex is not -1. The detail's id is passed as
        // text to FileCallback together with the presenter.
        if (selectedIndex != -1) {
            InventoryPresenter inventoryPresenter = presenter;
            String inventoryId = String.valueOf(detail.getId());
            ApiFactory.getReportApi().generateExcel(excelRaw).enqueue(new FileCallback(25, inventoryPresenter, inventoryId, false));
        }
    }

    @Override
    public void showClosedInventory(ClosedInventoryResponse closedInventory) {
        // Updates a single row in place instead of reloading the list. Nothing happens when the
        // response or the adapter is null.
        if (closedInventory != null) {
            if (adapter != null) {
                int inventoryId = closedInventory.getId();
                int inventoryStatus = closedInventory.getStatus();
                // The timestamp is the current UTC time written with date, hours, minutes,
                // seconds, milliseconds and a literal Z.
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                format.setTimeZone(timeZone);
                String currentDate = format.format(new Date());
                int index = -1;
                // The loop stops at the first entry whose id equals the closed inventory's id.
                // With no match, the index stays -1.
                for (int position = 0; position < adapter.inventories.size(); position++) {
                    if (((InventoryEntity) adapter.inventories.get(position)).getId() == inventoryId) {
                        index = position;
                        break;
                    }
                }
                // Only the matched entry gets the new status and closedAt, and notifyItemChanged
                // redraws just that position.
                if (index != -1) {
                    InventoryEntity inventory = (InventoryEntity) adapter.inventories.get(index);
                    inventory.setStatus(inventoryStatus);
                    inventory.setClosedAt(currentDate);
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }
}
