/*
 * Builds onSubmit's coroutine block. It publishes LoadingState first, then sends the employee's
 * aclUserCode and the password to changePassword. It publishes SuccessState when that returns, or
 * ErrorState with the exception if any step throws.
 */
package ui.password

import app.api.SidebarApi
import kotlinx.coroutines.CoroutineScope
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

fun SubmitPasswordRequest(viewModel: PasswordViewModel, password: String): suspend CoroutineScope.() -> Unit = {
    viewModel._uiState.value = LoadingState
    try {
        val repo = viewModel.repo
        val aclUserCode = viewModel.employee.aclUserCode
        val map = mapOf("codeUser" to aclUserCode, "password" to password)
        (repo.service as SidebarApi).changePassword(map)
        viewModel._uiState.value = SuccessState(Unit, false)
    } catch (e: Exception) {
        e.printStackTrace()
        viewModel._uiState.value = ErrorState(e)
    }
}
