/*
 * Returns one view-model part of an onboarding activity, chosen by a fixed index; any index other
 * than 0 or 1 gives the creation extras.
 */
package app.onboarding

import com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity

class ActivityViewModelProvider(
    private val activity: OnBoardingActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
