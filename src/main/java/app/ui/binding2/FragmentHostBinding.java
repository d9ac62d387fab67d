/*
 * Abstract binding holding a root ConstraintLayout, a ScrollView, a Button, a
 * FragmentContainerView and a Toolbar, plus a CommerceViewModel field and a CourierRequestFragment
 * field, with setPresenter left for a subclass to implement. The constructor passes 5 to
 * ViewDataBinding as the number of local observable field ids.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.courier.ui.CommerceViewModel;
import app.courier.ui.CourierRequestFragment;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public final ConstraintLayout rootLayout;

    public final Button actionButton;

    public final FragmentContainerView fragmentContainer;

    public final ScrollView scrollView;

    public final Toolbar toolbar;
    public CommerceViewModel controller;
    public CourierRequestFragment presenter;

    /**
     * The parameter order differs from the field order above; a subclass passes views by position,
     * so it has to follow this parameter list.
     */
    public FragmentHostBinding(DataBindingComponent bindingComponent, View root,
                               ConstraintLayout rootLayout, ScrollView scrollView,
                               Button actionButton, FragmentContainerView fragmentContainer,
                               Toolbar toolbar) {
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(CourierRequestFragment presenter);

}
