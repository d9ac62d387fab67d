/*
 * Refreshes the onboarding UI state by optionally reloading the product, then fetching the
 * commerce list from the sales service. It writes the result into the state's commerces field as
 * success or error.
 */
package app.onboarding

import retrofit2.Retrofit
import app.api.ApiFactory
import app.courier.CourierApi
import app.model.ErrorState
import app.model.SuccessState
import retrofit2.converter.gson.GsonConverterFactory

class LoadSalesLambda(private val repository: ProductFormViewModel, private val isRefreshing: Boolean) {
    suspend operator fun invoke() {
        var newState: OnBoardingState
        // The reload runs when refreshing or when the state has fromOtherActivity set. Exceptions
        // from loadProduct reach the caller, since this call sits outside the try.
        if (isRefreshing || (repository.uiStateHolder.value as OnBoardingState).fromOtherActivity) {
            repository.loadProduct((repository.uiStateHolder.value as OnBoardingState).productCode)
        }

        val uiStateMutableStateFlow = repository.mutableUiStateHolder
        try {
            // Builds the sales service client with its base URL, HTTP client and converter factory
            val builder = Retrofit.Builder()
            builder.baseUrl(ApiFactory.salesBaseUrl)
            builder.client(ApiFactory.createClient(false, "SALES_URL"))
            builder.addConverterFactory(GsonConverterFactory.create())
            // A new Retrofit instance is built on every invoke.
            val salesApi: CourierApi = builder.build().create(CourierApi::class.java)

            val userApps = salesApi.getCommerceList()
            // The current state is read again here, after loadProduct returned, and only commerces
            // is replaced in the copy.
            newState = (repository.uiStateHolder.value as OnBoardingState).copy(commerces = SuccessState(userApps, false))
        } catch (e: Exception) {
            newState = (repository.uiStateHolder.value as OnBoardingState).copy(commerces = ErrorState(e))
        }
        // Each branch produces exactly one new state, so the flow is written once per invoke.
        uiStateMutableStateFlow.value = newState
    }
}
