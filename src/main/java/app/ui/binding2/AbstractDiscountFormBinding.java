package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;


/**
 * Used as the discount form included by the discount-and-present screen. That parent forwards
 * invalidateAll, lifecycle owner and pending-binding flushes to it.
 */
public abstract  class AbstractDiscountFormBinding extends ViewDataBinding
{
  
    public final Button cancelButton;
    public final Button applyButton;
    public final EditText codeInput;
    public final SwitchCompat enabledSwitch;
    public final SwitchCompat combineSwitch;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView hintView;
    public final TextView errorView;
  
	  /**
	   * Views are final and stored exactly as passed. 0 is given to the base.
	   */
	  public AbstractDiscountFormBinding(DataBindingComponent component, View view, final   Button cancelButton, final Button applyButton, final  EditText codeInput, final SwitchCompat enabledSwitch,
			 final  SwitchCompat combineSwitch, final TextView titleView,   final TextView descriptionView,
			  final TextView hintView, final TextView errorView){
	   super(component, view, 0);
	   this.cancelButton = cancelButton;  
	this.applyButton = applyButton; 
      this.codeInput = codeInput;
      this.enabledSwitch = enabledSwitch;
      this.combineSwitch = combineSwitch;
      this.titleView=titleView;
     this.descriptionView = descriptionView;
     this.hintView = hintView;
     this.errorView=errorView;
   }

    // The discount input and the amount-mode switch under the names the discount dialog reads.
    public EditText getEditText2() {
        return codeInput;
    }

    public EditText getDiscountInput() {
        return codeInput;
    }

    public SwitchCompat getAmountModeSwitch() {
        return combineSwitch;
    }

    // The labels the amount/percentage switch listener (DiscountModeListener) reads, by the layout's view
    // order (the Impl's id table): the first switch shows the percentage text beside the amount label
    // (hintView), the second switch beside its label (errorView); the caption (descriptionView) sits over
    // the input and the suffix (titleView) after it.
    public SwitchCompat getDiscountPercentLabel() {
        return enabledSwitch;
    }

    public TextView getDiscountAmountLabel() {
        return hintView;
    }

    public TextView getAmountModeLabel() {
        return errorView;
    }

    public TextView getDiscountDescription() {
        return descriptionView;
    }

    public TextView getDiscountSuffix() {
        return titleView;
    }
    
}
