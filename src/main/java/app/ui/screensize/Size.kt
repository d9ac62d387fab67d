/*
 * Immutable pair of width and height Dimension values, with value equality and a readable string
 * form.
 */
package app.ui.screensize

import app.size.Dimension

class Size(val width: Dimension, val height: Dimension) {
   companion object {
      /**
       * ZERO holds two unspecified dimensions, not numeric zeros.
       */
      val ZERO: Size = Size(DimensionSpec.Unspecified, DimensionSpec.Unspecified)
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is Size) {
         return false
      } else {
         // Two sizes are equal only when both widths and both heights are equal.
         val size = other as Size
         if (this.width != size.width) {
            return false
         } else {
            return this.height == size.height
         }
      }
   }

   override fun hashCode(): Int {
      // The hash combines both sides with multiplier 31, so swapping width and height usually
      // changes the hash.
      return 31 * this.width.hashCode() + this.height.hashCode()
   }

   override fun toString(): String {
      return "Size(width=" + this.width + ", height=" + this.height + ")"
   }
}
