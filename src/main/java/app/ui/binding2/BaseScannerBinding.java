/*
 * Abstract data-binding class for the scanner screen layout, holding its toolbar and barcode view
 * as final fields; inflate hands the layout to DataBindingUtil, which builds the concrete binding
 * for it, and the super call registers zero observable fields.
 */
package app.ui.binding2;

import com.dorsaren.makipos.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.journeyapps.barcodescanner.CompoundBarcodeView;


public abstract class BaseScannerBinding extends ViewDataBinding {
   public static final int sNoFlags;
   public final CompoundBarcodeView barcodeView;
   public final Toolbar toolbar;

   static {
      sNoFlags = 0;
   }

   public BaseScannerBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, CompoundBarcodeView barcodeView) {
      super(bindingComponent, root, 0);
      this.toolbar = toolbar;
      this.barcodeView = barcodeView;
   }

    public static BaseScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated views are added to root, as with LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.activity_scanner, root, attachToRoot);
    }
}
