/*
 * Binding base for a dialog that shows either a discount form or a present form under a tab
 * layout. inflate builds the dialog layout, and the two included forms arrive as child bindings.
 * Subclasses decide through setHasDiscount which of the two forms is visible.
 */
package app.ui.binding2;

import com.dorsaren.makipos.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.tabs.TabLayout;


public abstract class AbstractDiscountAndPresentBinding  extends ViewDataBinding
{

  public final ImageButton backButton;
  public final AbstractDiscountFormBinding discountForm;
  public final SliderBindingBase presentForm;
  public final TabLayout tabLayout;


  public boolean hasDiscount;


  public abstract void setHasDiscount(boolean paramBoolean);


	 public AbstractDiscountAndPresentBinding(DataBindingComponent component, View view, final ImageButton backButton, final AbstractDiscountFormBinding discountForm, final SliderBindingBase presentForm, final TabLayout tabLayout){
  // Reserves two observable-field slots, one for each included form binding, so that changes in
  // either form reach this binding.
  super(component, view, 2); 
  this.backButton=backButton;
  this.discountForm=discountForm; 
  this.presentForm=presentForm; 
  this.tabLayout=tabLayout;}
  
	public static final int DEFAULT_INDEX;
  
	
	static {
		DEFAULT_INDEX = 0;
    
	};

    /** The included discount form, as the discount dialog names it. */
    public AbstractDiscountFormBinding getIncludeDiscount() {
        return discountForm;
    }

    public static AbstractDiscountAndPresentBinding inflate(LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the caller must add the returned root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.apply_discount_dialog, null, false);
    }
}
