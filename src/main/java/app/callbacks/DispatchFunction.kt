package app.callbacks

import app.ui.listener.OrderListFragment

import app.attach.AutofillView
import coroutines.CoroutineLauncher
import app.coroutine.StartMode
import app.deals.DealAdapter
import app.flow2.EmployeeSearchViewModel
import app.flow2.SyncDeviceLambda
import app.expense.ExpenseViewModel as CreateExpenseViewModel
import app.expense.DeleteExpenseCoroutine
import app.expense.DeleteMasterExpenseCoroutine
import app.feedback.MessageBar
import app.compose.FinanceState
import app.compose.MonthlyReportViewModel
import app.flow.ImagePickerSession
import app.flow.MenuIcons
import app.flow.UploadUrisCoroutine
import app.flow.UriCallback
import app.focus.FocusUtils
import app.focus.MoveDirection
import app.graphics.GeometryConversions
import app.input.keyevent.KeyEventWrapper
import app.input.KeyEvents
import androidx.navigation.NavController as NavControllerState
import app.printing.PrintDocumentAction
import app.printing.PrintViewModel
import app.purchase.PurchaseState
import app.purchase.PurchaseViewModel
import app.routes.DetailRoute
import app.salereport.SaleReportState
import app.salereport.SaleReportViewModel
import app.density.StringUtils
import survey.SurveyFragment
import survey.SurveyState
import app.survey.QuestionParser
import app.survey.SurveyType
import app.text.editing.CursorActionLambda
import app.text.editing.KeyCommandHandler
import app.text.input.EditorValue
import app.text.input.InsertTextCommand
import app.text.range.RangeUtils
import app.text.selection.PreparedSelection
import app.util.ListUtils

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorsaren.makipos.data.entity.MenuEntity
import com.dorsaren.makipos.data.entity.MenuSetData
import com.dorsaren.makipos.data.rest.entity.response.DeviceResponse
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse

import android.app.AlertDialog
import android.graphics.Rect
import android.net.Uri
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.animation.OvershootInterpolator

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * Single function reference that dispatches on functionId; each branch casts receiver and p1 to
 * its own types, so pairing an id with the wrong receiver or argument throws ClassCastException.
 */
