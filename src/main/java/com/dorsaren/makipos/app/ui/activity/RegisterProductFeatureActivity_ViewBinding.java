/*
 * Binds the feature form's views to the activity and routes taps on tviRegister. The constructor
 * resolves each required view. The register view is also kept in registerView and given an
 * ActivityClickListener with code 5; its lookup description names registerFeature as the handler.
 * unbind nulls the activity's fields and then removes that listener, so later taps no longer reach
 * the activity. A second unbind throws IllegalStateException because the target reference is
 * cleared first.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.dorsaren.makipos.R;
import app.listeners.ActivityClickListener;

public class RegisterProductFeatureActivity_ViewBinding implements Unbinder {
  public RegisterProductFeatureActivity target;

  public View registerView;

  public RegisterProductFeatureActivity_ViewBinding(final RegisterProductFeatureActivity target,
      View source) {
    this.target = target;

    target.iviBack = ViewFinder.findRequiredView(source, R.id.ivBack, "field 'iviBack'");
    target.tviFeatureName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviFeatureName, "field 'tviFeatureName'"), R.id.tviFeatureName, "field 'tviFeatureName'", TextView.class);
    target.eteFeatureOne = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteFeatureOne, "field 'eteFeatureOne'"), R.id.eteFeatureOne, "field 'eteFeatureOne'", EditText.class);
    target.eteFeatureTwo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteFeatureTwo, "field 'eteFeatureTwo'"), R.id.eteFeatureTwo, "field 'eteFeatureTwo'", EditText.class);
    target.tviCancel = ViewFinder.findRequiredView(source, R.id.tviCancel, "field 'tviCancel'");
    View view;
    view = ViewFinder.findRequiredView(source, R.id.tviRegister, "field 'tviRegister' and method 'registerFeature'");
    target.tviRegister = view;
    // A separate reference is kept because unbind nulls target.tviRegister before it detaches the
    // click listener.
    registerView = view;
    view.setOnClickListener(new ActivityClickListener(target, 5));
    target.rlayLoading = ViewFinder.findRequiredView(source, R.id.rlayLoading, "field 'rlayLoading'");
  }

  @Override
  public final void unbind() {
    RegisterProductFeatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iviBack = null;
    target.tviFeatureName = null;
    target.eteFeatureOne = null;
    target.eteFeatureTwo = null;
    target.tviCancel = null;
    target.tviRegister = null;
    target.rlayLoading = null;

    registerView.setOnClickListener(null);
    registerView = null;
  }
}
