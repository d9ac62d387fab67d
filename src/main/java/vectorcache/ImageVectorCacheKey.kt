/*
 * Serves as a hash key made of an image vector and its configuration flags. Two keys are equal
 * when their vectors are equal and their flags match. hashCode mixes the same two fields, so equal
 * keys always hash alike.
 */
package vectorcache

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Cache key pairing an image vector with its configuration flags.
 */
internal class ImageVectorCacheKey(val imageVector: ImageVector, val configFlags: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageVectorCacheKey) {
            return false
        }

        return imageVector == other.imageVector && other.configFlags == configFlags
    }

    override fun hashCode(): Int {
        var result = imageVector.hashCode()
        result = 31 * result + configFlags
        return result
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
}
