/*
 * Binds CustomerDetailActivity's view fields to views found by id inside a source view, and clears
 * them again through the Unbinder contract. The constructor looks up each required view and, for
 * typed fields, casts it through ViewFinder with the field name as a description. unbind nulls the
 * same five fields and succeeds only once.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dorsaren.makipos.R;

import binding.ViewFinder;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
    public CustomerDetailActivity target;

    public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target, View source) {
        this.target = target;

        // mBack is bound as a plain View, so it needs no cast, and it is looked up under the
        // llaBack id.
        target.mBack = ViewFinder.findRequiredView(source, R.id.llaBack, "field 'mBack'");
        target.mCustomerDetailTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mCustomerDetailTitle, "field 'mCustomerDetailTitle'"), R.id.mCustomerDetailTitle, "field 'mCustomerDetailTitle'", TextView.class);
        target.mViewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'"), R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.tabs = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
        target.m_btn_filter = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.m_btn_filter, "field 'm_btn_filter'"), R.id.m_btn_filter, "field 'm_btn_filter'", ImageView.class);
    }

    @Override
    public final void unbind() {
        CustomerDetailActivity target = this.target;
        // A second unbind finds the target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mCustomerDetailTitle = null;
        target.mViewPager = null;
        target.tabs = null;
        target.m_btn_filter = null;
    }
}
