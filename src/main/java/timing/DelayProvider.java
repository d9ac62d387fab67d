/*
 * Timing contract whose await methods take a Continuation and return Object, so Kotlin callers can
 * use them as suspending calls; computeInterval and scaleDelay return values directly, chosen by
 * an int mode.
 */
package timing;

import kotlin.coroutines.Continuation;

public interface DelayProvider {
      Object awaitDelay(long delay, Continuation continuation);

      Object awaitWindow(long start, long end, Continuation continuation);

      long computeInterval(int mode, long first, long second);

      long scaleDelay(int mode, long delay);
   }
