/*
 * Declares the views and two variables of a courier request form with two text inputs, and exposes
 * the variables under the names the fragment uses. Callers get an instance from inflate, then set
 * the fragment and its view model. setFragment goes through the abstract setFormViewModel, so the
 * subclass decides how that change is applied, while setViewModel only writes the field.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.courier.ui.CommerceViewModel;
import app.courier.ui.FastCourierRequestFragment;

/**
 * Abstract views of a form with two inputs. Only setFormViewModel is abstract, so formHandler is
 * assigned directly.
 */
public abstract class FragmentCourierFormFastBinding extends ViewDataBinding {

    public static final int defaultIndex;

    public final ConstraintLayout rootLayout;

    public final EditText firstInput;

    public final EditText secondInput;

    public final ScrollView scrollView;

    public final Button submitButton;

    public final Toolbar toolbar;

    /**
     * Typed as the fragment; it is set through setFragment and the subclass's setFormViewModel,
     * and read back by getFragment.
     */
    public FastCourierRequestFragment formViewModel;

    public CommerceViewModel formHandler;

    static {
        defaultIndex = 0;
    }

    public FragmentCourierFormFastBinding(DataBindingComponent bindingcomponent, View view, ConstraintLayout constraintlayout, EditText edittext, EditText edittext1, 
            ScrollView scrollview, Button button, Toolbar toolbar1) {
        // Passes 9 as the third argument, as SearchToolbarBinding does.
        super(bindingcomponent, view, 9);
        rootLayout = constraintlayout;
        firstInput = edittext;
        secondInput = edittext1;
        scrollView = scrollview;
        submitButton = button;
        toolbar = toolbar1;
    }

    public abstract void setFormViewModel(FastCourierRequestFragment fastCourierRequestFragment);

    /** The generated inflate of fragment_courier_form_fast (FragmentCourierFormFastBindingImpl), as FastCourierRequestFragment inflates it. */
    public static FragmentCourierFormFastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource id picks which generated binding DataBindingUtil creates, and the
        // result is returned as this base type.
        return DataBindingUtil.inflate(inflater, 2131558549, parent, attachToParent);
    }

    // The names FastCourierRequestFragment sets the two variables by: its view model and itself.
    public CommerceViewModel getViewModel() {
        return formHandler;
    }

    public void setViewModel(CommerceViewModel viewModel) {
        // Only stores the value; nothing here marks the binding dirty or requests a rebind,
        // whereas setFragment leaves that step to the subclass's setFormViewModel.
        formHandler = viewModel;
    }

    public FastCourierRequestFragment getFragment() {
        return formViewModel;
    }

    public void setFragment(FastCourierRequestFragment fragment) {
        setFormViewModel(fragment);
    }

}
