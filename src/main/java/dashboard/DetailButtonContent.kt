/*
 * Composable row content with the fixed label "Ver detalle"; INSTANCE is one shared instance for
 * reuse.
 */
package dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class DetailButtonContent {
  @Composable
  operator fun invoke(scope: RowScope) {
    Text("Ver detalle")
  }

  companion object {
    val INSTANCE = DetailButtonContent()
  }
}
