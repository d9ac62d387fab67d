/*
 * Concrete data binding for the courier request screen: it observes five LiveData fields of a
 * CommerceViewModel and a CourierRequestFragment presenter, and turns their values into
 * visibility, text, alpha and listeners on the layout's views. Each observer callback and setter
 * sets a bit in mDirtyFlags and asks for a rebind; executeBindings then takes and clears the bits
 * and updates only the views whose mask matches. Bits 1, 2, 4, 8 and 16 stand for commerceOutput,
 * discountLabel, loadState, employeeResult and refreshTrigger, 32 for the presenter, 64 for the
 * view model and 128 for a full invalidation.
 */
package app.ui.binding2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import app.ui.listener.SourceClickListener;
import com.dorsaren.makipos.app.courier.entities.CourierForm;
import com.dorsaren.makipos.app.courier.entities.Output;

import app.content.ClickDispatcher;
import app.courier.ui.CommerceViewModel;
import app.courier.ui.CourierRequestFragment;
import app.binding.adapters.ReceiptHelper;
import app.sales5.ClickCallback;
import app.ui.listener.ClickHandler;

public final class FragmentHostBindingImpl extends FragmentHostBinding implements ClickHandler {
   /**
    * Maps four view ids to slots 17 to 20 of the array built by mapBindings; the other slots are
    * filled from the layout itself.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Created the first time executeBindings needs it and then reused, with only its target
    * replaced when the presenter changes.
    */
   public ClickDispatcher clickListener;
   /**
    * Callback with source id 3 that bindTextWatcher attaches to notesInput on each full rebind.
    */
   public final ClickCallback textWatcher;
   /**
    * Pending-work bits as laid out above; read and written under synchronized(this) so observer
    * callbacks and executeBindings do not lose each other's bits.
    */
   public long mDirtyFlags;
   public final CardView cardContact;
   public final EditText notesInput;
   public final TextView labelRecipient;
   public final TextView valueRecipient;
   public final androidx.constraintlayout.widget.Group groupSuccess;
   public final ProgressBar loadingIndicator;
   public final Button submitButton;
   public final TextView errorText;
   public final TextView addressText;
   public final TextView contactText;
   public final TextView referenceText;
   public final TextView phoneText;
   public final TextView infoText;
   public final LinearLayout layoutAddress;
   /**
    * Built with ids 1, 1 and this binding; it is set on actionButton in the full-rebind block of
    * executeBindings.
    */
   public final SourceClickListener datePicker;

   static {
      sViewsWithIds.put(2131361889, 17);
      sViewsWithIds.put(2131363845, 18);
      sViewsWithIds.put(2131363426, 19);
      sViewsWithIds.put(2131362186, 20);
   }

   public FragmentHostBindingImpl(View view) {
      // 21 is the number of view slots: 0 to 16 for views the layout tags, 17 to 20 for the ids in
      // sViewsWithIds.
      this(view, mapBindings(view, 21, null, sViewsWithIds));
   }

