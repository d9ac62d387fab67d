/*
 * Loading the class builds INSTANCE and then gives its inherited field s a new empty ArrayDeque.
 */
package app.json;

import N1.a0_2;

import kotlin.collections.ArrayDeque;

public final class EmptyDequeHolder extends a0_2 {
   public static final EmptyDequeHolder INSTANCE = new EmptyDequeHolder();

   static {
      ArrayDeque deque = new ArrayDeque();
      INSTANCE.s = deque;
   }
}
