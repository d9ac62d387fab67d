/*
 * Routes an IME editor action to one of three screens, picked by type: 0 saves a new location
 * typed into an inventory row, 1 runs the courier form's search, and any other value confirms a
 * loyalty redemption. The target is cast to the class that the chosen branch expects, so a
 * mismatched pair throws ClassCastException on the first action. The Boolean result tells the
 * framework whether the action was consumed.
 */
package app.listeners

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity
import com.dorsaren.makipos.app.ui.activity.`CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder` as ViewHolder
import com.dorsaren.makipos.data.model.ProdInvRealm
import app.courier.ui.CourierFormFragment
import io.realm.Realm
import app.loyalty.LoyaltyRedeemFragment
import transactions.DuplicateLocationTransaction

/**
 * The constructor's target and type are fixed per instance; type 0 needs a row ViewHolder, 1 a
 * CourierFormFragment, anything else a LoyaltyRedeemFragment.
 */
class EditorActionListener(target: Any, type: Int) : TextView.OnEditorActionListener {
    val target = target
    val type = type

    override fun onEditorAction(v: TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
        when (type) {
            0 -> {
                val holder = target as ViewHolder
                val view = v as EditText?
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The holder's adapter position is used to read the row's ProdInvRealm; a null
                    // item ends the branch with true, so the action is consumed and nothing is
                    // saved.
                    val position = holder.getAbsoluteAdapterPosition()
                    val adapter = holder.adapter
                    val object_ = adapter.getItem(position) as ProdInvRealm?
                    val newLocation = view!!.getText().toString().trim()
                    if (object_ == null) {
                        return true
                    }
                    // An unchanged location writes nothing and falls through to the final return
                    // false.
                    if (!object_.location.equals(newLocation)) {
                        val products = adapter.data
                        // With null adapter data the branch also falls through to false without
                        // saving.
                        if (products != null) {
                            val iterator = products.iterator()
                            while (iterator.hasNext()) {
                                val obj = iterator.next() as ProdInvRealm
                                // Another entry of the same product already has this location
                                if (obj.id == object_.id && !obj.key.equals(object_.key) && obj.location.equals(newLocation)) {
                                    // On a clash the field is reset to the activity's searchText,
                                    // and returning false leaves the action unconsumed without any
                                    // write.
                                    val activity = adapter.activity as CreateInventoryActivity
                                    view.setText(activity.searchText)
                                    return false
                                }
                            }
                            // The write uses the adapter's Realm and is skipped when that Realm is
                            // null or closed, because a closed Realm cannot run a transaction;
                            // true is returned either way.
                            val items = adapter.items as Realm?
                            if (items != null && !items.isClosed) {
                                items.executeTransaction(DuplicateLocationTransaction(holder, object_, newLocation, 9))
                            }
                            return true
                        }
                    }
                }
            }
            1 -> {
                val flow = target
                // Search sets zoneFlow, hides the keyboard and
                // consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val courierFormFragment = flow as CourierFormFragment
                    courierFormFragment.viewModel.zoneFlow.value = true
                    // The "input_method" literal is the value of Context.INPUT_METHOD_SERVICE. Any
                    // action other than search falls through to false.
                    val imm = courierFormFragment.requireActivity().getSystemService("input_method") as InputMethodManager
                    imm.hideSoftInputFromWindow(v!!.getWindowToken(), 0)
                    v.clearFocus()
                    return true
                }
            }
            else -> {
                val viewModel = target
                // DONE calls confirmRedeem and returns false, leaving it unconsumed; every other
                // action returns true, so an action such as NEXT is consumed with no effect.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val loyaltyRedeemFragment = viewModel as LoyaltyRedeemFragment
                    loyaltyRedeemFragment.confirmRedeem()
                    return false
                }
                return true
            }
        }
        return false
    }
}