   // The layout's views are looked up once and shared by the super call and the fields.
   private FragmentHostBindingImpl(View view, Object[] bindings) {
      super(null, view, (ConstraintLayout) bindings[0], (ScrollView) bindings[19], (Button) bindings[14], (FragmentContainerView) bindings[13], (Toolbar) bindings[18]);
      AppBarLayout appBarLayout = (AppBarLayout) bindings[17];
      CardView dividerCard = (CardView) bindings[20];
      // All bits are pending while the views are wired; invalidateAll at the end narrows this to
      // 128 and requests the first rebind.
      this.mDirtyFlags = -1L;
      this.textWatcher = new ClickCallback(this, 3);
      // Each bound view's tag is cleared once the view has been looked up.
      this.rootLayout.setTag(null);
      this.groupSuccess = (Group) bindings[1];
      this.groupSuccess.setTag(null);
      this.notesInput = (EditText) bindings[10];
      this.notesInput.setTag(null);
      this.labelRecipient = (TextView) bindings[11];
      this.labelRecipient.setTag(null);
      this.valueRecipient = (TextView) bindings[12];
      this.valueRecipient.setTag(null);
      this.errorText = (TextView) bindings[15];
      this.errorText.setTag(null);
      this.loadingIndicator = (ProgressBar) bindings[16];
      this.loadingIndicator.setTag(null);
      this.submitButton = (Button) bindings[2];
      this.submitButton.setTag(null);
      this.cardContact = (CardView) bindings[3];
      this.cardContact.setTag(null);
      this.layoutAddress = (LinearLayout) bindings[4];
      this.layoutAddress.setTag(null);
      this.addressText = (TextView) bindings[5];
      this.addressText.setTag(null);
      this.contactText = (TextView) bindings[6];
      this.contactText.setTag(null);
      this.referenceText = (TextView) bindings[7];
      this.referenceText.setTag(null);
      this.phoneText = (TextView) bindings[8];
      this.phoneText.setTag(null);
      this.infoText = (TextView) bindings[9];
      this.infoText.setTag(null);
      this.actionButton.setTag(null);
      // The fragment container gets the literal tag summary instead of a cleared one.
      this.fragmentContainer.setTag("summary");
      this.setRootTag(view);
      this.datePicker = new SourceClickListener(1, 1, this);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      // True while any bit is pending; the lock makes the read see bits set by callbacks on other
      // threads.
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces any pending bits with 128, which every mask in executeBindings includes, so
         // the next pass refreshes all views and re-attaches the listeners.
         this.mDirtyFlags = 128L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
      // commerceOutput, 1 discountLabel, 2 loadState, 3 employeeResult, 4 refreshTrigger.
      // Returning true tells the base class a rebind is needed.
      switch (localFieldId) {
      case 0:
         MutableLiveData outputData = (MutableLiveData) object;
         return this.onTextChanged(fieldId);
      case 1:
         MutableLiveData recipientData = (MutableLiveData) object;
         return this.onCheckChanged(fieldId);
      case 2:
         LiveData loadData = (LiveData) object;
         return this.onResultChanged(fieldId);
      case 3:
         LiveData formData = (LiveData) object;
         return this.onFormChanged(fieldId);
      case 4:
         LiveData notesData = (LiveData) object;
         // A LiveData change arrives with fieldId 0; slot 4 sets bit 16 inline, as the helper
         // methods below do for the other slots.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 16L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public final void setPresenter(CourierRequestFragment presenter) {
      this.presenter = presenter;
      synchronized (this) {
         // Bit 32 makes the next pass rebuild the click listener for submitButton and cardContact.
         this.mDirtyFlags |= 32L;
      }
      // Property id 9 lets property listeners on this binding hear of the presenter change.
      this.notifyPropertyChanged(9);
      this.requestRebind();
   }

   /**
    * Handles slot 3, employeeResult, with bit 8; any fieldId other than 0 returns false and asks
    * for no rebind.
    */
   public final boolean onFormChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles slot 0, commerceOutput, with bit 1, whatever its name says.
    */
   public final boolean onTextChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles slot 2, loadState, with bit 4.
    */
   public final boolean onResultChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles slot 1, discountLabel, with bit 2.
    */
   public final boolean onCheckChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onClick(int sourceId) {
      CourierRequestFragment presenter = this.presenter;
      if (presenter != null) {
         presenter.onSendClicked();
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Taking and clearing the flags inside the lock means a change arriving during this pass
         // sets fresh bits for the next one instead of being wiped.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      CourierRequestFragment presenter = this.presenter;
      CommerceViewModel controller = this.controller;
      ClickDispatcher submitListener;
      // 160 is 128 plus 32, so this runs on a full invalidation or a new presenter. With no
      // presenter the listener stays null, and the later 160 block clears both click listeners.
      if ((dirtyFlags & 160L) != 0L && presenter != null) {
         submitListener = this.clickListener;
         if (submitListener == null) {
            submitListener = new ClickDispatcher();
            this.clickListener = submitListener;
         }
         // Only the target changes, so a dispatcher already attached to the views serves the new
         // presenter.
         submitListener.target = presenter;
      } else {
         submitListener = null;
      }

      int errorVisibility;
      int loadingVisibility;
      String notes;
      int labelVisibility;
      String recipient;
      boolean actionEnabled;
      int phoneVisibility;
      int referenceVisibility;
      String contact;
      String contactNumber;
      int submitVisibility;
      int formVisibility;
      int successVisibility;
      boolean hasForm;
      String reference;
      String addressLine;
      float formAlpha;
      // 223 is every bit except 32; the view model's values are read only when some bit other than
      // the presenter's is pending.
      if ((dirtyFlags & 223L) != 0L) {
         long outputFlags = dirtyFlags & 193L;
         // Starts as GONE (8); the form step makes it VISIBLE (0) only when the contact number is
         // not empty, so a null number shows the view and an empty one hides it.
         phoneVisibility = 8;
         if (outputFlags != 0L) {
            LiveData outputData;
            if (controller != null) {
               outputData = controller.commerceOutput;
            } else {
               outputData = null;
            }
            // Registers slot 0 on the current LiveData so its later changes come back through
            // onFieldChange with localFieldId 0; with no controller the slot gets null.
            this.updateLiveDataRegistration(0, outputData);
            Output output;
            if (outputData != null) {
               output = (Output) outputData.getValue();
            } else {
               output = null;
            }
            // Example: a value of Output.Loading gives the loading indicator VISIBLE (0) and the
            // error text and success group GONE (8); a null value, or no controller, hides all
            // three.
            boolean isError = output instanceof Output.Error;
            boolean isLoading = output instanceof Output.Loading;
            boolean isSuccess = output instanceof Output.Success;
            if (outputFlags != 0L) {
               dirtyFlags |= isError ? 8192L : 4096L;
            }
            if ((dirtyFlags & 193L) != 0L) {
               dirtyFlags |= isLoading ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 193L) != 0L) {
               dirtyFlags |= isSuccess ? 2048L : 1024L;
            }
            errorVisibility = isError ? 0 : 8;
            loadingVisibility = isLoading ? 0 : 8;
            successVisibility = isSuccess ? 0 : 8;
         } else {
            // Placeholders only: the views they feed are written under mask 193, the same test
            // that sent control to this branch.
            errorVisibility = 0;
            successVisibility = 0;
            loadingVisibility = 0;
         }

         long recipientFlags = dirtyFlags & 194L;
         if (recipientFlags != 0L) {
            LiveData recipientData;
            if (controller != null) {
               recipientData = controller.discountLabel;
            } else {
               recipientData = null;
            }
            this.updateLiveDataRegistration(1, recipientData);
            if (recipientData != null) {
               recipient = (String) recipientData.getValue();
            } else {
               recipient = null;
            }
            boolean noRecipient = recipient == null;
            if (recipientFlags != 0L) {
               dirtyFlags |= noRecipient ? 131072L : 65536L;
            }
            // Only a null discount label hides labelRecipient; an empty string still shows it, and
            // valueRecipient gets the value as is.
            labelVisibility = noRecipient ? 8 : 0;
         } else {
            labelVisibility = 0;
            recipient = null;
         }

         if ((dirtyFlags & 196L) != 0L) {
            LiveData loadData;
            if (controller != null) {
               loadData = controller.loadState;
            } else {
               loadData = null;
            }
            this.updateLiveDataRegistration(2, loadData);
            // safeUnbox turns a null Boolean into false, so actionButton stays disabled until
            // loadState holds true.
            actionEnabled = safeUnbox(loadData != null ? (Boolean) loadData.getValue() : null);
         } else {
            actionEnabled = false;
         }

         long formFlags = dirtyFlags & 200L;
         if (formFlags != 0L) {
            LiveData formData;
            if (controller != null) {
               formData = controller.employeeResult;
            } else {
               formData = null;
            }
            this.updateLiveDataRegistration(3, formData);
            CourierForm form;
            if (formData != null) {
               form = (CourierForm) formData.getValue();
            } else {
               form = null;
            }
            if (form != null) {
               reference = form.getReference();
               addressLine = form.getAddressLine();
               contact = form.getContact();
               contactNumber = form.getContactNumber();
            } else {
               reference = null;
               addressLine = null;
               contact = null;
               contactNumber = null;
            }
            // Example: with no CourierForm, submitButton is VISIBLE, the contact card, address
            // layout and fragment container are GONE, alpha is 0.5 and the notes input is
            // disabled; a present form reverses each of these and uses alpha 1.
            boolean formMissing = form == null;
            hasForm = form != null;
            if (formFlags != 0L) {
               dirtyFlags |= formMissing ? 524288L : 262144L;
            }
            if ((dirtyFlags & 200L) != 0L) {
               dirtyFlags |= hasForm ? 2097664L : 1048832L;
            }
            // Only an empty reference hides referenceText; a null one leaves it VISIBLE with null
            // text.
            boolean referenceEmpty = reference != null && reference.isEmpty();
            if ((dirtyFlags & 200L) != 0L) {
               dirtyFlags |= referenceEmpty ? 32768L : 16384L;
            }
            boolean contactNumberEmpty = contactNumber != null && contactNumber.isEmpty();
            if ((dirtyFlags & 200L) != 0L) {
               dirtyFlags |= contactNumberEmpty ? 8388608L : 4194304L;
            }
            submitVisibility = formMissing ? 0 : 8;
            formVisibility = hasForm ? 0 : 8;
            formAlpha = hasForm ? 1.0F : 0.5F;
            referenceVisibility = referenceEmpty ? 8 : 0;
            if (!contactNumberEmpty) {
               phoneVisibility = 0;
            }
         } else {
            // Placeholders, never written, because the form writes below use the same mask 200.
            formAlpha = 0.0F;
            reference = null;
            hasForm = false;
            addressLine = null;
            phoneVisibility = 0;
            referenceVisibility = 0;
            contact = null;
            contactNumber = null;
            submitVisibility = 0;
            formVisibility = 0;
         }

         if ((dirtyFlags & 208L) != 0L) {
            LiveData notesData;
            if (controller != null) {
               notesData = controller.refreshTrigger;
            } else {
               notesData = null;
            }
            // Slot 4 follows refreshTrigger, whose String value is what notesInput shows.
            this.updateLiveDataRegistration(4, notesData);
            if (notesData != null) {
               notes = (String) notesData.getValue();
            } else {
               notes = null;
            }
         } else {
            notes = null;
         }
      } else {
         // Every variable here feeds a view write guarded by a mask inside 223, so none of these
         // defaults reaches a view.
         formAlpha = 0.0F;
         errorVisibility = 0;
         notes = null;
         hasForm = false;
         loadingVisibility = 0;
         reference = null;
         successVisibility = 0;
         submitVisibility = 0;
         formVisibility = 0;
         contact = null;
         addressLine = null;
         referenceVisibility = 0;
         phoneVisibility = 0;
         contactNumber = null;
         labelVisibility = 0;
         recipient = null;
         actionEnabled = false;
      }

      if ((dirtyFlags & 193L) != 0L) {
         // Each group of writes runs only when its own LiveData bit, the controller bit 64 or the
         // full bit 128 is pending.
         this.groupSuccess.setVisibility(successVisibility);
         this.errorText.setVisibility(errorVisibility);
         this.loadingIndicator.setVisibility(loadingVisibility);
      }

      if ((dirtyFlags & 208L) != 0L) {
         ReceiptHelper.setTextIfChanged(this.notesInput, notes);
      }

      if ((dirtyFlags & 200L) != 0L) {
         this.notesInput.setEnabled(hasForm);
         this.submitButton.setVisibility(submitVisibility);
         this.cardContact.setVisibility(formVisibility);
         this.layoutAddress.setVisibility(formVisibility);
         ReceiptHelper.setTextIfChanged(this.addressText, addressLine);
         ReceiptHelper.setTextIfChanged(this.contactText, contact);
         this.referenceText.setVisibility(referenceVisibility);
         ReceiptHelper.setTextIfChanged(this.referenceText, reference);
         this.phoneText.setVisibility(phoneVisibility);
         ReceiptHelper.setTextIfChanged(this.phoneText, contactNumber);
         this.fragmentContainer.setVisibility(formVisibility);
         // setAlpha needs API level 11, hence the check on the binding's SDK_INT.
         if (ViewDataBinding.SDK_INT >= 11) {
            this.notesInput.setAlpha(formAlpha);
            this.infoText.setAlpha(formAlpha);
         }
      }

      // Only a full invalidation re-attaches these listeners; a presenter or model change alone
      // leaves them in place.
      if ((dirtyFlags & 128L) != 0L) {
         ReceiptHelper.bindTextWatcher(this.notesInput, this.textWatcher);
         this.actionButton.setOnClickListener(this.datePicker);
      }

      if ((dirtyFlags & 194L) != 0L) {
         this.labelRecipient.setVisibility(labelVisibility);
         ReceiptHelper.setTextIfChanged(this.valueRecipient, recipient);
      }

      if ((dirtyFlags & 160L) != 0L) {
         // The same dispatcher serves both views, so tapping the card acts like the submit button;
         // a null dispatcher removes both listeners.
         this.submitButton.setOnClickListener(submitListener);
         this.cardContact.setOnClickListener(submitListener);
      }

      if ((dirtyFlags & 196L) != 0L) {
         // Depends only on loadState, not on whether a form is present.
         this.actionButton.setEnabled(actionEnabled);
      }
   }

   // The view model and the dirty flags under the names CourierRequestFragment sets them by (viewModel, bit
   // 0x40 = the controller's bit in executeBindings' masks; notifyPropertyChanged(29) = BR.viewModel).
   public CommerceViewModel getViewModel() {
      return controller;
   }

   public void setViewModel(CommerceViewModel viewModel) {
      // Stores the model only; its LiveData is read once the caller marks bit 64 or 128 and a
      // rebind runs.
      controller = viewModel;
   }

   public long getDirtyFlags() {
      return mDirtyFlags;
   }

   public void setDirtyFlags(long flags) {
      // Overwrites the whole word, dropping any pending bits, and requests no rebind.
      mDirtyFlags = flags;
   }
}
