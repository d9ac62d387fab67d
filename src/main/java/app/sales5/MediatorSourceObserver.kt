package app.sales5

import androidx.lifecycle.MediatorLiveData

/**
 * One source of a MediatorLiveData: any change of it ([kind] tells the sources apart: 0 cart type,
 * 1 cost display, 2 cart items) sets the mediator to the fresh value of [compute].
 */
class MediatorSourceObserver(
    private val mediator: MediatorLiveData<Any?>,
    private val compute: () -> Any?,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        mediator.value = compute()
    }
}
