/*
 * Lists categories as joined rows with one selected row. ComCategoryRealm items show their title,
 * and CategoryRealm items show their name with an optional product count. Binding also decides
 * whether the icon button shows and picks a top, middle, bottom or single background from the
 * row's position and selection. selectItem moves the selection, rebinds both affected rows and
 * reports CategoryRealm picks to the listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attributes.AttributeDiffCallback
import app.ui.binding2.IconRowBinding
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.model.ComCategoryRealm
import io.realm.RealmObject
class CategoryAdapter(val listener: CategoryActionListener?) :
    ListAdapter<RealmObject?, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Index of the selected row; starting at 0 makes the first row active before any click, and
     * nothing here moves it when the list is replaced.
     */
    var selectedPosition = 0

    /**
     * Rebinding both the old and the new index clears the old highlight and draws the new one;
     * only CategoryRealm items reach the listener, so picking a ComCategoryRealm changes just the
     * highlight.
     */
    fun selectItem(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(selectedPosition)
        val category = getItem(position)
        if (listener != null && category is CategoryRealm) {
            listener.onCategorySelected(category)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ItemViewHolder
        val category = getItem(position)
        val isActive = selectedPosition == position
        val totalSize = itemCount
        val isSingle = itemCount == 1
        // Null items return before any view is touched, so the holder keeps what it last showed.
        if (category == null) return
        var hasChildren = true
        if (category is ComCategoryRealm) {
            vh.binding.titleText.setText(category.title)
        } else if (category is CategoryRealm) {
            // A positive count is appended, so a category with 4 products reads as its name
            // followed by " (4)".
            if (category.totalProducts > 0) {
                vh.binding.titleText.setText(
                    category.name + " (" + category.totalProducts + ")"
                )
            } else {
                vh.binding.titleText.setText(category.name)
            }
        } else return
        if (category is CategoryRealm) {
            // hasChildren stays true for ComCategoryRealm; for CategoryRealm it is true only when
            // id is 1 and categoryParentId is positive.
            hasChildren =
                category.id == 1 && category.categoryParentId > 0
        }
        // The first row only shows the button when the flag above is set
        val showButton =
            isActive && (vh.absoluteAdapterPosition != 0 || hasChildren)
        // The label next to the button, found through the button's parent, copies the button's
        // visibility.
        vh.binding.iconButton.setVisibility(
            if (showButton) View.VISIBLE else View.GONE
        )
        (vh.binding.iconButton.parent as View).findViewById<View>(R.id.imageButtonLabel).visibility = vh.binding.iconButton.visibility
        val background: View = vh.binding.rowBackground
        // A lone row gets the single drawable even when it is selected; otherwise row 0 gets a top
        // shape, the last row a bottom shape and the rest a middle shape, each in its selected
        // variant when active, so in five rows an active row 4 gets the selected bottom drawable.
        if (isSingle) {
            background.setBackgroundResource(R.drawable.bg_category_single)
        } else if (isActive) {
            background.setBackgroundResource(R.drawable.bg_category_selected_middle)
            val pos = vh.absoluteAdapterPosition
            if (pos == 0) background.setBackgroundResource(R.drawable.bg_category_selected_top)
            else if (pos == totalSize - 1) background.setBackgroundResource(R.drawable.bg_category_selected_bottom)
            else background.setBackgroundResource(R.drawable.bg_category_selected_middle)
        } else {
            val pos = vh.absoluteAdapterPosition
            if (pos == 0) background.setBackgroundResource(R.drawable.bg_category_top)
            else if (pos == totalSize - 1) background.setBackgroundResource(R.drawable.bg_category_bottom)
            else background.setBackgroundResource(R.drawable.bg_category_middle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: IconRowBinding =
            IconRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        val vh = ItemViewHolder(binding)
        // Each holder gets its click listeners once; the third argument is 0 for the row
        // background and 1 for the icon button.
        binding.rowBackground.setOnClickListener(CategoryClickListener(this, vh, 0))
        binding.iconButton.setOnClickListener(CategoryClickListener(this, vh, 1))
        return vh
    }

    /** The row's item, for the click listener (public here, protected in ListAdapter). */
    public override fun getItem(position: Int): RealmObject? = super.getItem(position)

    companion object {
        @JvmField
        val DIFF_CALLBACK = AttributeDiffCallback<RealmObject>(6)
    }
}
