/*
 * Holds the fifteen views of a location dialog layout, along with an AddressContract view model,
 * for subclasses to fill and bind. The superclass is told there are 10 local fields, so subclasses
 * may register observables under ids 0 to 9. AddressTextListener reads editText1 to editText3 and
 * viewModel from a subclass instance.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.address.AddressContract;

public abstract class FragmentLocationDialogBinding extends ViewDataBinding
{
    public final Button button1;
    public final Button saveButton;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final ImageButton imageButton1;
    public final Button button3;
    public final Button button4;
    public final ImageButton imageButton2;
    public final Button districtButton;
    public final ImageButton imageButton3;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView districtLabel;
    public final TextView textView4;
    /**
     * Not final, and the constructor leaves it null.
     */
    public AddressContract viewModel;
    
    public FragmentLocationDialogBinding(final DataBindingComponent bindingComponent, final View view, final Button button1, final Button button2, final EditText editText1, final EditText editText2, final EditText editText3, final ImageButton imageButton1, final Button button3, final Button button4, final ImageButton imageButton2, final Button button5, final ImageButton imageButton3, final TextView textView1, final TextView textView2, final TextView textView3, final TextView textView4) {
        super(bindingComponent, view, 10);
        this.button1 = button1;
        this.saveButton = button2;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.imageButton1 = imageButton1;
        // Parameters and fields do not match by name here: button3 goes to button4, button4 to
        // districtButton and button5 to button3, while button2 goes to saveButton and textView3 to
        // districtLabel.
        this.button4 = button3;
        this.districtButton = button4;
        this.imageButton2 = imageButton2;
        this.button3 = button5;
        this.imageButton3 = imageButton3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.districtLabel = textView3;
        this.textView4 = textView4;
    }
}
