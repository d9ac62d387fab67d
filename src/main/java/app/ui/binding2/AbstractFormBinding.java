/*
 * Binding base for a form screen with an address text field. It keeps the form's buttons, content
 * group, button bar, floating action button, message view and input view. It pairs them with an
 * AddressContract view model, which subclasses install through setViewModel and callers read back
 * through getViewModel.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.address.AddressContract;

public abstract class AbstractFormBinding  extends ViewDataBinding
{

  public final Button cancelButton;
  public final Group contentGroup;
  public final Button applyButton;
  public final ImageButton closeButton;
  public final LinearLayout buttonBar;
  public final Button secondaryButton;
  public final FloatingActionButton fab;
  public final Button tertiaryButton;
  public final TextView messageView;
  public final EditText inputField;

  public AbstractFormBinding(DataBindingComponent paramBindingComponent, View paramView, final   Button cancelButton, final Group contentGroup, final Button applyButton, final  ImageButton closeButton, final  LinearLayout buttonBar, final Button secondaryButton, final FloatingActionButton fab, final   Button tertiaryButton, final TextView messageView, final EditText inputField)
  {
	  // Reserves five observable-field slots in ViewDataBinding for the values a subclass of this
	  // form watches.
	  super(paramBindingComponent, paramView, 5);
	  this.cancelButton=(Button)cancelButton;
    this.contentGroup=(Group)contentGroup;
	this.applyButton=(Button)applyButton;
	this.closeButton=(ImageButton)closeButton;
	this.buttonBar=(LinearLayout)buttonBar;
	this.secondaryButton=(Button)secondaryButton;
	this.fab=(FloatingActionButton)fab;
	this.tertiaryButton=(Button)tertiaryButton;
	this.messageView=(TextView)messageView;
	this.inputField=(EditText)inputField;
    // mEteSpecificAddress refers to the same EditText object as inputField, so text set through
    // either name appears in the one field.
    this.mEteSpecificAddress = inputField;
  }

  /** The address text field (inputField), under the name the map screen reads. */
  public final EditText mEteSpecificAddress;

  public abstract void setViewModel(AddressContract viewModel);

  /**
   * Returns whatever was last stored in mViewModel, which is null until something assigns it.
   */
  public AddressContract getViewModel() {
    return mViewModel;
  }

  public AddressContract mViewModel;
}
