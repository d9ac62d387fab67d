/*
 * Keeps a set of checked chip ids and a map from id to chip, and keeps each chip's isChecked flag
 * in step with that set. checkChip and uncheckChip change the set and the chip together.
 * getCheckedId yields the single selection. getCheckedIds orders the checked ids by their position
 * in a group. checkChip, uncheckChip and getCheckedIds cast the untyped fields to HashSet and
 * HashMap on each use, so they need the state made by the no-argument constructor.
 */
package ui.chip

import android.content.Context
import android.view.View
import android.view.ViewGroup
import callbacks.ChipCallback
import com.google.android.material.chip.ChipGroup
import content.ChipItem
import listeners.AmortizationViewModel
import java.io.Serializable

// Tracks which chips of a group are checked. The second constructor reuses the
// same fields to hold a context, a name, a callback and two flags.
@Suppress("UNCHECKED_CAST")
class ChipSelectionState {

    @JvmField
    val checkedChipsById: Any?

    @JvmField
    val checkedIds: Serializable?

    @JvmField
    var listener: Any?

    @JvmField
    var singleSelection: Boolean = false

    @JvmField
    var selectionRequired: Boolean = false

    /**
     * Starts with an empty selection, no listener and both flags false.
     */
    constructor() {
        checkedChipsById = HashMap<Int, ChipItem>()
        checkedIds = HashSet<Int>()
        listener = null
    }

    constructor(
        context: Context?,
        name: String?,
        callback: ChipCallback,
        singleSelection: Boolean,
        selectionRequired: Boolean
    ) {
        // On an instance made here the fields hold a Context and a String, so the HashSet and
        // HashMap casts in checkChip, uncheckChip and getCheckedIds throw ClassCastException.
        checkedChipsById = context
        checkedIds = name
        listener = callback
        this.singleSelection = singleSelection
        this.selectionRequired = selectionRequired
    }

    /**
     * Returns false and changes nothing when the id is already checked. Under single selection,
     * getCheckedId finds the chip checked before, and it is unchecked without the rules, so the
     * set ends with one id. Without single selection, getCheckedId gives -1 and nothing is
     * unchecked first.
     */
    fun checkChip(chip: ChipItem): Boolean {
        val id: Int = chip.getId()
        val checkedIds = this.checkedIds as HashSet<Int>
        if (checkedIds.contains(id)) {
            return false
        }
        val checkedChip: ChipItem? = (checkedChipsById as HashMap<Int, ChipItem>)[getCheckedId()]
        if (checkedChip != null) {
            uncheckChip(checkedChip, false)
        }
        val added: Boolean = checkedIds.add(id)
        (checkedChipsById as HashMap<Int, ChipItem>)[id] = chip
        if (!chip.isChecked) {
            chip.isChecked = true
        }
        return added
    }

    /**
     * When enforceChipCheckedChangeRules is set, the last checked chip cannot be removed: it is
     * forced back to checked and false is returned. For example, with set {4}, uncheckChip(chip4,
     * true) leaves {4}.
     */
    fun uncheckChip(chip: ChipItem, enforceChipCheckedChangeRules: Boolean): Boolean {
        val id: Int = chip.getId()
        val checkedIds = this.checkedIds as HashSet<Int>
        if (!checkedIds.contains(id)) {
            return false
        }
        if (enforceChipCheckedChangeRules && checkedIds.size == 1 && checkedIds.contains(id)) {
            chip.isChecked = true
            return false
        }
        val removed: Boolean = checkedIds.remove(id)
        if (chip.isChecked) {
            chip.isChecked = false
        }
        return removed
    }

    /**
     * Takes the set's first member from its iterator, which is its only member while checkChip
     * keeps one id. Gives -1 without single selection or when nothing is checked.
     */
    fun getCheckedId(): Int {
        return if (singleSelection && (checkedIds as HashSet<Int>).isNotEmpty()) {
            (checkedIds as HashSet<Int>).iterator().next()
        } else -1
    }

    /**
     * Walks the group's children in layout order and keeps the ids found in the copied set. The
     * result follows child position, not check order, and checked ids with no ChipItem child are
     * dropped. For example, children 7, 3, 9 with set {9, 7} give [7, 9].
     */
    fun getCheckedIds(chipGroup: ViewGroup): ArrayList<Int> {
        val checkedIdsCopy: Set<Int> = HashSet<Int>(checkedIds as HashSet<Int>)
        val checkedIds: ArrayList<Int> = ArrayList()
        val count: Int = chipGroup.childCount
        for (i in 0 until count) {
            val child: View? = chipGroup.getChildAt(i)
            if (child is ChipItem) {
                val chip: ChipItem = child
                if (checkedIdsCopy.contains(chip.getId())) {
                    checkedIds.add(chip.getId())
                }
            }
        }
        return checkedIds
    }

    /**
     * Does nothing when no listener is set. When one is set, it must be an AmortizationViewModel
     * or the cast throws.
     */
    fun notifyChanged() {
        val listener = this.listener as AmortizationViewModel?
        if (listener != null) {
            val ids: Set<Int> = HashSet(checkedIds as HashSet<Int>)
            val chipGroup: ChipGroup = listener.chipGroup
            val groupListener = chipGroup.x
            if (groupListener != null) {
                chipGroup.y.getCheckedIds(chipGroup)
                val listenerGroup: ChipGroup = (groupListener as AmortizationViewModel).chipGroup
                if (listenerGroup.y.singleSelection) {
                    listenerGroup.checkedChipId
                    // No single-selection callback is present, so this ends like a call on null.
                    throw NullPointerException()
                }
            }
        }
    }
}
