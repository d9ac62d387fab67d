// Kinds of DialogClickListener that nothing in the tree builds, moved unchanged; left out of the build (README). Kind 4
// reads app.delivery.sync.LoadingEvent (repository.process(encoding, text)), which exists nowhere.
package app.callbacks

import app.delivery.sync.LoadingEvent

internal class UnbuiltKindsDialogClickListener(val kind: Int, val first: Any, val second: Any) {
    fun onClick() {
        when (kind) {
            // 4 — process product code
            4 -> {
                val le = first as LoadingEvent
                val encodingText = second as String
                le.repository.process(le.encoding, encodingText)
            }
        }
    }
}
