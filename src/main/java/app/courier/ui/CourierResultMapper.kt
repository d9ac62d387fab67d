/*
 * Maps one value to another for the commerce view model, with the mode fixed at construction
 * choosing the branch: total updates, price text built with searchQuery, a commerce LiveData, or
 * routing an output into commerceOutput.
 */
package app.courier.ui

import com.dorsaren.makipos.app.courier.entities.SACommerce

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.dorsaren.makipos.app.courier.entities.Output
import java.io.IOException
import kotlinx.coroutines.flow.retryWhen

internal class CourierResultMapper(
    private val viewModel: CommerceViewModel,
    private val mode: Int,
) :
    (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        return with(viewModel) {
             when (mode) {
                0-> viewModel.updateTotal()
                1-> viewModel.updateTotal()
                2-> viewModel.updateTotal()
                3-> {
                    // Setting value notifies observers, and the copy hands them a new instance of
                    // the same data.
                    employeeResult.value?.let { employeeResult.value = it.copy() }
                    Unit
                }
                4-> {
                    // A total of zero or less gives an empty string; 12.5 with searchQuery "$"
                    // gives "Total a cobrar: $ 12.50".
                    if ((p1 as Float) > 0f) {
                        "Total a cobrar: %s %.2f".format(searchQuery, p1)
                    } else ""
                }
                // A null commerceSelection is shown as 0.00 km.
                5 ->
                    (searchQuery + " %.2f, (%.2f km)").format(
                        p1 as Float,
                        commerceSelection.value ?: 0.0
                    ).trim()

                // Without a session, observers get an Error whose message is NO_USER_SESSION,
                // which the default branch below only logs.
                6->
                    if (p1 as Boolean) repository.commerceFlow()
                        // Retry up to three times on network errors
                        .retryWhen { error, attempt -> error is IOException && attempt < 3 }
                        .asLiveData()
                    else MutableLiveData(Output.Error(Exception("NO_USER_SESSION")))
                else -> {
                    when (p1) {
                        is Output.Error -> if (p1.exception.message == "NO_USER_SESSION") {
                            when (p1.exception.message) {
                                "NO_USER_SESSION" -> Log.d("TAG", "No session")
                                "NO_COMMERCE_ASSIGN" -> Log.d("TAG", "No commerce assign")
                            }
                        } else commerceOutput.value = p1
                        else -> commerceOutput.value = p1 as Output<SACommerce>?
                    }
                    Unit
                }
            }
        }
    }
}
