/*
 * Adapts a (Float) -> Float lambda to Compose's Easing by passing each fraction through it;
 * equality and hash follow the wrapped function, so adapters over the same lambda compare equal.
 */
package dashboard

import androidx.compose.animation.core.Easing
import kotlin.jvm.internal.FunctionAdapter

class FloatFunctionAdapter(val function: (Float) -> Float) : Easing, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  override fun transform(fraction: Float): Float {
    return function(fraction)
  }

  override fun equals(other: Any?): Boolean {
    if (other is Easing && other is FunctionAdapter) {
      return this.function == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int = function.hashCode()
}
