/*
 * Looks up a customer on the IO dispatcher by the chosen person type's code and the code state. A
 * found entity goes to onLoaded; a null result or a failure sets notFoundState. loadingState stays
 * true for the whole lookup and is reset in finally, whatever the outcome.
 */
package app.ui.payment2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.customer.data.CustomerLookupCoroutine
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.TypePersonEntity
import coroutines.AppDispatchers
import coroutines.CoroutineLauncher

class LoadCustomerLambda(
    private val loadingState: MutableState<Boolean>,
    private val codeState: MutableState<String?>,
    private val personTypeState: MutableState<TypePersonEntity?>,
    private val onLoaded: (CustomerEntity) -> Unit,
    private val notFoundState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        loadingState.value = true
        try {
            val value = codeState.value
            // Throws if no person type is chosen; the catch logs it and marks not found.
            val personType = personTypeState.value!!
            val code = personType.code
            val entity = CoroutineLauncher.withContext(
                AppDispatchers.io,
                { CustomerLookupCoroutine(code, value!!)() },
            ) as CustomerEntity?
            if (entity != null) {
                onLoaded(entity)
            } else {
                notFoundState.value = true
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine still stops; only other exceptions
            // are treated as not found.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            notFoundState.value = true
        } finally {
            loadingState.value = false
        }
    }
}
