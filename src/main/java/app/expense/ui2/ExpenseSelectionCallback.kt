/*
 * Adapts a two-argument callback to one-argument selection events, with kind choosing how the
 * argument is read. Kinds 0 and 1 behave the same: they take a MasterExpense and pass its id and
 * description. Kind 2 passes a ContentState with false. Any other kind reads an ActivityResult.
 */
package app.expense.ui2

import app.onboarding2.ContentState
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.MasterExpense

class ExpenseSelectionCallback(val callback: Function2<Any?, Any?, Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val expense = p1 as MasterExpense
                this.callback.invoke(expense.id, expense.description)
                return Unit
            }
            1 -> {
                val expense = p1 as MasterExpense
                this.callback.invoke(expense.id, expense.description)
                return Unit
            }
            2 -> {
                val state = p1 as ContentState
                this.callback.invoke(state, false)
                return Unit
            }
            else -> {
                val result = p1 as androidx.activity.result.ActivityResult
                val resultCode = result.resultCode
                var customer: CustomerEntity? = null
                val intent = result.data
                // Extras are only forwarded for the customer-selection result code.
                val extras = if (resultCode == 4325 && intent != null) intent.extras else null
                // The customer is read from the intent whatever the result code is, and it is then
                // passed with null extras. With no intent, or no CustomerEntity under "CUSTOMER",
                // the callback is not called.
                val serializableExtra = intent?.getSerializableExtra("CUSTOMER")
                if (serializableExtra is CustomerEntity) {
                    customer = serializableExtra
                }
                if (customer != null) {
                    this.callback.invoke(customer, extras)
                }
                return Unit
            }
        }
    }
}
