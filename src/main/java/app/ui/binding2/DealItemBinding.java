/*
 * Declares a deal row's views (a root layout, an icon and five text views) and the variables deal,
 * checked and active, whose setters subclasses implement. The getters return the same views under
 * other names, so callers using either naming reach one set of views.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsaren.makipos.data.rest.entity.response.Deal;

/**
 * Abstract holder of a deal row's views. Subclasses implement setDeal, setChecked and setActive.
 */
public abstract class DealItemBinding extends ViewDataBinding {

    public static final int defaultIndex;

    public Deal deal;

    public boolean checked;

    public boolean active;

    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final TextView nameView;

    public final TextView documentView;

    public final TextView amountView;

    public final TextView phoneView;

    public final TextView statusView;

    static {
        defaultIndex = 0;
    }

    public DealItemBinding(DataBindingComponent bindingcomponent, View view, ConstraintLayout constraintlayout, ImageView imageview, TextView textview, 
            TextView textview1, TextView textview2, TextView textview3, TextView textview4) {
        // Passes 0 as the third argument, whereas SearchToolbarBinding and FragmentCourierFormFastBinding pass 9 and
        // SwitchSettingsBinding passes 4.
        super(bindingcomponent, view, 0);
        // The text views are stored in parameter order: name, document, amount, phone, status.
        rootLayout = constraintlayout;
        iconView = imageview;
        nameView = textview;
        documentView = textview1;
        amountView = textview2;
        phoneView = textview3;
        statusView = textview4;
    }

    public abstract void setChecked(boolean flag);

    public abstract void setActive(boolean flag);

    public abstract void setDeal(Deal deal);

    // The views under the names DealDetailBinding binds them by.
    public ConstraintLayout getContainer() {
        return rootLayout;
    }

    public ImageView getIcon() {
        return iconView;
    }

    /**
     * getDescriptionText, getActionsText and getTermsText return the name, document and amount
     * views in turn. For example, text bound through getTermsText lands in the amount view.
     */
    public TextView getDescriptionText() {
        return nameView;
    }

    public TextView getActionsText() {
        return documentView;
    }

    public TextView getTermsText() {
        return amountView;
    }

    public TextView getPhone() {
        return phoneView;
    }

    public TextView getStatus() {
        return statusView;
    }

}
