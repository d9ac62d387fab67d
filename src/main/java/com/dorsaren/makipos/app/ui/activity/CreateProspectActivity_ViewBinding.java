/*
 * Connects each view field of CreateProspectActivity to the view with the matching id inside a
 * given root view, and clears those fields again on unbind. The constructor looks up and casts
 * every field, and unbind nulls the same fields in the same order. Any field added to the activity
 * therefore needs a line in both places, with the same id as its @BindView annotation. The target
 * reference also acts as a one-shot guard, so the bindings can be cleared only once.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;

import binding.ViewFinder;

public class CreateProspectActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are bound, and null means unbind has already run.
     */
    public CreateProspectActivity target;

    /**
     * Assigns every bound field of the target from the given root view. The quoted string passed
     * with each id names the field it fills.
     */
    public CreateProspectActivity_ViewBinding(CreateProspectActivity target, final View view) {
        this.target = target;
        // The DNI field uses the combined findViewAsType call, while the other typed fields use
        // findView followed by castView with the same id and field name.
        target.eteDNI = (EditText) ViewFinder.findViewAsType(view, 2131362337, "field 'eteDNI'", EditText.class);
        target.eteRUC = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362369, "field 'eteRUC'"), 2131362369, "field 'eteRUC'", EditText.class);
        target.eteName = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362356, "field 'eteName'"), 2131362356, "field 'eteName'", EditText.class);
        target.eteRzSocial = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362372, "field 'eteRzSocial'"), 2131362372, "field 'eteRzSocial'", EditText.class);
        target.eteLastName = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362352, "field 'eteLastName'"), 2131362352, "field 'eteLastName'", EditText.class);
        target.eteAddress = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362329, "field 'eteAddress'"), 2131362329, "field 'eteAddress'", EditText.class);
        target.etePhone = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362362, "field 'etePhone'"), 2131362362, "field 'etePhone'", EditText.class);
        target.eteEmail = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362340, "field 'eteEmail'"), 2131362340, "field 'eteEmail'", EditText.class);
        // Fields declared as plain View, such as this one and the loading, person type and
        // prospect containers, take the result of findView directly with no cast.
        target.llaBack = ViewFinder.findView(view, 2131362733, "field 'llaBack'");
        target.btnRegister = (Button) ViewFinder.castView(ViewFinder.findView(view, 2131361975, "field 'btnRegister'"), 2131361975, "field 'btnRegister'", Button.class);
        target.btnClear = (Button) ViewFinder.castView(ViewFinder.findView(view, 2131361953, "field 'btnClear'"), 2131361953, "field 'btnClear'", Button.class);
        target.rlayLoading = ViewFinder.findView(view, 2131363365, "field 'rlayLoading'");
        target.viewTypePerson = ViewFinder.findView(view, 2131364186, "field 'viewTypePerson'");
        target.llaProspect = ViewFinder.findView(view, 2131362757, "field 'llaProspect'");
        target.checkBoxDemo = (CheckBox) ViewFinder.castView(ViewFinder.findView(view, 2131362071, "field 'checkBoxDemo'"), 2131362071, "field 'checkBoxDemo'", CheckBox.class);
        target.spinnerRubro = (Spinner) ViewFinder.castView(ViewFinder.findView(view, 2131363501, "field 'spinnerRubro'"), 2131363501, "field 'spinnerRubro'", Spinner.class);
        target.spinnerAdvance = (Spinner) ViewFinder.castView(ViewFinder.findView(view, 2131363494, "field 'spinnerAdvance'"), 2131363494, "field 'spinnerAdvance'", Spinner.class);
        target.spinnerPlan = (Spinner) ViewFinder.castView(ViewFinder.findView(view, 2131363499, "field 'spinnerPlan'"), 2131363499, "field 'spinnerPlan'", Spinner.class);
        target.eteDistrito = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362339, "field 'eteDistrito'"), 2131362339, "field 'eteDistrito'", EditText.class);
        target.eteTienda = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362379, "field 'eteTienda'"), 2131362379, "field 'eteTienda'", EditText.class);
        target.eteGaleria = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362344, "field 'eteGaleria'"), 2131362344, "field 'eteGaleria'", EditText.class);
        target.eteTFijo = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362378, "field 'eteTFijo'"), 2131362378, "field 'eteTFijo'", EditText.class);
        target.eteContacto = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362336, "field 'eteContacto'"), 2131362336, "field 'eteContacto'", EditText.class);
        target.eteItemsAprox = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362351, "field 'eteItemsAprox'"), 2131362351, "field 'eteItemsAprox'", EditText.class);
        target.etePropuesta = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362365, "field 'etePropuesta'"), 2131362365, "field 'etePropuesta'", EditText.class);
        target.eteInventario = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362349, "field 'eteInventario'"), 2131362349, "field 'eteInventario'", EditText.class);
        target.eteHorario = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362345, "field 'eteHorario'"), 2131362345, "field 'eteHorario'", EditText.class);
        target.eteLocales = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362353, "field 'eteLocales'"), 2131362353, "field 'eteLocales'", EditText.class);
        target.eteObservaciones = (EditText) ViewFinder.castView(ViewFinder.findView(view, 2131362359, "field 'eteObservaciones'"), 2131362359, "field 'eteObservaciones'", EditText.class);
        target.rdDni = (RadioButton) ViewFinder.castView(ViewFinder.findView(view, 2131363240, "field 'rdDni'"), 2131363240, "field 'rdDni'", RadioButton.class);
        target.rdRuc = (RadioButton) ViewFinder.castView(ViewFinder.findView(view, 2131363241, "field 'rdRuc'"), 2131363241, "field 'rdRuc'", RadioButton.class);
    }

    /**
     * Clears the target reference first and then every bound field, so the activity no longer
     * holds its views after this call.
     */
    @Override
    public final void unbind() {
        CreateProspectActivity target = this.target;
        if ((target == null)) {
            // A second call finds target already null and fails here instead of clearing anything
            // again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference before the fields means even a failure while clearing leaves the
        // binding marked as cleared.
        this.target = null;
        target.eteDNI = null;
        target.eteRUC = null;
        target.eteName = null;
        target.eteRzSocial = null;
        target.eteLastName = null;
        target.eteAddress = null;
        target.etePhone = null;
        target.eteEmail = null;
        target.llaBack = null;
        target.btnRegister = null;
        target.btnClear = null;
        target.rlayLoading = null;
        target.viewTypePerson = null;
        target.llaProspect = null;
        target.checkBoxDemo = null;
        target.spinnerRubro = null;
        target.spinnerAdvance = null;
        target.spinnerPlan = null;
        target.eteDistrito = null;
        target.eteTienda = null;
        target.eteGaleria = null;
        target.eteTFijo = null;
        target.eteContacto = null;
        target.eteItemsAprox = null;
        target.etePropuesta = null;
        target.eteInventario = null;
        target.eteHorario = null;
        target.eteLocales = null;
        target.eteObservaciones = null;
        target.rdDni = null;
        target.rdRuc = null;
    }
}
