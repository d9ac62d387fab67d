/*
 * Saves an employee edit and reports its progress through the view model's result flow, as Loading
 * and then Success or Error. It sends the update, fetches the employee again and stores the
 * refreshed copy in Realm inside a transaction. When the edited employee is the logged-in user, it
 * also refreshes the session through loadEmployee.
 */
package app.employee

import app.api.ApiFactory
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.raw.EmployeeUpdateRequest

internal class EmployeeUpdater(
    private val viewModel: EmployeeViewModel,
    private val request: EmployeeUpdateRequest
) {

    suspend fun run() {
        try {
            viewModel.result.value = LoadingState

            ApiFactory.getSalesDateApi()!!.updateEmployee(viewModel.args.id, request)

            val response =
                ApiFactory.getSalesDateApi()!!.getEmployee(viewModel.args.id)

            // Store the refreshed employee locally
            com.bumptech.glide.getRealm()?.use { bd ->
                response?.let {
                    val realmEmployee = EmployeeRealm.transform(it)
                    // A null transform or a null response leaves the local copy as it was.
                    if (realmEmployee != null) {
                        bd.beginTransaction()
                        bd.insertOrUpdate(realmEmployee)
                        bd.commitTransaction()
                    }
                }
            }

            // Editing the logged-in employee also refreshes the session
            val userSession = PrefsStore.getUserSession()
            if (userSession != null && viewModel.args.id == userSession.id) {
                // loadEmployee catches its own errors, so a failed session refresh still ends in
                // SuccessState.
                viewModel.loadEmployee()
            }

            viewModel.result.value = SuccessState(Unit, false)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.result.value = ErrorState(e)
        }
    }
}
