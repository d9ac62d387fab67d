/*
 * Sets the wrapped MutableState to true when invoked, which updates any composables reading it.
 */
package dashboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateTrueSetter(private val state: MutableState<Boolean>) {
  suspend operator fun invoke(
    mainScope: CoroutineScope
  ) {
    state.value = true
  }
}
