package app.onboarding

import D4.c_2
import app.api.ApiFactory
import app.courier.CourierApi
import app.model.ErrorState
import app.model.SuccessState
import pd.a_2

class LoadSalesLambda(private val repository: ProductFormViewModel, private val isRefreshing: Boolean) {
    suspend operator fun invoke() {
        var newState: OnBoardingState
        if (isRefreshing || (repository.uiStateHolder.value as OnBoardingState).fromOtherActivity) {
            // Runs outside the try, so a failure here propagates instead of becoming ErrorState.
            repository.loadProduct((repository.uiStateHolder.value as OnBoardingState).productCode)
        }

        val uiStateMutableStateFlow = repository.mutableUiStateHolder
        try {
            // Builds the sales service client with its base URL, HTTP client and converter factory
            val builder = c_2(9)
            builder.o(ApiFactory.salesBaseUrl)
            builder.s = ApiFactory.createClient(false, "SALES_URL")
            (builder.u as ArrayList<Any?>).add(a_2.c())
            val salesApi: CourierApi = builder.q().g(CourierApi::class.java)

            val userApps = salesApi.getCommerceList()
            // Reads the state again after the network call, so changes made in the meantime
            // survive the copy.
            newState = (repository.uiStateHolder.value as OnBoardingState).copy(productSearchModelUpdate = SuccessState(userApps, false))
        } catch (e: Exception) {
            // Failures while building the client land here too.
            newState = (repository.uiStateHolder.value as OnBoardingState).copy(productSearchModelUpdate = ErrorState(e))
        }
        // A single write covers both outcomes.
        uiStateMutableStateFlow.value = newState
    }
}
