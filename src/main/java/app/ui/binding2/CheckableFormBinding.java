/*
 * Abstract data-binding class for a form with three check boxes, a text input, a radio group and a
 * label, plus a mutable CommerceViewModel that two-way listeners such as FormCheckListener read
 * when a check box or the input changes. inflate builds the concrete binding through
 * DataBindingUtil, and the two radio getters look their buttons up under the root on each call.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RadioButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import app.courier.ui.CommerceViewModel;

public abstract class CheckableFormBinding extends ViewDataBinding {
   public static final int sNoFlags;
   public final CheckBox checkBoxOne;
   public final CheckBox checkBoxThree;
   public final CheckBox checkBoxTwo;
   public final EditText editInput;
   public final RadioGroup radioGroup;
   /**
    * Not final and set from outside; FormCheckListener drops a view change while it is null.
    */
   public CommerceViewModel viewModel;
   public final TextView textLabel;

   static {
      sNoFlags = 0;
   }

   public CheckableFormBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree, EditText editInput, RadioGroup radioGroup, TextView textLabel) {
      // The last argument, 7, is the number of observable local fields the concrete binding can
      // register.
      super(bindingComponent, root, 7);
      this.checkBoxOne = checkBoxOne;
      this.checkBoxTwo = checkBoxTwo;
      this.checkBoxThree = checkBoxThree;
      this.editInput = editInput;
      this.radioGroup = radioGroup;
      this.textLabel = textLabel;
   }

   /** fragment_courier_summary (CourierSummaryFragment). */
   public static CheckableFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, 2131558552, parent, attachToParent);
   }

   /** The pick-up choices of the radio group, found by id (ids in name order: pickUpFuture, pickUpNow). */
   public RadioButton getPickUpNow() {
      // findViewById runs on every call and gives null when no such view is under the root.
      return getRoot().findViewById(2131363131);
   }

   public RadioButton getPickUpFuture() {
      return getRoot().findViewById(2131363130);
   }
}
