/*
 * Routes one callback argument to one of many behaviours chosen by functionId, using the bound
 * receiver as the target object. Each branch casts p1 and receiver to the types it expects. It
 * then shows UI, updates a view model's state, launches a coroutine, navigates, or builds a value.
 * Branches that hold state replace an immutable copy in the receiver's uiState, most of them
 * through a compare-and-set retry loop, and two then call reload. A receiver or argument of the
 * wrong type for the chosen id fails with ClassCastException.
 */
package app.callbacks

import app.ui.listener.OrderListFragment

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart as StartMode
import app.deals.DealAdapter
import app.flow2.EmployeeSearchViewModel
import app.flow2.SyncDeviceLambda
import app.expense.ExpenseViewModel as CreateExpenseViewModel
import app.expense.DeleteExpenseCoroutine
import app.expense.DeleteMasterExpenseCoroutine
import com.google.android.material.snackbar.Snackbar
import app.compose.FinanceState
import app.compose.MonthlyReportViewModel
import app.flow.ImagePickerSession
import app.flow.MenuIcons
import app.flow.UploadUrisCoroutine
import util.UriCallback
import androidx.navigation.NavController as NavControllerState
import app.printing.PrintDocumentAction
import app.printing.PrintViewModel
import app.purchase.PurchaseState
import app.purchase.PurchaseViewModel
import app.employee.detail.EmployeeDetailRoute as DetailRoute
import app.salereport.SaleReportState
import app.salereport.SaleReportViewModel
import app.density.StringUtils
import survey.SurveyFragment
import survey.SurveyState
import app.survey.QuestionParser
import app.survey.SurveyType

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorsaren.makipos.data.entity.MenuEntity
import com.dorsaren.makipos.data.entity.MenuSetData
import com.dorsaren.makipos.data.rest.entity.response.DeviceResponse
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse

import android.app.AlertDialog
import android.net.Uri
import android.view.animation.OvershootInterpolator

import kotlin.jvm.internal.FunctionReferenceImpl
import java.util.Date

/**
 * The constructor arguments go unchanged to FunctionReferenceImpl; functionId is the only extra
 * state and is fixed per instance, so one instance always runs the same branch.
 */
