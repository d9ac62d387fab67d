/*
 * Shows a snackbar saying that an item of the current state's type label was created, and suspends
 * while the snackbar is on screen.
 */
package app.customers

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import app.onboarding2.OnBoardingCategoryState

class ShowCreatedMessageLambda(
    private val scaffoldState: ScaffoldState,
    private val searchState: MutableState<OnBoardingCategoryState>,

) {

    suspend operator fun invoke() {
        scaffoldState.snackbarHostState.showSnackbar("${searchState.value.type.label} creado exitosamente")
    }
}