public class DispatchFunction(
  arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int,
  val functionId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * Most branches return Unit; 9 returns a MenuSetData, 22 and 26 a Boolean, 23 a Float, and 25
   * the parsed entry.
   */
  override fun invoke(p1: Any?): Any? {
    var result: Any? = null
    when (functionId) {
      0 -> {
        val a: CallbackEvent = p1 as CallbackEvent
        val receiver1: AltaZaFragment = receiver as AltaZaFragment
        when (a) {
          is OnSnackbarMessage -> {
            MessageBar.make(receiver1.requireView(), a.message, 0).show()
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
        // Launching the job and adding it to events happen under the same lock, so no other holder
        // of that lock sees one without the other.
        synchronized(viewModel.lock) {
          val job = CoroutineLauncher.launch(viewModel.viewModelScope, null, StartMode.LAZY,
              PrintDocumentAction(viewModel, text, null), 1)
          viewModel.events.add(job)
        }
        result = Unit
      }
      2 -> {
        (receiver as UriCallback).onUri(p1 as Uri?)
        result = Unit
      }
      3 -> {
        (receiver as UriCallback).onUri(p1 as Uri?)
        result = Unit
      }
      4 -> {
        val uri: Uri? = p1 as Uri?
        val session: ImagePickerSession = receiver as ImagePickerSession
        // Both pending values are read and then cleared before the upload starts, so a later pick
        // cannot reuse them; a null uri still clears them, dropping the pending request.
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
        viewModel.savedStateHandle.put(query, "SEARCH")
        result = Unit
      }
      6 -> {
        val response: DeviceResponse = p1 as DeviceResponse
        val viewModel: EmployeeSearchViewModel = receiver as EmployeeSearchViewModel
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
              if (entity != null && entity.getResource() != null
                  && entity.getResource().getData() != null
                  && !entity.getResource().getData().isEmpty()) {
                val destination = ArrayList<MenuEntity>()
                for (item in entity.getResource().getData()) {
                  val menuItems: MenuEntity?
                  if (item != null) {
                    menuItems = MenuEntity(item.getName(), item.getIconUrl(), item.getNumFragment())
                    // numFragment is overwritten by every non-null item, so the last item of a
                    // group decides it; with items 10 then 12 the group icon is chosen by 12.
                    numFragment = item.getNumFragment()
                  } else {
                    menuItems = null
                  }
                  if (menuItems != null) {
                    destination.add(menuItems)
                  }
                }
                val group: MenuEntity
                // Only a single-item group keeps that item's fragment number; a group with several
                // items gets -1.
                if (destination.size == 1) {
                  group = MenuEntity(entity.getName(), entity.getPathIcon(), numFragment)
                } else {
                  group = MenuEntity(entity.getName(), entity.getPathIcon(), -1)
                }
                // A group with no non-null items gets no icon and no map entry, but is still added
                // to menuList below.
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
                  // LinkedHashMap keeps the groups in sidebar order.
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
        // Retries until no other update replaced the value between the read and the swap; each
        // attempt rebuilds the copy from the latest value.
        do {
          val value = state.value
        } while (!state.compareAndSet(value, PurchaseState.copy(value as PurchaseState, null, false, null,
            null, null, 0L, 0, 0, loading, null, null, 0L, null, 522239)))
        result = Unit
      }
      11 -> {
        val text: String = p1 as String
        val viewModel: PurchaseViewModel = receiver as PurchaseViewModel
        do {
          val state = viewModel.uiState
          val value = state.value
        } while (!state.compareAndSet(value, PurchaseState.copy(value as PurchaseState, null, false, null,
            null, null, 0L, 0, 0, false, text, null, 0L, null, 520191)))
        result = Unit
      }
      12 -> {
        val longValue: Long = (p1 as Number).toLong()
        val state = (receiver as PurchaseViewModel).uiState
        state.updateState(null, PurchaseState.copy(state.value as PurchaseState,
            null, false, null, null, null, 0L, 0, 0, false, null, null, longValue, null,
            393215))
        result = Unit
      }
      13 -> {
        val longValue: Long = (p1 as Number).toLong()
        val state = (receiver as PurchaseViewModel).uiState
        do {
          val value = state.value
        } while (!state.compareAndSet(value, PurchaseState.copy(value as PurchaseState,
            null, false, null, null, null, longValue, 0, 0, false, null, null, 0L, null,
            524159)))
        result = Unit
      }
      14 -> {
        val i: Int = (p1 as Number).toInt()
        val navController: NavControllerState = receiver as NavControllerState
        navController.navigate(navController.toRoute(DetailRoute(i)), null)
        result = Unit
      }
      15 -> {
        val i: Int = (p1 as Number).toInt()
        // The id replaces the placeholder, e.g. 42 gives "employees/42/fingerprint".
        val route: String = StringUtils.replace("employees/{employeeId}/fingerprint", "{employeeId}",
            i.toString())
        (receiver as NavControllerState).navigate(route, null)
        result = Unit
      }
      16 -> {
        val i: Int = (p1 as Number).toInt()
        val route: String = StringUtils.replace("employees/{employeeId}/password", "{employeeId}",
            i.toString())
        (receiver as NavControllerState).navigate(route, null)
        result = Unit
      }
      17 -> {
        val i: Int = (p1 as Number).toInt()
        // The id replaces the placeholder, e.g. 42 gives "employees/42/fingerprint/create".
        val route: String = StringUtils.replace("employees/{employeeId}/fingerprint/create",
            "{employeeId}", i.toString())
        (receiver as NavControllerState).navigate(route, null)
        result = Unit
      }
      18 -> {
        val i: Int = (p1 as Number).toInt()
        val navController: NavControllerState = receiver as NavControllerState
        navController.navigate(navController.toRoute(DetailRoute(i)), null)
        result = Unit
      }
      19 -> {
        val range: Pair<*, *> = p1 as Pair<*, *>
        val viewModel: SaleReportViewModel = receiver as SaleReportViewModel
        do {
          val state = viewModel.uiState
          val value = state.value
        } while (!state.compareAndSet(value, SaleReportState.copy(value as SaleReportState, null, range, false,
            null, 0, null, 123)))
        // Runs after the swap succeeds, so the reload sees the new range.
        viewModel.reload()
        result = Unit
      }
      20 -> {
        val surveyResult: SurveyState? = p1 as SurveyState?
        val fragment: SurveyFragment = receiver as SurveyFragment
        // The result is only published for a non-null survey; back navigation happens in both
        // cases.
        if (surveyResult != null) {
          val pair = Pair("RESULT", surveyResult)
          val surveyType = fragment.requireArguments().getSerializable("SURVEY_TYPE") as SurveyType
          val bundle = io.realm.f_2.p(pair, Pair("SURVEY_TYPE", surveyType))
          fragment.parentFragmentManager.setFragmentResult("SURVEYS", bundle)
        }
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        result = Unit
      }
      21 -> {
        val block: Function0<*> = p1 as Function0<*>
        val callbacks = (receiver as AutofillView).pendingCallbacks
        // Each block is queued at most once.
        if (!callbacks.contains(block)) {
          callbacks.add(block)
        }
        result = Unit
      }
      22 -> {
        var handled = false
        val direction: Int = (p1 as MoveDirection).value
        val view: AutofillView = receiver as AutofillView
        // Direction values 7 and 8 never move focus here and return false.
        if (!MoveDirection.equalsValue(direction, 7) && !MoveDirection.equalsValue(direction, 8)) {
          val number: Number = FocusUtils.toAndroidDirection(direction)
              ?: throw IllegalStateException("Invalid focus direction")
          val androidDirection: Int = number.toInt()
          var previouslyFocusedRect: Rect? = null
          val bounds = view.focusedBounds()
          if (bounds != null) {
            previouslyFocusedRect = GeometryConversions.toAndroidRect(bounds)
          }
          val finder: FocusFinder = FocusFinder.getInstance()
          // With known focused bounds the search starts from that rectangle, otherwise from the
          // view that currently holds focus.
          val next = if (previouslyFocusedRect == null) {
            finder.findNextFocus(view, view.findFocus(), androidDirection)
          } else {
            finder.findNextFocusFromRect(view, previouslyFocusedRect, androidDirection)
          }
          if (next != null) {
            handled = FocusUtils.requestFocusFrom(next, androidDirection, previouslyFocusedRect)
          }
        }
        result = handled
      }
      23 -> {
        val input: Float = (p1 as Number).toFloat()
        result = (receiver as OvershootInterpolator).getInterpolation(input)
      }
      24 -> {
        val range: Pair<*, *> = p1 as Pair<*, *>
        val viewModel: MonthlyReportViewModel = receiver as MonthlyReportViewModel
        do {
          val state = viewModel.uiState
          val value = state.value
        } while (!state.compareAndSet(value, FinanceState.copy(value as FinanceState, range, null, 0.0F, 0.0F, 0.0F,
            null, null, 2045)))
        // Runs after the swap succeeds, so the reload sees the new range.
        viewModel.reload()
        result = Unit
      }
      25 -> {
        result = QuestionParser.fromEntry(p1 as Map.Entry<*, *>)
      }
      26 -> {
        var handled = false
        val event = (p1 as KeyEventWrapper).event
        val input: CursorActionLambda = receiver as CursorActionLambda
        var command: InsertTextCommand? = null
        // Only action 0 (key down) with a non-control character produces text; other events fall
        // through to the key mapping.
        if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
          val decomposer = input.deadCharDecomposer
          val cp: Int = event.getUnicodeChar()
          var codePoint: Int?
          if ((Int.MIN_VALUE and cp) != 0) {
            // dead key: kept to be combined with the next character
            decomposer.pendingDeadChar = cp and 0x7fffffff
            codePoint = null
          } else {
            val deadKey: Int? = decomposer.pendingDeadChar
            if (deadKey != null) {
              decomposer.pendingDeadChar = null
              val combined: Int = KeyCharacterMap.getDeadChar(deadKey, cp)
              // getDeadChar returns 0 when the pair has no combined form; then the plain character
              // is inserted and the stored accent is dropped.
              codePoint = if (combined == 0) cp else combined
            } else {
              codePoint = cp
            }
          }
          if (codePoint != null) {
            val sb: StringBuilder = StringBuilder()
            command = InsertTextCommand(sb.appendCodePoint(codePoint).toString(), 1)
          }
        }
        val pendingOffset = input.imeOffset
        val imeSendEnter: Boolean = input.editable
        if (command != null) {
          // Typed text only changes a field that is editable; otherwise the event is reported
          // unhandled so it can propagate.
          if (imeSendEnter) {
            input.applyCommands(ListUtils.singletonListOf(command))
            // Cleared after the insert so a stale offset is not applied to the next command.
            pendingOffset.offset = null
            handled = true
          } else {
            handled = false
          }
        } else if (com.bumptech.glide.c_2.o(KeyEvents.typeOf(event), 2)) {
          val action: Int = input.keyMapping.map(event)
          if (action != 0) {
            // commands that change the text only run while the field is editable
            val changesText: Boolean = when (action) {
              in 1..17, in 26..43 -> false
              in 18..25, in 44..48 -> true
              else -> throw NullPointerException()
            }
            // Commands that leave the text alone still run on a read-only field.
            if (!changesText || imeSendEnter) {
              val consumed = Ref.BooleanRef()
              // Starts as consumed; the handler may set it to false.
              consumed.element = true
              val handler = KeyCommandHandler(action, input, consumed)
              val layoutResult = input.layoutHolder.layoutResult()
              val currentValue = input.value
              val offsetMapping = input.offsetMapping
              val selection = PreparedSelection(currentValue, offsetMapping, layoutResult, pendingOffset)
              handler.invoke(selection)
              // onValueChange is only invoked when the selection or the text actually differs from
              // the current value.
              if (!RangeUtils.same(selection.selection, currentValue.range) || selection.text != currentValue.text) {
                val newSelection = selection.selection
                val toApply = EditorValue.copy(currentValue, selection.text, newSelection, 4)
                input.onValueChange.invoke(toApply)
              }
              val editorState = input.editorState
              // Marked updated whenever a command ran, even if the value did not change.
              if (editorState != null) {
                editorState.updated = true
              }
              handled = consumed.element
            }
          }
        }
        result = handled
      }
      27 -> {
        val id: Int = (p1 as Number).toInt()
        val viewModel: CreateExpenseViewModel = receiver as CreateExpenseViewModel
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
            DeleteExpenseCoroutine(viewModel, id, null), 3)
        result = Unit
      }
      28 -> {
        val id: Int = (p1 as Number).toInt()
        val viewModel: CreateExpenseViewModel = receiver as CreateExpenseViewModel
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
            DeleteMasterExpenseCoroutine(viewModel, id, null), 3)
        result = Unit
      }
      else -> {
        val id: Int = (p1 as Number).toInt()
        // Every functionId above 28 lands here; id 7 navigates to "detail/child/7".
        NavControllerState.navigateDefault(receiver as NavControllerState,
            "detail/child/" + id, null, 6)
        result = Unit
      }
    }
    return result
  }
}
