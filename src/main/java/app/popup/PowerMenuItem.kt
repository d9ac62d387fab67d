/*
 * Holds a menu entry's title and a mutable selected flag. Equality and hashing use both fields,
 * and the string form lists fixed empty icon and tag values.
 */
package app.popup

class PowerMenuItem(title: String?) {

    /**
     * Title of this menu
     */
    val title: CharSequence? = title

    /**
     * Selected state of this menu
     */
    var selected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PowerMenuItem) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (selected != other.selected) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val titleHash = (title?.hashCode() ?: 0) * 31
        // Items that are equal by title and selected flag get equal hashes. For example, a title
        // hash of 2 with selected true gives (62 + 1) * 923521; larger values wrap on Int
        // overflow.
        return (titleHash + (if (selected) 1 else 0)) * 923521
    }

    override fun toString(): String =
        "PowerMenuItem(title=" + title + ", isSelected=" + selected +
                ", iconRes=0, icon=null, iconContentDescription=null, tag=null)"
}
