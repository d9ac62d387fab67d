/*
 * Routes one value to owner by kind: 0 toggles a QuotaItem, any other kind sets amountInput.
 */
package app.payment

class OwnerDispatchFunction(private val owner: PaymentViewModel, private val kind: Int) : Function1<Any?, Unit> {
	override fun invoke(value: Any?) {
		when (kind) {
			0 -> owner.toggleQuota(value as QuotaItem)
			else -> owner.amountInput.value = value as String
		}
	}
}
