/*
 * Wraps the employee sync, setting loadingFlow true before it and false after.
 */
package app.flow2

class LoadingStateLambda ( private val viewModel: EmployeeSearchViewModel){
    suspend operator  fun invoke(){
        viewModel.loadingFlow.value = true
        viewModel.repository.fetchAndStoreEmployees()
        viewModel.loadingFlow.value = false
    }
}
