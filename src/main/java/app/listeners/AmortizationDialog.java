/*
 * Shows a confirmation dialog for one amortization, with a password field and a send button, as a
 * full-width dialog with no title. onCreate reads the amortization id from the fragment arguments
 * and sets the style before Android builds the dialog and its view. The send button is wired to
 * DocumentClickListener kind 10, which gets this fragment and the password field. Nothing here
 * assigns the presenter field.
 */
package app.listeners;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.dorsaren.makipos.R;

import app.callback.ApiResponseCallback;
import app.flow.DocumentClickListener;

public class AmortizationDialog extends androidx.fragment.app.DialogFragment {
    public int amortizationId;
    public ApiResponseCallback presenter;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is added, so the title bar is removed
        // while the dialog is still empty.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The width fills the screen and the height follows the content.
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without a Bundle, so such an
        // instance fails here. A Bundle without the key gives 0.
        amortizationId = getArguments().getInt("amortizationId");
        // setStyle only takes effect before onCreateDialog runs, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_confirm_amortization, container, false);
        EditText pass = v.findViewById(R.id.password);
        // The listener keeps this fragment and the password field, so it can read both when the
        // button is pressed.
        v.findViewById(R.id.send)
                .setOnClickListener(new DocumentClickListener(10, this, pass));

        return v;
    }
}
