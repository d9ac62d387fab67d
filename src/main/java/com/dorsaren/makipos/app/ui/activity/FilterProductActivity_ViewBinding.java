/*
 * Binds the views of FilterProductActivity's layout to its fields. The constructor looks each view
 * up by id, casts those with a specific type, and gives tviCategory an ActivityClickListener built
 * with 2. That view is kept in categoryView so unbind can remove the listener. unbind nulls every
 * bound field and the listener, and a second call throws IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

import app.listeners.ActivityClickListener;

public class FilterProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  public FilterProductActivity target;

  /**
   * Kept only so unbind can remove the click listener it added.
   */
  public View categoryView;

  /**
   * findRequiredView fails when the id is missing from source, and castView fails when the view is
   * not the given class. The quoted description names the field in those errors.
   */
  public FilterProductActivity_ViewBinding(final FilterProductActivity target, View source) {
    this.target = target;

    View view;
    // tviCleanner and the layout containers are plain View fields, so no cast is needed.
    target.tviCleanner = Utils.findRequiredView(source, R.id.tviCleanner, "field 'tviCleanner'");
    target.tviOk = Utils.castView(Utils.findRequiredView(source, R.id.tviOk, "field 'tviOk'"), R.id.tviOk, "field 'tviOk'", Button.class);
    target.rviCategories = Utils.castView(Utils.findRequiredView(source, R.id.rviCategories, "field 'rviCategories'"), R.id.rviCategories, "field 'rviCategories'", RecyclerView.class);
    target.rviFeatures = Utils.castView(Utils.findRequiredView(source, R.id.rviFeatures, "field 'rviFeatures'"), R.id.rviFeatures, "field 'rviFeatures'", RecyclerView.class);
    // A single lookup serves both the tviCategory field and its click listener; the description
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tviCategory, "field 'tviCategory' and method 'handleCategory'");
    target.tviCategory = Utils.castView(view, R.id.tviCategory, "field 'tviCategory'", TextView.class);
    categoryView = view;
    view.setOnClickListener(new ActivityClickListener(target, 2));
    // The id is mViewCateogorie while the field is mViewCategorie; the two names must stay paired
    // here.
    target.mViewCategorie = Utils.findRequiredView(source, R.id.mViewCateogorie, "field 'mViewCategorie'");
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'", EditText.class);
    target.iviBack = Utils.castView(Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'"), R.id.iviBack, "field 'iviBack'", ImageView.class);
    target.constraintSearch = Utils.findRequiredView(source, R.id.constraintSearch, "field 'constraintSearch'");
    target.constraintHeaderCategory = Utils.findRequiredView(source, R.id.constraintHeaderCategory, "field 'constraintHeaderCategory'");
    target.constraintFilterRequest = Utils.findRequiredView(source, R.id.constraintFilterRequest, "field 'constraintFilterRequest'");
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnAccept = Utils.castView(Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept'"), R.id.btnAccept, "field 'btnAccept'", Button.class);
    target.rGroupFilter = Utils.castView(Utils.findRequiredView(source, R.id.rGroupFilter, "field 'rGroupFilter'"), R.id.rGroupFilter, "field 'rGroupFilter'", RadioGroup.class);
    target.rBtnStockMin = Utils.castView(Utils.findRequiredView(source, R.id.rBtnStockMin, "field 'rBtnStockMin'"), R.id.rBtnStockMin, "field 'rBtnStockMin'", RadioButton.class);
    target.rBtnSinStock = Utils.castView(Utils.findRequiredView(source, R.id.rBtnSinStock, "field 'rBtnSinStock'"), R.id.rBtnSinStock, "field 'rBtnSinStock'", RadioButton.class);
    target.rBtnPlusSales = Utils.castView(Utils.findRequiredView(source, R.id.rBtnPlusSales, "field 'rBtnPlusSales'"), R.id.rBtnPlusSales, "field 'rBtnPlusSales'", RadioButton.class);
    target.rBtnWithStock = Utils.castView(Utils.findRequiredView(source, R.id.rBtnWithStock, "field 'rBtnWithStock'"), R.id.rBtnWithStock, "field 'rBtnWithStock'", RadioButton.class);
  }

  @Override
  public final void unbind() {
    FilterProductActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviCleanner = null;
    target.tviOk = null;
    target.rviCategories = null;
    target.rviFeatures = null;
    target.tviCategory = null;
    target.mViewCategorie = null;
    target.searchView = null;
    target.iviBack = null;
    target.constraintSearch = null;
    target.constraintHeaderCategory = null;
    target.constraintFilterRequest = null;
    target.btnCancel = null;
    target.btnAccept = null;
    target.rGroupFilter = null;
    target.rBtnStockMin = null;
    target.rBtnSinStock = null;
    target.rBtnPlusSales = null;
    target.rBtnWithStock = null;

    // Removes the listener so the view no longer refers back to the activity.
    categoryView.setOnClickListener(null);
    categoryView = null;
  }
}
