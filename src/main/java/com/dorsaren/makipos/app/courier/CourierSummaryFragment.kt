/*
 * Shows a checkable summary form bound to the view model that it shares with the hosting activity,
 * and it reacts to the pickup radio choice. Data binding gives the layout direct access to the
 * view model. Only a selection that matches neither pickup option changes state, by emptying the
 * delivery schedule.
 */
package com.dorsaren.makipos.app.courier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.courier.ui.CommerceViewModel
import app.ui.binding2.CheckableFormBinding as SummaryFormBinding

class CourierSummaryFragment : Fragment() {

    // Shared with the hosting activity
    val viewModel by activityViewModels<CommerceViewModel>()
    lateinit var binding: SummaryFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SummaryFormBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh, and
        // tying them to the view keeps updates from reaching a destroyed view.
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.pickUpNow.id -> {

                }

                binding.pickUpFuture.id -> {

                }

                else -> {
                    // Also runs when the group is cleared, because checkedId is then -1; the safe
                    // call skips clearing when no schedule is set.
                    viewModel.deliverySchedule.value?.clear()
                }
            }
        }

        return binding.root
    }
}
