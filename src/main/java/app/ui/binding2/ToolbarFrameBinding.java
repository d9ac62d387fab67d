/*
 * Abstract data-binding class for a layout with a toolbar and a frame container, holding both as
 * final fields and registering no observable fields in the super call.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;


public abstract class ToolbarFrameBinding extends ViewDataBinding {
   public final FrameLayout frameContainer;
   public final Toolbar toolbar;

   public ToolbarFrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer, Toolbar toolbar) {
      super(bindingComponent, root, 0);
      this.frameContainer = frameContainer;
      this.toolbar = toolbar;
   }
}
