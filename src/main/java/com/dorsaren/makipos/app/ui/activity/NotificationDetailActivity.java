/*
 * Shows the items of one arrived notification and lets a hardware barcode scanner count them.
 * onCreate reads the notification id and warehouse from the intent extras and requests the details
 * with a TreasuryPresenter whose view is this activity. It then wires the list and the buttons.
 * showList puts the received details into loadedItems and the adapter. dispatchKeyEvent collects
 * scanner keys in barcodeBuffer and, on Enter, raises the count of the first loaded item that
 * matches, so a scan can only hit items that showList has already delivered.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiFactory;
import base.BaseActivity;
import app.callback.OrderListCallback;
import app.drawing.compose.RenderHelpersKt;
import app.listeners.NotificationDetailClickListener;
import presenter.TreasuryPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.NotificationArrivedEntity;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import view.ItemListView;

public class NotificationDetailActivity extends BaseActivity implements ItemListView {
    public TreasuryPresenter presenter;

    public NotificationDetailAdapter adapter;

    /**
     * This stays -1 when the extra is missing, and then no request is made.
     */
    public int notificationId = -1;

    /**
     * Holds every Details that showList receives, in arrival order, and barcode scans search it.
     * Nothing here clears it, so each call to showList appends.
     */
    public final ArrayList loadedItems = new ArrayList<>();

    /**
     * This becomes null if the bundle lacks the extra; the label is set only for a non-empty
     * value.
     */
    public String warehouseId = "";

    /**
     * Besides being emptied on every resume, resultItems is also emptied when the screen closes
     * because of an empty result.
     */
    public final ArrayList resultItems = new ArrayList<>();

    public final ArrayList cachedItems = new ArrayList<>();

    public final ArrayList pendingItems = new ArrayList<>();

    @BindView(R.id.lla_back)
    View llaBack;

    @BindView(R.id.tvi_name_warehouse)
    TextView tviNameWarehouse;

    @BindView(R.id.rvi_products)
    RecyclerView rviProducts;

    @BindView(R.id.btn_clean)
    TextView btnClean;

    @BindView(R.id.tvi_next)
    TextView tviNext;

    @BindView(R.id.rlay_loading)
    View rlayLoading;

    public static final int DEFAULT_COUNT = 0;

    /**
     * Time of the last key typed by the barcode scanner, 0 when no scan is in progress
     */
    public long lastKeyTime = 0;

    /**
     * Holds the characters received since the last reset; Enter, a disallowed character or a gap
     * of more than 250 ms between keys starts it over.
     */
    public String barcodeBuffer = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        PreferencesHelper.getUserData(this);
        // Binding has to come after setContentView, because the ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            notificationId = bundle.getInt("notification_id", -1);
            warehouseId = bundle.getString("warehouse_id");
        }

        if (warehouseId != null && !warehouseId.equals("")) {
            tviNameWarehouse.setText(warehouseId);
        }

        presenter = new TreasuryPresenter();
        presenter.view = this;

        // The loading overlay is shown before the request; the adapter assigned below must exist
        // by the time a result reaches showList, which writes into adapter.items.
        if (notificationId != -1) {
            showProgress();
            ApiFactory.getProductsApi()
                    .getNotificationDetail(notificationId)
                    .enqueue(new OrderListCallback(presenter, 2));
        }

        rviProducts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new NotificationDetailAdapter();
        rviProducts.setAdapter(this.adapter);

        llaBack.setOnClickListener(new NotificationDetailClickListener(this, 0));
        btnClean.setOnClickListener(new NotificationDetailClickListener(this, 1));
        tviNext.setOnClickListener(new NotificationDetailClickListener(this, 2));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Events with device id -1 skip barcode handling and go through normal dispatch.
        if (event.getDeviceId() == -1) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Starting the timer now gives the first key a gap of 0, so that key never triggers
            // the 250 ms reset.
            if (lastKeyTime == 0) {
                lastKeyTime = System.currentTimeMillis();
            }
            long currentTime = System.currentTimeMillis();
            long timeDiff = (currentTime - lastKeyTime);

            // Delete and Back go to normal dispatch before the Enter check, and they leave the
            // buffer untouched.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL || event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return super.dispatchKeyEvent(event);
            }

            // Enter ends a scan: the buffer is matched against loadedItems, and the event is
            // consumed whether or not a match is found.
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                Log.d("TAG", barcodeBuffer);

                String detectedCode = barcodeBuffer;
                boolean found = false;
                NotificationArrivedEntity.Details itemDetails = null;
                // The first product wins if its code, auto barcode or one of its alternate codes
                // equals the scan.
                for (Object item : loadedItems) {
                    NotificationArrivedEntity.Details itemDetail = (NotificationArrivedEntity.Details) item;
                    NotificationArrivedEntity.Details.Product product = itemDetail.getProduct();
                    if (product == null) continue;
                    boolean matches = product.getCode().equals(detectedCode) || product.getAutoBarcode().equals(detectedCode);
                    if (!matches && product.getAlternateCode() != null && !product.getAlternateCode().isEmpty()) {
                        // alternate codes must equal the scanned code
                        for (String alternateCode : product.getAlternateCode()) {
                            if (alternateCode.equals(detectedCode)) {
                                matches = true;
                                break;
                            }
                        }
                    }
                    if (matches) {
                        found = true;
                        itemDetails = itemDetail;
                        break;
                    }
                }
                if (!found) Log.d("TAG", "NOT FOUND");
                else if (itemDetails != null) {
                    NotificationArrivedEntity.Details pickItem = itemDetails;

                    // A count of -1 is first raised to 0, so the increment starts from zero.
                    if (pickItem.getCount() == -1) {
                        pickItem.setCount(0);
                    }
                    // Each scan adds one, capped at the quantity: with quantity 3, a count of 2
                    // becomes min(3, 3) = 3, and a further scan gives min(3, 4) = 3 again.
                    pickItem.setCount((int) Math.min(pickItem.getQuantity(), pickItem.getCount() + 1));
                    int itemPosition = loadedItems.indexOf(pickItem);
                    adapter.notifyItemChanged(itemPosition);
                }
                barcodeBuffer = "";
                lastKeyTime = 0;

                Log.d("TAG", "Finish search");

                return true;
            }

            // A gap of more than 250 ms drops what was collected: keys at 1000 ms and 1100 ms
            // build "AB", but a key at 1400 ms (a gap of 300 ms) leaves just "C".
            if (timeDiff > 250) {
                Log.d("TAG", "Break");
                barcodeBuffer = "";
            }

            // Only the low byte of the key's Unicode value is kept; a zero byte, as for keys
            // without a character, is consumed without touching the buffer.
            byte[] charArray = {(byte) event.getUnicodeChar()};
            String dispatchedKey = new String(charArray, StandardCharsets.UTF_8);

            if (charArray[0] == 0) {
                return true;
            }

            Log.d("TAG_CHAR", dispatchedKey);

            // Only letters, digits, underscore and hyphen extend the buffer; any other character
            // discards the scan so far.
            if (dispatchedKey.matches("[A-Za-z0-9_-]")) {
                barcodeBuffer = RenderHelpersKt.appendStrings(new StringBuilder(), barcodeBuffer, dispatchedKey);
            }
            else {
                barcodeBuffer = "";
                lastKeyTime = 0;
                Log.d("TAG", "Special Key");
            }
           // Returning false without calling super keeps scanned characters away from the focused
           // view.
           lastKeyTime = System.currentTimeMillis();
           return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger lift triggers the check, and the event always goes on to super afterwards.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            int hardKeyboardHidden = getResources().getConfiguration().hardKeyboardHidden;
            boolean hardKeyboardVisible = Configuration.HARDKEYBOARDHIDDEN_NO == hardKeyboardHidden;
            boolean canBrowseKeyboards = true;
            // Any one of these build values marks an emulator-like device, where the picker is not
            // offered.
            if (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk".equals(Build.PRODUCT)
            ) {
                canBrowseKeyboards = false;
            }

            // on real devices with a hardware keyboard, offer the input method picker
            if (canBrowseKeyboards && hardKeyboardVisible) {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showInputMethodPicker();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public final void onResume() {
        super.onResume();
        cachedItems.clear();
        resultItems.clear();
        pendingItems.clear();
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final void showLoading() {
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showError(String error) {
        throw null;
    }

    @Override
    public final void showEmptyState() {
        // With nothing to show, the screen closes through onBackPressed and a toast gives the
        // reason; hideListEmpty does the same with a different message.
        resultItems.clear();
        onBackPressed();
        Toast.makeText(this, getString(R.string.purchase_order_is_closed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showProgress() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideListEmpty() {
        resultItems.clear();
        onBackPressed();
        Toast.makeText(this, getString(R.string.your_filter_is_gone_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showListLoading() {
        getString(R.string.loading);
    }

    @Override
    public final void showList(List list) {
        // A null or empty list changes nothing. Each element must be a NotificationArrivedEntity,
        // and its details are appended: two entities with 3 and 2 details add 5 items.
        if (list != null && !list.isEmpty()) {
            for (Object idx : list) {
                NotificationArrivedEntity model = (NotificationArrivedEntity) idx;
                loadedItems.addAll(model.getDetails());
            }
            // The adapter is refilled from all of loadedItems, not just this response, so a row's
            // position equals its index in loadedItems, which is what the scan's notifyItemChanged
            // relies on.
            if (!loadedItems.isEmpty()) {
                adapter.items.clear();
                adapter.items.addAll(loadedItems);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
