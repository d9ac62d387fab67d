/*
 * Gives fragments the MainViewModel shared with their host activity.
 */
package app.flow

import androidx.fragment.app.activityViewModels
import app.core.MainViewModel
import base.BaseFragment

open class LazyViewModel : BaseFragment() {

    val viewModel: MainViewModel by activityViewModels()
}
