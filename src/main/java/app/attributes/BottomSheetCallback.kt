/*
 * Reacts to bottom sheet movement in one of two modes chosen by type. Type 0 expects a
 * WarehouseSheetFragment and logs state changes. While that sheet slides, it moves the fragment's
 * guideline to follow the sheet's visible height. Any other type expects a BottomSheetDialog and
 * cancels it once the sheet is hidden.
 */
package app.attributes

import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetCallback(private val target: Any, private val type: Int) : BottomSheetBehavior.BottomSheetCallback() {
    // Método que se invoca cuando el estado del BottomSheet cambia
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when(type){
            0->{
                Log.d("Bottom",newState.toString())
            }
            else->{
                if(newState == BottomSheetBehavior.STATE_HIDDEN){
                    (target as BottomSheetDialog).cancel()
                }
            }
        }
    }

    // Método que se invoca continuamente mientras el BottomSheet se desliza
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        when(type){
            0->{
                if (!slideOffset.isNaN()) {
                    target as WarehouseSheetFragment
                    val newMin = 70
                    val bottomHeight = bottomSheet.height
                    // Offsets above 0 interpolate from peek to full height: with height 1000, peek
                    // 400 and offset 0.5, the result is 700. Offsets below 0 shrink the peek, so
                    // -0.5 gives 200.
                    val peek = target.behaviour.peekHeight

                    // Calcula la altura actual del BottomSheet
                    val currentHeight = if (slideOffset > 0) {
                        (bottomHeight - peek) * slideOffset + peek
                    } else {
                        val adjustedSlideOffset = 1 + slideOffset
                        peek * adjustedSlideOffset
                    }

                    // Any exception while reading resources or moving the guideline is printed,
                    // and the slide continues.
                    try {
                        val displayMetrics = target.resources.displayMetrics
                        // 70 is scaled by density as dp: at density 2, a height of 700 gives a
                        // guideline at 560 px.
                        val newMargin = currentHeight - (newMin * displayMetrics.density)
                        target.binding.guideline.setGuidelineBegin(newMargin.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    Log.d("Bottom","currentHeight: ${currentHeight}, slideOffset: ${slideOffset}, bottomHeight: ${bottomSheet.height}, peek: ${target.behaviour.peekHeight}")
                }
            }
            else->{

            }
        }

    }
}
