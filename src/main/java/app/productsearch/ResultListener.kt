package app.productsearch

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.onboarding2.OnBoardingListItem
import app.ui.payment2.PaymentEvent

/**
 * One fragment-result listener per kind; target is cast differently in each branch.
 * 2: the picked supplier ("SUPPLIER") goes to a setter; 6: the first picked list item ("items")
 * goes to a callback; 7: the global discount ("VALUE", "DISCOUNT_TYPE") goes to the payment events.
 */
class ResultListener(private val target: Any?, private val kind: Int) : FragmentResultListener {
  override fun onFragmentResult(requestKey: String, result: Bundle) {
    when (kind) {
      2 -> (target as (Any?) -> Any?)(result.get("SUPPLIER"))
      6 -> {
        // An empty selection is ignored.
        val item = (result.getSerializable("items") as? List<*>)?.firstOrNull() as? OnBoardingListItem ?: return
        (target as (OnBoardingListItem) -> Unit)(item)
      }
      7 -> (target as PaymentEvent).onDiscountChange(result.getFloat("VALUE"), result.getInt("DISCOUNT_TYPE").toFloat())
    }
  }
}
