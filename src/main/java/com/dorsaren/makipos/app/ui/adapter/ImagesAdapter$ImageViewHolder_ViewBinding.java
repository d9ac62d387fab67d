/*
 * Binds the image holder's iviImage view and wires the delete control to an ActivityClickListener
 * with code 10; the control is found by the id on handleDeleteImage's @OnClick. The delete view is
 * kept in deleteButton so that unbind can detach its listener and drop the reference after nulling
 * the holder field.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import app.listeners.ActivityClickListener;

import binding.ViewFinder;

public class ImagesAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  public ImagesAdapter$ImageViewHolder target;

  public ImagesAdapter$ImageViewHolder_ViewBinding(ImagesAdapter$ImageViewHolder target, View source) {
    this.target = target;

    target.iviImage = ViewFinder.findRequiredViewAsType(source, 2131362884, "field 'iviImage'", ImageView.class);
    View view;
    view = ViewFinder.findRequiredView(source, 2131362859, "method 'handleDeleteImage'");
    this.deleteButton = view;
    view.setOnClickListener(new ActivityClickListener(target, 10));
  }

  @Override
  public final void unbind() {
    ImagesAdapter$ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iviImage = null;

    this.deleteButton.setOnClickListener(null);
    this.deleteButton = null;
  }
  public View deleteButton;
}
