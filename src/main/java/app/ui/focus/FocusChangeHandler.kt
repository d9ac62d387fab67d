/*
 * Provides one focus listener whose behavior is chosen by type. target is cast to whatever that
 * kind expects when focus changes, so a mismatched type and target pair throws ClassCastException
 * on the first focus event. Kinds 2 to 5 work with an inventory screen's search text, a group of
 * fields that share the keyboard, a dashboard search handler and a courier zone flag. Every other
 * value handles a comment dialog.
 */
package app.ui.focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.courier.ui.CourierFormFragment
import app.sales4.OrderCommentDialog
import com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity
import com.dorsaren.makipos.app.ui.activity.`CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder` as ViewHolder
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment

class FocusChangeHandler(
    val target: Any,
    val type: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (type) {

            // Kinds 0 and 1 were material's own end-icon focus listeners (clear-text and dropdown), merged here by the
            // shrinker; the text field runs its own.
            0, 1 -> {}

            2 -> { // Guarda el texto al entrar y lo restaura al salir
                val vh = target as ViewHolder
                val editText = v as EditText

                // On focus gain the field's text is stored on the activity. On focus loss the
                // field is reset to the stored value, so it shows searchText as it stands at that
                // moment.
                if (hasFocus) {
                    (vh.adapter.activity as CreateInventoryActivity).searchText =
                        editText.text.toString()
                } else {
                    editText.setText(
                        (vh.adapter.activity as CreateInventoryActivity).searchText
                    )
                }
            }

            3 -> { // Oculta el teclado si ningún campo tiene el foco
                // The runtime array must have EditText as its element type, or this cast fails.
                val editTexts = target as Array<EditText>

                // This runs on both gain and loss. If getSystemService returns null, the safe call
                // skips hiding the keyboard.
                if (!editTexts.any { it.hasFocus() }) {
                    v.context
                        .getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }

            4 -> {
                val fragment = target as IncomeProductsFragment

                (fragment.requireActivity() as DashboardActivity).searchHandler =
                    if (hasFocus) null else fragment
            }

            5 -> {
                // Only focus loss clears zoneFlow. Gaining focus leaves the flag as it is.
                if (!hasFocus) {
                    val fragment = target as CourierFormFragment
                    fragment.viewModel.zoneFlow.value = false
                }
            }

            else -> {
                // This branch takes every type other than 0 to 5, negative values included, and
                // all of them are treated as an OrderCommentDialog.
                if (!hasFocus) {
                    val dialog = target as OrderCommentDialog
                    val imm = dialog.requireContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager

                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
    }
}
