/*
 * A modifier node that passes native key events to two optional callbacks, wrapping each event in
 * a new KeyEventWrapper; an unset callback returns false, so the event counts as unhandled.
 */
package app.input.keyevent

import android.view.KeyEvent
import app.modifier.BaseNode

class KeyEventHandler() : BaseNode(), KeyEventListener {

    var keyCallback: ((KeyEventWrapper) -> Boolean)? = null
    var keyLambda: ((KeyEventWrapper) -> Boolean)? = null

    override fun handleKeyEvent(keyEventNativeEvent: KeyEvent): Boolean {
        return keyCallback?.invoke(KeyEventWrapper(keyEventNativeEvent)) ?: false
    }

    override fun handleKeyEventLambda(keyEventNativeEvent: KeyEvent): Boolean {
        return keyLambda?.invoke(KeyEventWrapper(keyEventNativeEvent)) ?: false
    }
}
