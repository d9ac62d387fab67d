/*
 * Shows an array in an Android spinner in one of two modes fixed by the constructor. Mode 1
 * renders each item, which must be a TypeDocumentOption, as its label in a dropdown
 * CheckedTextView for both the closed and open views. Mode 0 leaves rendering to ArrayAdapter and
 * reports positions as ids.
 */
package spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import app.currency.TypeDocumentOption

class SpinnerItemAdapter : ArrayAdapter<Any?> {

    /**
     * Set once per constructor: 1 for the three-argument form, 0 for the form taking a text view
     * id.
     */
    val mode: Int

    constructor(context: Context, resource: Int, objects: Array<Any>) : super(context, resource, objects) {
        mode = 1
    }

    constructor(context: Context, resource: Int, textViewResourceId: Int, objects: Array<Any?>) : super(context, resource, textViewResourceId, objects) {
        mode = 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (mode == 1) {
            // A recycled view must be a CheckedTextView, and the item must be a non-null
            // TypeDocumentOption, or a cast throws.
            var itemView = convertView as CheckedTextView?
            if (itemView == null) {
                itemView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false) as CheckedTextView
            }
            itemView.text = (getItem(position)!! as TypeDocumentOption).label
            return itemView
        }
        return super.getDropDownView(position, convertView, parent)
    }

    /**
     * In mode 0 item 3 gets id 3, matching hasStableIds returning true for that mode.
     */
    override fun getItemId(position: Int): Long = if (mode == 0) {
        position.toLong()
    } else super.getItemId(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (mode == 1) {
            var itemView = convertView as CheckedTextView?
            if (itemView == null) {
                itemView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false) as CheckedTextView
            }
            itemView.text = (getItem(position)!! as TypeDocumentOption).label
            return itemView
        }
        return super.getView(position, convertView, parent)
    }

    override fun hasStableIds(): Boolean = if (mode == 0) {
        true
    } else super.hasStableIds()

}
