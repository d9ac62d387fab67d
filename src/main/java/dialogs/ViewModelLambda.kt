/*
 * Returns the owner's ViewModelStore when mode is 0, and otherwise its default creation extras,
 * reading them anew on each call.
 */
package dialogs

import base.BaseActivity

class ViewModelLambda(
    val owner: BaseActivity,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                owner.viewModelStore
            }
            else -> {
                owner.defaultViewModelCreationExtras
            }
        }
    }
}
