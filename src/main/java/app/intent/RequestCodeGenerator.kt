package app.intent

import kotlin.random.Random

/**
 * nextInt gives 0 to 2147418111, so codes run from 65536 to 2147483647 (Int.MAX_VALUE) and the sum
 * never overflows.
 */
val RequestCodeGenerator: () -> Int = {
    // Random request code from 65536 upward, outside the 16-bit range.
    Random.nextInt(2147418112) + 65536
}
