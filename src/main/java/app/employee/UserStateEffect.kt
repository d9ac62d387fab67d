/*
 * Shows a short snackbar about the outcome of a user update. It reads the shared state once per
 * invocation. For ErrorState it shows the error's message, for SuccessState a fixed success text,
 * and for any other value it does nothing.
 */
package app.employee

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import app.flow.AppUtils
import app.model.ErrorState
import app.model.NodeBase
import app.model.SuccessState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Shows a short message when the user update fails or succeeds.
 */
public class UserStateEffect(uiState: ScaffoldState, state: MutableState<NodeBase>) :
    suspend (CoroutineScope) -> Unit {
  private val uiState: ScaffoldState

  private val state: MutableState<*>

  init {
    this.state = state
    this.uiState = uiState
  }

  /**
   * showSnackbar suspends until the snackbar is dismissed, so this effect keeps running while the
   * message is visible.
   */
  public override suspend fun invoke(scope: CoroutineScope) {
    val value = state.value
    if (value is ErrorState) {
      val messageSender = uiState.snackbarHostState
      val message = AppUtils.errorMessage(value.throwable)
      messageSender.showSnackbar(message, duration = SnackbarDuration.Short)
    } else if (value is SuccessState) {
      val messageSender = uiState.snackbarHostState
      messageSender.showSnackbar("Usuario actualizado exitosamente", duration = SnackbarDuration.Short)
    }
  }
}
