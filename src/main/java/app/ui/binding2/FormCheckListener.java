/*
 * Two-way binding listener that copies a view's current value back into a CommerceViewModel
 * LiveData when the view reports a change. One instance serves one source, chosen by the index
 * given at construction: the three check boxes feed applyTax, isValidationEnabled and
 * applyDiscount, and any other index copies the text input into amountText. The binding's view
 * model is read on each call, so a model set later is picked up.
 */
package app.ui.binding2;

import app.binding.adapters.ReceiptHelper;
import app.courier.ui.CommerceViewModel;
import androidx.databinding.InverseBindingListener;

public final class FormCheckListener implements InverseBindingListener {
   public final SettingsFormBinding mBinding;
   public final int mSourceIndex;

   public FormCheckListener(SettingsFormBinding binding, int sourceIndex) {
      // Indexes 0, 1 and 2 select a check box; every other value, negatives included, selects the
      // text input.
      this.mSourceIndex = sourceIndex;
      this.mBinding = binding;
   }

   @Override
   public final void onChange() {
      switch (this.mSourceIndex) {
      case 0: {
         CheckableFormBinding binding = this.mBinding;
         boolean checked = binding.checkBoxOne.isChecked();
         CommerceViewModel viewModel = binding.viewModel;
         // With no view model yet, or a null LiveData field, the view change is dropped rather
         // than stored.
         if (viewModel != null) {
            androidx.lifecycle.MutableLiveData applyTax = viewModel.applyTax;
            if (applyTax != null) {
               applyTax.setValue(checked);
            }
         }
         break;
      }
      case 1: {
         CheckableFormBinding binding = this.mBinding;
         boolean checked = binding.checkBoxTwo.isChecked();
         CommerceViewModel viewModel = binding.viewModel;
         if (viewModel != null) {
            androidx.lifecycle.MutableLiveData isValidationEnabled = viewModel.isValidationEnabled;
            if (isValidationEnabled != null) {
               isValidationEnabled.setValue(checked);
            }
         }
         break;
      }
      case 2: {
         CheckableFormBinding binding = this.mBinding;
         boolean checked = binding.checkBoxThree.isChecked();
         CommerceViewModel viewModel = binding.viewModel;
         if (viewModel != null) {
            androidx.lifecycle.MutableLiveData applyDiscount = viewModel.applyDiscount;
            if (applyDiscount != null) {
               applyDiscount.setValue(checked);
            }
         }
         break;
      }
      default: {
         CheckableFormBinding binding = this.mBinding;
         // The Editable is turned into a String, so amountText holds a snapshot that later typing
         // does not alter.
         String text = binding.editInput.getText().toString();
         CommerceViewModel viewModel = binding.viewModel;
         if (viewModel != null) {
            androidx.lifecycle.MutableLiveData amountText = viewModel.amountText;
            if (amountText != null) {
               amountText.setValue(text);
            }
         }
      }
      }
   }
}
