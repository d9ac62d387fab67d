/*
 * Immutable pair of an object and an int index, both set once in the constructor.
 */
package app.flow;

public final class TaggedValue {
   public final int index;
   public final Object value;

   public TaggedValue(Object value, int index) {
      this.index = index;
      this.value = value;
   }
}
