/*
 * Reports the caret, selection and composing-text geometry of a text field to the input method.
 * Callers set the flags and layout inputs on CursorAnchorInfoUpdater and then call
 * updateCursorAnchorInfo. That method builds a transform matrix from the field's layout
 * coordinates and inner bounds, then passes everything to the update extension on a reused
 * CursorAnchorInfo.Builder. The result goes to the input method manager of hostView, and
 * pendingUpdate is cleared only when an update is actually sent.
 */
package textinput

import T0.H_2
import T0.J_2
import Z0.C_2
import Z0.v_2
import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import app.ui.orderfilter.packTextRange
import e1.h_2
import r0.d_2
import s0.F_2
import s0.L_2

internal class CursorAnchorInfoUpdater(
    private val state: TextFieldState,
    private val hostView: ViewWrapper,
) {
    var hasFocus: Boolean = false
    var pendingUpdate: Boolean = false
    /**
     * These flags are copied into each update and decide which optional parts the update extension
     * adds.
     */
    var showInsertionMarker: Boolean = false
    var hasComposition: Boolean = false
    var includeEditorBounds: Boolean = false
    var includeVisibleLines: Boolean = false

    var textFieldState: C_2? = null
    var textLayoutResult: H_2? = null
    var offsetMapping: v_2? = null
    var clipRect: d_2? = null
    var innerBounds: d_2? = null

    private val lock = Any()

    // Reusable objects
    private val builder = CursorAnchorInfo.Builder()
    /**
     * matrixValues is reset to identity at the start of each update, so values from an earlier
     * call never carry over.
     */
    private val matrixValues = F_2.a()
    private val matrix = Matrix()

    fun updateCursorAnchorInfo() {
        val view = hostView.view
        // Nothing is sent unless the input method is active for the view and all five layout
        // inputs are set; an update skipped here leaves pendingUpdate as it was.
        if (hostView.inputMethodManager().isActive(view) &&
            textFieldState != null && offsetMapping != null &&
            textLayoutResult != null &&
            clipRect != null && innerBounds != null
        ) {

            // Local copies of the properties used for this update.
            val textFieldState: C_2
            val clipRect: d_2
            val innerBounds: d_2
            val offsetMapping: v_2
            val layoutResult: H_2
            val showInsertionMarker: Boolean
            val hasComposition: Boolean
            val includeEditorBounds: Boolean
            val includeVisibleLines: Boolean

            // The null checks above guarantee these !! succeed, and the local copies keep one
            // consistent set of values for the whole build.
            textFieldState = this.textFieldState!!
            clipRect = this.clipRect!!
            innerBounds = this.innerBounds!!
            offsetMapping = this.offsetMapping!!
            layoutResult = this.textLayoutResult!!
            showInsertionMarker = this.showInsertionMarker
            hasComposition = this.hasComposition
            includeEditorBounds = this.includeEditorBounds
            includeVisibleLines = this.includeVisibleLines

            // Reset to identity
            F_2.d(matrixValues)

            // The field's layout coordinates contribute to matrixValues only when C() returns
            // true; otherwise only the translation below is applied on top of identity.
            state.fieldState.layoutCoordinates.value?.let {
                if (it.C()) {
                    it.D(matrixValues)
                }
            }
            // Move the origin to the top-left corner of the inner text field
            F_2.h(matrixValues, -innerBounds.a, -innerBounds.b, 0f)

            L_2.x(matrix, matrixValues)
            val info = builder.update(
                textFieldState, clipRect, offsetMapping, layoutResult, matrix, innerBounds, showInsertionMarker,
                hasComposition, includeEditorBounds, includeVisibleLines
            )
            hostView.inputMethodManager().updateCursorAnchorInfo(view, info)
            // Cleared only after the manager has been given the new info.
            pendingUpdate = false
        }
    }
}

/**
 * Fills the shared builder from the given state and returns a newly built CursorAnchorInfo.
 */
