/*
 * Connects the activity's eight view fields to the views of its inflated layout by id, and clears
 * them again on unbind. Plain View fields are stored as found. The RecyclerView,
 * FloatingActionButton, SwipeRefreshLayout and EditText fields are cast to their declared types,
 * with the field name passed along for the error that a missing or mistyped view raises.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsaren.makipos.R;

public class FileRequirementActivity_ViewBinding implements Unbinder {
    public FileRequirementActivity target;

    /**
     * Every lookup is a required one, so the source layout has to contain all eight ids for the
     * constructor to finish.
     */
    public FileRequirementActivity_ViewBinding(FileRequirementActivity target, View source) {
        this.target = target;

        target.backView = Utils.findRequiredView(source, R.id.backView, "field 'backView'");
        target.rviFile = Utils.castView(Utils.findRequiredView(source, R.id.rviFile, "field 'rviFile'"), R.id.rviFile, "field 'rviFile'", RecyclerView.class);
        target.viewMessage = Utils.findRequiredView(source, R.id.viewMessage, "field 'viewMessage'");
        target.btmCreateFile = Utils.castView(Utils.findRequiredView(source, R.id.btmCreateFile, "field 'btmCreateFile'"), R.id.btmCreateFile, "field 'btmCreateFile'", FloatingActionButton.class);
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'"), R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mEteSearch = Utils.castView(Utils.findRequiredView(source, R.id.mEteSearch, "field 'mEteSearch'"), R.id.mEteSearch, "field 'mEteSearch'", EditText.class);
        target.mImgSearch = Utils.findRequiredView(source, R.id.mImgSearch, "field 'mImgSearch'");
        target.mImgClear = Utils.findRequiredView(source, R.id.mImgClear, "field 'mImgClear'");
    }

    @Override
    public void unbind() {
        FileRequirementActivity target = this.target;
        // Clearing works only once. The first call drops the target and a second call finds it
        // null and throws; after the first call, all eight fields of the old target are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backView = null;
        target.rviFile = null;
        target.viewMessage = null;
        target.btmCreateFile = null;
        target.mRefreshLayout = null;
        target.mEteSearch = null;
        target.mImgSearch = null;
        target.mImgClear = null;
    }
}
