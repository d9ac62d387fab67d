// Library code that the shrinker merged into app.callbacks.DispatchFunction, moved here unchanged: kinds 21 and 22 (Compose
// UI's Android view: queueing an autofill/layout callback, moving focus between Android views) and kind 26 (Compose
// text field's hardware key handling: dead keys, typed text, key commands). They need those libraries' private
// classes: left out of the build (see README). DispatchFunction keeps the app's kinds.
package app.callbacks

import app.attach.AutofillView
import app.focus.FocusUtils
import app.focus.MoveDirection
import app.graphics.GeometryConversions
import app.input.keyevent.KeyEventWrapper
import app.input.KeyEvents
import app.text.editing.CursorActionLambda
import app.text.editing.KeyCommandHandler
import app.text.input.EditorValue
import app.text.input.InsertTextCommand
import app.text.range.RangeUtils
import app.text.selection.PreparedSelection
import app.util.ListUtils
import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import kotlin.jvm.internal.Ref

/**
 * Runs one of three behaviours picked by functionId, with receiver as the object acted on and p1
 * as the argument. Kind 21 returns Unit, kinds 22 and 26 return whether the request was handled,
 * and any other id returns null.
 */
internal class MergedLibraryDispatchFunction(private val receiver: Any?, private val functionId: Int) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    var result: Any? = null
    when (functionId) {
      // Adds the callback block to the view's pending list at most once, so adding the same block
      // twice leaves a single entry.
      21 -> {
        val block: Function0<*> = p1 as Function0<*>
        val callbacks = (receiver as AutofillView).pendingCallbacks
        if (!callbacks.contains(block)) {
          callbacks.add(block)
        }
        result = Unit
      }
      22 -> {
        var handled = false
        val direction: Int = (p1 as MoveDirection).value
        val view: AutofillView = receiver as AutofillView
        // Direction values 7 and 8 never reach the Android focus finder and leave handled false.
        // Every other direction must map to an Android direction, or an IllegalStateException is
        // thrown.
        if (!MoveDirection.equalsValue(direction, 7) && !MoveDirection.equalsValue(direction, 8)) {
          val number: Number = FocusUtils.toAndroidDirection(direction)
              ?: throw IllegalStateException("Invalid focus direction")
          val androidDirection: Int = number.toInt()
          var previouslyFocusedRect: Rect? = null
          // When the view reports bounds for its current focus, the search starts from that
          // rectangle; otherwise FocusFinder starts from the view's currently focused child.
          val bounds = view.focusedBounds()
          if (bounds != null) {
            previouslyFocusedRect = GeometryConversions.toAndroidRect(bounds)
          }
          val finder: FocusFinder = FocusFinder.getInstance()
          val next = if (previouslyFocusedRect == null) {
            finder.findNextFocus(view, view.findFocus(), androidDirection)
          } else {
            finder.findNextFocusFromRect(view, previouslyFocusedRect, androidDirection)
          }
          // handled is true only when a next view was found and that view accepted focus.
          if (next != null) {
            handled = FocusUtils.requestFocusFrom(next, androidDirection, previouslyFocusedRect)
          }
        }
        result = handled
      }
      26 -> {
        var handled = false
        val event = (p1 as KeyEventWrapper).event
        val input: CursorActionLambda = receiver as CursorActionLambda
        var command: InsertTextCommand? = null
        // Only key-down events (action 0) with a non-control character can produce text. Key-up
        // events and control characters fall through to the command mapping below.
        if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
          val decomposer = input.deadCharDecomposer
          // A character with the high bit set is a dead key: it is stored without that bit and
          // types nothing on its own.
          val cp: Int = event.getUnicodeChar()
          var codePoint: Int?
          if ((Int.MIN_VALUE and cp) != 0) {
            // dead key: kept to be combined with the next character
            decomposer.pendingDeadChar = cp and 0x7fffffff
            codePoint = null
          } else {
            // A character that follows a stored dead key is combined with it through
            // KeyCharacterMap.getDeadChar. When no combined form exists (0), the plain character
            // is typed, and the stored dead key is cleared either way.
            val deadKey: Int? = decomposer.pendingDeadChar
            if (deadKey != null) {
              decomposer.pendingDeadChar = null
              val combined: Int = KeyCharacterMap.getDeadChar(deadKey, cp)
              codePoint = if (combined == 0) cp else combined
            } else {
              codePoint = cp
            }
          }
          if (codePoint != null) {
            val sb: StringBuilder = StringBuilder()
            command = InsertTextCommand(sb.appendCodePoint(codePoint).toString(), 1)
          }
        }
        val pendingOffset = input.imeOffset
        val imeSendEnter: Boolean = input.editable
        // Typed text is applied only while the field is editable, and applying it clears the
        // pending offset. On a read-only field the key is reported unhandled.
        if (command != null) {
          if (imeSendEnter) {
            input.applyCommands(ListUtils.singletonListOf(command))
            pendingOffset.offset = null
            handled = true
          } else {
            handled = false
          }
        } else if (com.bumptech.glide.c_2.o(KeyEvents.typeOf(event), 2)) {
          // Keys that produce no text are mapped to a command id; 0 means there is no command and
          // the key stays unhandled.
          val action: Int = input.keyMapping.map(event)
          if (action != 0) {
            // commands that change the text only run while the field is editable
            val changesText: Boolean = when (action) {
              in 1..17, in 26..43 -> false
              in 18..25, in 44..48 -> true
              else -> throw NullPointerException()
            }
            // Commands in the ranges that do not change text run even on a read-only field.
            // Text-changing commands run only while the field is editable, and an id outside 1..48
            // has already thrown.
            if (!changesText || imeSendEnter) {
              val consumed = Ref.BooleanRef()
              consumed.element = true
              val handler = KeyCommandHandler(action, input, consumed)
              val layoutResult = input.layoutHolder.layoutResult()
              val currentValue = input.value
              val offsetMapping = input.offsetMapping
              // The command works on a prepared selection built from the current value, offset
              // mapping, layout and pending offset. The handler may clear consumed to report the
              // key unhandled.
              val selection = PreparedSelection(currentValue, offsetMapping, layoutResult, pendingOffset)
              handler.invoke(selection)
              // onValueChange is called only when the command changed the selection or the text,
              // and it receives a copy of the current value holding the new text and selection.
              if (!RangeUtils.same(selection.selection, currentValue.range) || selection.text != currentValue.text) {
                val newSelection = selection.selection
                val toApply = EditorValue.copy(currentValue, selection.text, newSelection, 4)
                input.onValueChange.invoke(toApply)
              }
              // When present, editorState is marked updated after any command that ran, even one
              // that changed nothing.
              val editorState = input.editorState
              if (editorState != null) {
                editorState.updated = true
              }
              handled = consumed.element
            }
          }
        }
        result = handled
      }
    }
    return result
  }
}