private fun CursorAnchorInfo.Builder.update(
    textFieldState: C_2, // input text value, composition and selection
    clipRect: d_2, // bounds used for the visibility flags
    offsetMapping: v_2, // provides input offsets to text layout offsets
    layoutResult: H_2, // text layout and its size
    matrix: Matrix, // transformation matrix to be applied
    innerTextFieldBounds: d_2, // coordinates and size of the inner text field
    showInsertionMarker: Boolean, // include the insertion marker
    hasComposition: Boolean, // include the composing text and its character bounds
    includeEditorBounds: Boolean, // API 33+, populate the bounding box of the editor
    includeVisibleLines: Boolean // API 34+, populate the visible line bounds
): CursorAnchorInfo {
    // The builder is reused across calls, so reset discards the previous matrix, selection,
    // marker, composing text and character bounds first.
    reset()
    setMatrix(matrix)

    // include text selection range
    val selection = textFieldState.b
    val selectionStart = J_2.e(selection)
    setSelectionRange(selectionStart, J_2.d(selection))

    // see if we need to include insertion marker
    if (showInsertionMarker) {
        val offset = selectionStart
        // A negative selection start means no marker is added.
        if (offset >= 0) {
            val nextCharIndex = offsetMapping.h(offset)
            val nextCharRect = layoutResult.c(nextCharIndex)
            // x is clamped between 0 and the high 32 bits of layoutResult.c; with a bound of 200,
            // a left edge of -4 becomes 0 and 230 becomes 200.
            val horizontalPosition = nextCharRect.a.coerceIn(0f, (layoutResult.c shr 32).toInt().toFloat())
            // VISIBLE is set when fa.d_2.y holds for the top or the bottom point, INVISIBLE when
            // it fails for either, so a marker that passes for one point and fails for the other
            // gets both flags.
            var flags =
                if (fa.d_2.y(clipRect, horizontalPosition, nextCharRect.b) ||
                    fa.d_2.y(clipRect, horizontalPosition, nextCharRect.d)
                ) {
                    CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                } else 0
            flags = flags or
                if (!fa.d_2.y(clipRect, horizontalPosition, nextCharRect.b) ||
                    !fa.d_2.y(clipRect, horizontalPosition, nextCharRect.d)
                ) {
                    CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                } else 0
            val first = layoutResult.a(nextCharIndex)
            flags = flags or
                if (first == h_2.Rtl) {
                    CursorAnchorInfo.FLAG_IS_RTL
                } else 0
            // The bottom of the character box is passed both as the baseline and as the bottom.
            setInsertionMarkerLocation(
                horizontalPosition,
                nextCharRect.b,
                nextCharRect.d,
                nextCharRect.d,
                flags
            )
        }
    }

    // include composition region bounds
    val composition = textFieldState.c
    // Without a composition both offsets are -1, and the check below also skips an empty
    // composition whose start equals its end.
    val compositionStartOffset = if (composition != null) J_2.e(composition.a) else -1
    val compositionEndOffset = if (composition != null) J_2.d(composition.a) else -1
    if (hasComposition && compositionStartOffset >= 0 &&
        compositionStartOffset < compositionEndOffset
    ) {
        setComposingText(
            compositionStartOffset,
            textFieldState.a.r.subSequence(
                compositionStartOffset,
                compositionEndOffset
            )
        )

        val compositionStart = offsetMapping.h(compositionStartOffset)
        val compositionEnd = offsetMapping.h(compositionEndOffset)
        // Holds four floats per transformed character, which the loop reads as l, t, r, b.
        val tmpRect = FloatArray(4 * (compositionEnd - compositionStart))
        layoutResult.b.a(
            packTextRange(compositionStart, compositionEnd), tmpRect
        )
        // Walks the untransformed offsets and finds each box by its transformed position; if
        // compositionStart maps to 10 and offset maps to 12, the box starts at index 8.
        for (offset in compositionStartOffset until compositionEndOffset) {
            val transformedOffset = offsetMapping.h(offset)
            val start = (transformedOffset - compositionStart) * 4
            val l = tmpRect[start + 0]
            val t = tmpRect[start + 1]
            val r = tmpRect[start + 2]
            val b = tmpRect[start + 3]

            // VISIBLE needs a strict overlap on both axes, with clipRect.a and c as the horizontal
            // edges and b and d as the vertical ones, so a box whose l equals clipRect.c touches
            // only at that edge and is not marked visible.
            var flags = if (!(clipRect.c <= l) && !(r <= clipRect.a) &&
                !(clipRect.d <= t) && !(b <= clipRect.b)
            ) {
                CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
            } else 0

            // INVISIBLE is added when fa.d_2.y fails for the (l, t) corner or the (r, b) corner.
            flags = flags or if (!fa.d_2.y(clipRect, l, t) || !fa.d_2.y(clipRect, r, b)) {
                CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
            } else 0

            if (layoutResult.a(transformedOffset) == h_2.Rtl) {
                flags = flags or CursorAnchorInfo.FLAG_IS_RTL
            }

            addCharacterBounds(offset, l, t, r, b, flags)
        }
    }

    // Editor bounds need API 33 and visible line bounds need API 34; on lower versions the include
    // flags have no effect.
    if (Build.VERSION.SDK_INT >= 33) {
        if (includeEditorBounds) {
            EditorBoundsInfoUtils.setEditorBounds(this, innerTextFieldBounds)
        }
    }

    if (Build.VERSION.SDK_INT >= 34) {
        if (includeVisibleLines) {
            addVisibleLineBounds(layoutResult, clipRect)
        }
    }

    return build()
}
