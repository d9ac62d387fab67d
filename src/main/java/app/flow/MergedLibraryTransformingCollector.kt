// Library code that the shrinker merged into app.flow.TransformingCollector, moved here unchanged: kind 12 is DataStore's
// read-state unwrapping, kind 14 keeps one library class's values (filterIsInstance), kinds 18 and 19 turn a Compose size or constraints into an image loader's pixel size. They need
// those libraries' private classes: left out of the build (see README). TransformingCollector keeps the app's kinds.
package app.flow

import hc.f1
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class MergedLibraryTransformingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            12 -> {
                // j_2 and i_2 rethrow their throwable, which ends collection. H_2 fails with
                // IllegalStateException.
                when (val result = value as X1.G_2) {
                    is X1.j_2 -> throw result.a
                    is X1.i_2 -> throw result.a
                    is X1.c_2 -> downstream.emit(result.a)
                    is X1.H_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            14 -> if (value is X2.b_2) downstream.emit(value)
            18 -> {
                val packed = (value as r0.f_2).a
                val size: s3.f_2? = when {
                    // This one exact packed value maps straight to s3.f_2.c before either side is
                    // read.
                    packed == 9205357640488583168L -> s3.f_2.c
                    // Both sides must be at least 0.5, so a finite side rounds to at least 1. For
                    // example, 0.4 x 10 emits nothing. An infinite side passes this check and
                    // becomes undefined rather than being rounded.
                    r0.f_2.d(packed) >= 0.5f && r0.f_2.b(packed) >= 0.5f -> {
                        val undefined: I8.a_2 = s3.b_2.f
                        val width = r0.f_2.d(packed)
                        val widthDimension: I8.a_2 =
                            if (!width.isInfinite() && !width.isNaN()) s3.a_2(width.roundToInt()) else undefined
                        val height = r0.f_2.b(packed)
                        val heightDimension: I8.a_2 =
                            if (!height.isInfinite() && !height.isNaN()) s3.a_2(height.roundToInt()) else undefined
                        s3.f_2(widthDimension, heightDimension)
                    }
                    else -> null
                }
                size?.let { downstream.emit(it) }
            }
            19 -> {
                val constraints = (value as f1.a_2).a
                // When f1.a_2.k holds, nothing is emitted. Otherwise each side gets a fixed size
                // only if its own check passes, and stays undefined if not.
                val size: s3.f_2? = if (f1.a_2.k(constraints)) {
                    null
                } else {
                    val undefined: I8.a_2 = s3.b_2.f
                    val widthDimension: I8.a_2 =
                        if (f1.a_2.d(constraints)) s3.a_2(f1.a_2.h(constraints)) else undefined
                    val heightDimension: I8.a_2 =
                        if (f1.a_2.c(constraints)) s3.a_2(f1.a_2.g(constraints)) else undefined
                    s3.f_2(widthDimension, heightDimension)
                }
                size?.let { downstream.emit(it) }
            }
        }
    }
}
