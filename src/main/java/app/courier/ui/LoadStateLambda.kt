package app.courier.ui

import androidx.lifecycle.MediatorLiveData

/**
 * CommerceViewModel.loadState's source observer (kind 0 the picked delivery form, 1 the item
 * text): sending is enabled once a delivery form is picked; the item text may stay empty (the
 * submitter then sends the default package text).
 */
class LoadStateLambda(
    private val mediator: MediatorLiveData<Any?>,
    private val viewModel: CommerceViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        mediator.value = viewModel.employeeResult.value != null
    }
}
