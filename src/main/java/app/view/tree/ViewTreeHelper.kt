package app.view.tree

import android.view.View
import java.util.WeakHashMap

/** Views met while walking view trees, held weakly (PowerMenuPopup.show reads it before an anchor's attach check). */
object ViewTreeHelper {
    @JvmStatic
    val viewCache: MutableMap<View, Any?> = WeakHashMap()
}
