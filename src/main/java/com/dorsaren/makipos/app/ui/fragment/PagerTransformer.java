package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The dashboard's summary pager (DashboardFragment, kind 25): the pages beside the current one are
 * drawn slightly smaller and fainter, up to 85 % size and half opacity one page away.
 */
public final class PagerTransformer implements ViewPager.PageTransformer {
    public final int kind;

    public PagerTransformer(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - 0.15f * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * distance);
    }
}
