package app.deals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.SwipeListBinding
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.rest.entity.response.Deal

/**
 * The current promotions, opened from the sales menu under the tag "PromoFragment" (back pops it):
 * the deals [DealViewModel] loads, its loading flag on the refresh spinner; the binding shows the
 * error text and the empty-list text itself.
 */
class PromoFragment : Fragment() {

    private val viewModel: DealViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SwipeListBinding(inflater.inflate(R.layout.fragment_promo, container, false))
        binding.listModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.invalidateAll()
        binding.toolbar.title = "Promociones"
        // The deals are loaded once per view model; there is nothing to pull again.
        binding.refreshLayout.isEnabled = false
        val adapter = DealAdapter(null)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.firstValue.observe(viewLifecycleOwner) { adapter.submitList(it as List<Deal>?) }
        viewModel.secondValue.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it == true }
        return binding.root
    }
}
