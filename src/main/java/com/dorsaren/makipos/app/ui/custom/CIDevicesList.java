/*
 * LinearLayout panel that inflates its own layout, binds its child views and shows Bluetooth
 * devices through a CIDeviceListAdapter. The panel can be in one of three states: loading, a
 * device list, or a not-found message. showLoading and setData switch between them by toggling
 * visibility. showWithAnimation fades the background in and slides the container up from below the
 * screen, and hideWithAnimation fades the background out. Row clicks go through a ClickDispatcher
 * built with this panel.
 */
package com.dorsaren.makipos.app.ui.custom;

import app.deals.ClickDispatcher;
import app.media.TypedDispatcher;
import misc.BluetoothEnableTask;
import app.ui.misc.HideOnAnimationEnd;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class CIDevicesList extends LinearLayout {

    public final CIDeviceListAdapter adapter;
    @BindView(2131363250)
    RecyclerView mRecyclerView;

    @BindView(2131361911)
    LinearLayout mBackground;

    @BindView(2131362184)
    LinearLayout mContainer;

    @BindView(2131363045)
    TextView mNameArea;

    @BindView(2131363065)
    TextView mNotFound;

    @BindView(2131362764)
    View mLoadingView;

    /**
     * Stored by setOnClickListener; buttonClose checks it only for null.
     */
    public BluetoothEnableTask listener;

    public CIDevicesList(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Inflates straight into this layout, so the returned view is this panel itself.
        final View view = View.inflate(context, 2131558539, this);

        this.adapter = new CIDeviceListAdapter();
        // Starting with an empty list means the RecyclerView has rows to count before setData is
        // called.
        this.adapter.devices = new ArrayList<>();

        // Must run before mRecyclerView is used, since the bound fields are null until then.
        ButterKnife.bind(this, view);

        this.adapter.itemClickListener = new ClickDispatcher(this, 21);
        this.mRecyclerView.setAdapter(this.adapter);
    }

    /**
     * Fades the background from fully opaque to clear over 100 ms, with a HideOnAnimationEnd
     * listener on this panel attached to the animation.
     */
    public final void hideWithAnimation() {
        final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        this.mBackground.setAlpha(1F);
        this.mBackground.animate()
                .alpha(0)
                .setDuration(100)
                .setInterpolator(interpolator)
                .setListener(new HideOnAnimationEnd(CIDevicesList.this))
                .start();
    }

    /**
     * Makes the panel visible first so the animations can be seen. The background then fades in
     * over 100 ms, and the container slides from the bottom edge to 50 dp from the top over 250 ms
     * after a 50 ms delay.
     */
    public final void showWithAnimation() {
        this.setVisibility(View.VISIBLE);

        final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        this.mBackground.setAlpha(0F);

        final DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
        final int screenHeight = metrics.heightPixels;
        final float density = metrics.density;

        this.mBackground.animate()
                .alpha(1F)
                .setDuration(100)
                .setListener(null)
                .setInterpolator(interpolator)
                .start();

        // Places the container just below the visible screen, the starting point of the slide.
        this.mContainer.setY(screenHeight);
        this.mContainer.animate()
                .y(density * 50F)
                .setDuration(250)
                .setStartDelay(50)
                .setInterpolator(interpolator).start();
    }

    @SuppressWarnings("unused")
    @OnClick(2131361996)
    public void buttonClose(final View ignored) {
        if (this.listener != null) {
            this.listener.getClass();
        }

        this.hideWithAnimation();
    }

    /**
     * Loading state: only the progress view is shown.
     */
    public final void showLoading() {
        this.mRecyclerView.setVisibility(GONE);
        this.mNotFound.setVisibility(GONE);
        this.mLoadingView.setVisibility(VISIBLE);
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up on the next refresh. A null
     * list fails at isEmpty after the adapter has already been given it.
     */
    public void setData(final List<BluetoothDevice> devices) {
        this.adapter.devices = devices;
        this.adapter.notifyDataSetChanged();
        this.mLoadingView.setVisibility(GONE);
        // An empty result shows the not-found message in place of the list.
        if (devices.isEmpty()) {
            this.mNotFound.setVisibility(VISIBLE);
            this.mRecyclerView.setVisibility(GONE);
        } else {
            this.mNotFound.setVisibility(GONE);
            this.mRecyclerView.setVisibility(VISIBLE);
        }
    }

    public void setName(final String name) {
        this.mNameArea.setText(name);
    }

    /**
     * Overloads the View method with a BluetoothEnableTask parameter, so it does not set a View
     * click listener.
     */
    public void setOnClickListener(final BluetoothEnableTask listener) {
        this.listener = listener;
    }
}
