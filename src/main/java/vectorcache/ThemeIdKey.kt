/*
 * Serves as a hash key made of a theme and a resource id. equals compares both fields and hashCode
 * combines the same two, so equal keys hash alike.
 */
package vectorcache

import android.content.res.Resources

/**
 * Cache key pairing a theme with a resource id.
 */
internal class ThemeIdKey(val theme: Resources.Theme, val id: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThemeIdKey) {
            return false
        }

        return theme == other.theme && other.id == id
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=$id)"
    }
}
