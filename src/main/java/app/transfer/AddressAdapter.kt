/*
 * Shows customer addresses as a list of radio buttons, one per row, labelled with the first
 * address line. Which button is checked comes only from selectedPosition and is applied in
 * onBindViewHolder, so a new selection shows only on rows that get rebound.
 */
package app.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding2.RadioItemBinding
import com.dorsaren.makipos.data.entity.CustomerAddressEntity
import app.currency.AddressDiffCallback
import app.currency.AddressViewHolder
import app.currency.CheckoutViewModel
import app.flow.DocumentClickListener

class AddressAdapter(val viewModel: CheckoutViewModel)
    : ListAdapter<CustomerAddressEntity, AddressViewHolder>(AddressDiffCallback) {

    /**
     * Adapter position of the chosen address, or null when none is chosen, in which case every
     * button is left unchecked.
     */
    var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding =
            RadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = AddressViewHolder(binding)
        holder.binding.radioButton.setOnClickListener(DocumentClickListener(19, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.radioButton.text = item.addressLine1
        val selected = selectedPosition
        val radioButton = holder.binding.radioButton
        radioButton.isChecked = selected != null && position == selected
        // Selection can only change while nothing is chosen yet or editing is allowed
        radioButton.isEnabled = viewModel.selectedAddress == null || viewModel.isCustomerEdit
    }

}