public class DispatchFunction(
  arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int,
  val functionId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * Most branches return Unit; 9 returns a MenuSetData, 23 a Float, and 25
   * the parsed entry.
   * Kinds 21, 22 and 26 (the libraries') are in MergedLibraryDispatchFunction.
   */
  override fun invoke(p1: Any?): Any? {
    var result: Any? = null
    // Ids with no branch of their own fall to the else branch at the end, which treats p1 as a
    // numeric id and navigates.
    when (functionId) {
      0 -> {
        val a: CallbackEvent = p1 as CallbackEvent
        val receiver1: AltaZaFragment = receiver as AltaZaFragment
        // Only the two event kinds handled below are accepted; any other CallbackEvent throws
        // NoWhenBranchMatchedException.
        when (a) {
          is OnSnackbarMessage -> {
            // requireView throws if the fragment has no view, so the message can only be shown
            // while that view exists.
            Snackbar.make(receiver1.requireView(), a.message, Snackbar.LENGTH_LONG).show()
          }
          is OnOrderPrinter -> {
            // The print confirmation is only shown while a printer is set; "Cancelar" has no
            // listener and just closes the dialog.
            if (receiver1.printerBinding != null) {
              val context = receiver1.requireContext()
              AlertDialog.Builder(context).setTitle("Advertencia")
                  .setMessage("Desea imprimir el pedido?").setNegativeButton("Cancelar", null)
                  .setPositiveButton("Si", DialogClickListener(0, a, receiver1)).show()
            }
          }
          else -> throw NoWhenBranchMatchedException()
        }
        result = Unit
      }
      1 -> {
        val text: String = p1 as String
        val viewModel: PrintViewModel = receiver as PrintViewModel
        // The launch and the emit both happen under printLock, so two print requests cannot
        // interleave them. LAZY start means the print coroutine does nothing until the emitted
        // lambda calls join, so printing begins when whoever collects events runs that lambda.
        synchronized(viewModel.printLock) {
          val job = CoroutineLauncher.launch(viewModel.viewModelScope, null, StartMode.LAZY,
              PrintDocumentAction(viewModel, text, null), 1)
          viewModel.events.tryEmit { job.join() }
        }
        result = Unit
      }
      2 -> {
        (receiver as UriCallback).onImagePicked(p1 as Uri?)
        result = Unit
      }
      3 -> {
        (receiver as UriCallback).onImagePicked(p1 as Uri?)
        result = Unit
      }
      4 -> {
        val uri: Uri? = p1 as Uri?
        val session: ImagePickerSession = receiver as ImagePickerSession
        // The pending values are read and then cleared before any upload starts, even when uri is
        // null, so each pending request is consumed by at most one pick and a pick with a null uri
        // drops them.
        val pendingContent = session.pendingContent
        val pendingResult = session.pendingResult
        session.pendingContent = null
        session.pendingResult = null
        if (uri != null) {
          CoroutineLauncher.launch(session.scope, null, null, UploadUrisCoroutine(session, uri, pendingContent,
              pendingResult, null), 3)
        }
        result = Unit
      }
      5 -> {
        val query: String = p1 as String
        val viewModel: EmployeeSearchViewModel = receiver as EmployeeSearchViewModel
        // The query is written under the key SEARCH, so anything reading that key from the handle
        // sees the new text.
        viewModel.savedStateHandle["SEARCH"] = query
        result = Unit
      }
      6 -> {
        val response: DeviceResponse = p1 as DeviceResponse
        val viewModel: EmployeeSearchViewModel = receiver as EmployeeSearchViewModel
        // The sync runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
            SyncDeviceLambda(viewModel, response, null), 3)
        result = Unit
      }
      7 -> {
        (receiver as SwipeRefreshLayout).setRefreshing(p1 as Boolean)
        result = Unit
      }
      8 -> {
        @Suppress("UNCHECKED_CAST")
        (receiver as DealAdapter).submitList(p1 as List<Nothing>?)
        result = Unit
      }
      9 -> {
        val sidebar: SidebarResponse? = p1 as SidebarResponse?
        val menuSet: MenuSetData = MenuSetData()
        val menuList = ArrayList<MenuEntity>()
        val map = LinkedHashMap<MenuEntity, List<MenuEntity>>()
        if (sidebar != null && sidebar.getData() != null) {
          if (!sidebar.getData().isEmpty()) {
            // last fragment number seen, carried over between groups
            var numFragment = -1
            for (entity in sidebar.getData()) {
              // Groups whose resource list is null or empty are skipped entirely, so they are
              // neither listed nor mapped.
              if (entity != null && entity.getResource() != null
                  && entity.getResource().getData() != null
                  && !entity.getResource().getData().isEmpty()) {
                val destination = ArrayList<MenuEntity>()
                for (item in entity.getResource().getData()) {
                  val menuItems: MenuEntity?
                  if (item != null) {
                    // Null items are skipped; each non-null item becomes a MenuEntity and updates
                    // numFragment, so after the loop it holds the last non-null item's fragment
                    // number.
                    menuItems = MenuEntity(item.getName(), item.getIconUrl(), item.getNumFragment())
                    numFragment = item.getNumFragment()
                  } else {
                    menuItems = null
                  }
                  if (menuItems != null) {
                    destination.add(menuItems)
                  }
                }
                val group: MenuEntity
                // A group with exactly one item takes that item's fragment number; with zero or
                // several items the group gets -1. Example: items with fragments 10 and 11 give a
                // group with -1.
                if (destination.size == 1) {
                  group = MenuEntity(entity.getName(), entity.getPathIcon(), numFragment)
                } else {
                  group = MenuEntity(entity.getName(), entity.getPathIcon(), -1)
                }
                // A group whose items were all null is still added to menuList but gets no icon
                // and no map entry. The icon uses numFragment even for groups with several items:
                // items 10 and 11 leave numFragment at 11, which shares its icon with 10 and 12.
                if (!destination.isEmpty()) {
                  MenuIcons.items
                  // drawable resource ids of the group icons
                  group.setDraw(when (numFragment) {
                    1 -> 2131231016
                    2, 17 -> 2131231047
                    3 -> 2131231013
                    4, 19, 25 -> 2131231144
                    6, 8, 18 -> 2131231102
                    10, 11, 12 -> 2131231015
                    13 -> 2131230932
                    14 -> 2131231110
                    15 -> 2131231078
                    else -> -1
                  })
                  // LinkedHashMap keeps groups in insertion order, matching the order of menuList.
                  map.put(group, destination)
                }
                menuList.add(group)
              }
            }
          }
        }
        menuSet.setMenuEntityList(menuList)
        menuSet.setHashMenuEntity(map)
        result = menuSet
      }
      10 -> {
        val loading: Boolean = p1 as Boolean
        val state = (receiver as PurchaseViewModel).uiState
        // The loop retries until compareAndSet succeeds, so an update made between the read and
        // the write is not overwritten; only useDebt changes.
        do {
          val value = state.value
        } while (!state.compareAndSet(value, (value as PurchaseState).copy(
            useDebt = loading)))
        result = Unit
      }
      11 -> {
        val text: String = p1 as String
        val viewModel: PurchaseViewModel = receiver as PurchaseViewModel
        // Same retry pattern, except the state flow is fetched again on every attempt; only
        // debtToBeUsed changes.
        do {
          val state = viewModel.uiState
          val value = state.value
        } while (!state.compareAndSet(value, (value as PurchaseState).copy(
            debtToBeUsed = text)))
        result = Unit
      }
      12 -> {
        val longValue: Long = (p1 as Number).toLong()
        val state = (receiver as PurchaseViewModel).uiState
        // The copied state is written in a single assignment with no retry, and only
        // stockEntryDate changes.
        state.value = (state.value as PurchaseState).copy(
            stockEntryDate = longValue
            )
        result = Unit
      }
      13 -> {
        val longValue: Long = (p1 as Number).toLong()
        val state = (receiver as PurchaseViewModel).uiState
        // Retries like branch 10, changing only purchaseTime.
        do {
          val value = state.value
        } while (!state.compareAndSet(value, (value as PurchaseState).copy(
            purchaseTime = longValue
            )))
        result = Unit
      }
      14 -> {
        val i: Int = (p1 as Number).toInt()
        val navController: NavControllerState = receiver as NavControllerState
        // Navigates with the typed DetailRoute; branch 18 does the same.
        navController.navigate(DetailRoute(i))
        result = Unit
      }
      15 -> {
        val i: Int = (p1 as Number).toInt()
        // The id fills the template: 42 gives employees/42/fingerprint.
        val route: String = StringUtils.replace("employees/{employeeId}/fingerprint", "{employeeId}",
            i.toString())
        (receiver as NavControllerState).navigate(route, null)
        result = Unit
      }
      16 -> {
        val i: Int = (p1 as Number).toInt()
        // The id fills the template: 7 gives employees/7/password.
        val route: String = StringUtils.replace("employees/{employeeId}/password", "{employeeId}",
            i.toString())
        (receiver as NavControllerState).navigate(route, null)
        result = Unit
      }
      17 -> {
        val i: Int = (p1 as Number).toInt()
        // The id fills the template: 3 gives employees/3/fingerprint/create.
        val route: String = StringUtils.replace("employees/{employeeId}/fingerprint/create",
            "{employeeId}", i.toString())
        (receiver as NavControllerState).navigate(route, null)
        result = Unit
      }
      18 -> {
        val i: Int = (p1 as Number).toInt()
        val navController: NavControllerState = receiver as NavControllerState
        navController.navigate(DetailRoute(i))
        result = Unit
      }
      19 -> {
        val range: Pair<*, *> = p1 as Pair<*, *>
        val viewModel: SaleReportViewModel = receiver as SaleReportViewModel
        // The range is stored through an unchecked cast to a pair of Dates, so a pair of other
        // types passes here and fails only where the dates are read. reload runs after the write
        // succeeds, so it sees the new range.
        do {
          val state = viewModel.uiState
          val value = state.value
        } while (!state.compareAndSet(value, (value as SaleReportState).copy(
            selectedRange = range as Pair<Date, Date>)))
        viewModel.reload()
        result = Unit
      }
      20 -> {
        val surveyResult: SurveyState? = p1 as SurveyState?
        val fragment: SurveyFragment = receiver as SurveyFragment
        // A null result posts nothing, but the screen is still popped below.
        if (surveyResult != null) {
          val pair = Pair("RESULT", surveyResult)
          // requireArguments throws if the fragment has no arguments, and the cast throws if
          // SURVEY_TYPE is missing or of another type.
          val surveyType = fragment.requireArguments().getSerializable("SURVEY_TYPE") as SurveyType
          val bundle = androidx.core.os.bundleOf(pair, Pair("SURVEY_TYPE", surveyType))
          // The listener registered for request key SURVEYS receives the bundle with RESULT and
          // SURVEY_TYPE.
          fragment.parentFragmentManager.setFragmentResult("SURVEYS", bundle)
        }
        // Runs in every case, after any result has been set.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        result = Unit
      }
      23 -> {
        val input: Float = (p1 as Number).toFloat()
        // OvershootInterpolator can return values above 1.0 for inputs near the end before
        // settling at 1.0 for input 1.
        result = (receiver as OvershootInterpolator).getInterpolation(input)
      }
      24 -> {
        val range: Pair<*, *> = p1 as Pair<*, *>
        val viewModel: MonthlyReportViewModel = receiver as MonthlyReportViewModel
        // Same as branch 19, but on MonthlyReportViewModel's FinanceState.
        do {
          val state = viewModel.uiState
          val value = state.value
        } while (!state.compareAndSet(value, (value as FinanceState).copy(
            selectedRange = range as Pair<Date, Date>)))
        viewModel.reload()
        result = Unit
      }
      25 -> {
        // Casts p1 to a map entry with untyped key and value before passing it to
        // QuestionParser.parse.
        result = QuestionParser.parse(p1 as Map.Entry<Any?, Any?>)
      }
      27 -> {
        val id: Int = (p1 as Number).toInt()
        val viewModel: CreateExpenseViewModel = receiver as CreateExpenseViewModel
        // The expense with this id is deleted in a coroutine tied to viewModelScope.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
            DeleteExpenseCoroutine(viewModel, id, null), 3)
        result = Unit
      }
      28 -> {
        val id: Int = (p1 as Number).toInt()
        val viewModel: CreateExpenseViewModel = receiver as CreateExpenseViewModel
        // Same as branch 27, but the deletion goes through DeleteMasterExpenseCoroutine.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
            DeleteMasterExpenseCoroutine(viewModel, id, null), 3)
        result = Unit
      }
      else -> {
        // Reached for every id not matched above, so p1 must be numeric and receiver a
        // NavController; an argument of 12 navigates to detail/child/12.
        val id: Int = (p1 as Number).toInt()
        (receiver as NavControllerState).navigate(
            "detail/child/" + id)
        result = Unit
      }
    }
    return result
  }
}
