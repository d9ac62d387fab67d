/*
 * One callback type whose kind picks the job. Kind 0 fills the cash selector from a load result.
 * Kind 1 opens a detail screen for a tapped closing. Any other kind turns paging load states into
 * an empty-list or error message.
 */
package app.cashbox

import android.view.View
import android.widget.ArrayAdapter
import app.flow.AppUtils
import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates
import app.mellevik.MelleVikFragment
import ui.async.ResultState
import ui.async.AsyncData
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.CashBoxListEntity
import com.dorsaren.makipos.data.entity.CashEntity

class CashBoxLambda(private val fragment: CashBoxListFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * Kind 0 shows the input only for non-empty data. It preselects the cash whose id equals
     * cashBoxLiveData's value, and shows an empty text when none matches. A result that is not
     * AsyncData hides the input. In the last branch, a finished refresh that reached the end shows
     * the "no results" text only while itemCount is 0. For example, NotLoading with 0 items shows
     * it, but with 3 items it is hidden. A refresh Error always shows the status text, and the
     * error message replaces the "no results" text.
     */
    override fun invoke(p1: Any?) { when (kind) { 0 -> { val d = p1 as ResultState<List<CashEntity>?>; if (d is AsyncData) { var a = d as AsyncData<List<CashEntity>?>; val items = a.data as List<CashEntity>; fragment.binding.inputLayout.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE; val aa = ArrayAdapter(fragment.requireContext(), 2131558819, items.map { it.name }); fragment.binding.autoComplete.setAdapter(aa); var w = fragment.viewModel.cashBoxLiveData.value; var sel = items.firstOrNull { it.id == w }; fragment.binding.autoComplete.setText(sel?.name ?: "", false); fragment.binding.autoComplete.setOnItemClickListener(CashItemClickListener(fragment, d)) } else fragment.binding.inputLayout.visibility = View.GONE }; 1 -> { val x = p1 as CashBoxItemEvent; if (x is CashBoxItemEvent) fragment.parentFragmentManager.beginTransaction().apply { addToBackStack("CashHistoryDetail"); setCustomAnimations(com.dorsaren.makipos.R.anim.slide_up_enter, 0, 0, com.dorsaren.makipos.R.anim.slide_down_exit); add(R.id.flDash, MelleVikFragment.newInstance(x.item.id, false, x.item.cash?.id), "CashHistoryDetail"); commit() } }; else -> { val output = p1 as CombinedLoadStates; val a = output.refresh; fragment.binding.statusText.visibility = if (a is LoadState.NotLoading && output.append.endOfPaginationReached) { var t = fragment.adapter; if (t.itemCount < 1) View.VISIBLE else View.GONE } else View.GONE; if (fragment.binding.statusText.visibility == View.VISIBLE) fragment.binding.statusText.text = "No se encontraron cierres de caja"; if (a is LoadState.Error) { fragment.binding.statusText.visibility = View.VISIBLE; fragment.binding.statusText.text = AppUtils.errorMessage((a as LoadState.Error).error) } } } }
}
