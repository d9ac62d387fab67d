/*
 * Binding for the device row holder: the constructor looks up the name TextView in the row and
 * stores it on the holder. unbind clears that field, and it may run only once.
 */
package com.dorsaren.makipos.app.ui.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class CIDeviceListAdapter$ListDevicesViewHolder_ViewBinding implements Unbinder {
    @Override
    public final void unbind() {
        CIDeviceListAdapter$ListDevicesViewHolder target = this.target;
        // A second unbind finds target already null and fails rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTextName = null;
    }

    public CIDeviceListAdapter$ListDevicesViewHolder target;

    public CIDeviceListAdapter$ListDevicesViewHolder_ViewBinding(CIDeviceListAdapter$ListDevicesViewHolder target, View source) {
        this.target = target;
        // Fails if the row layout has no view with this id or if the view is not a TextView.
        target.mTextName = ViewFinder.findRequiredViewAsType(source, 2131363046, "field 'mTextName'", TextView.class);
    }
}
