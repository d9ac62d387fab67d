package app.currency

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.RadioItemBinding

/**
 * One row of the order screen's address list: a radio button labelled with the address.
 */
class AddressViewHolder(val binding: RadioItemBinding) : RecyclerView.ViewHolder(binding.root)
