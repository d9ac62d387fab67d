/*
 * Works on the presenter's view cast to LoginActivity and does nothing when that view is null. The
 * terminal list captured at construction is passed on by create to each fresh instance, so every
 * run sees the same list. The picker dialog shows the terminals through a TerminalSelectorAdapter,
 * has a close control that dismisses it and a dismiss listener built with the activity, and the
 * block runs in one step without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsaren.makipos.app.ui.activity.LoginActivity
import com.dorsaren.makipos.app.ui.adapter.TerminalSelectorAdapter
import app.flow.DismissClickListener
import app.adapter.ListState
import events.MultiTaskHandler
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.sales4.DialogDismissListener

// Logs in directly with a single usable terminal, otherwise lets the user pick one from a dialog
class ShowTerminalsDialogLambda(
    @JvmField val presenter: LoginPresenter,
    @JvmField val terminals: ArrayList<ListState>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val terminals = this.terminals
        return ShowTerminalsDialogLambda(presenter, terminals, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as ShowTerminalsDialogLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val view = presenter.view
        if (view != null) {
            val activity = view as LoginActivity
            val terminals = this.terminals
            // Only a one-element list whose item is enabled skips the dialog. An empty list, two
            // or more terminals, or a single disabled terminal all open the picker; for example,
            // one disabled terminal is listed there on its own.
            if (terminals.size == 1 && terminals[0].enabled) {
                activity.handleLoginResponse(terminals[0])
            }
            else {
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(1)
                val content: View = View.inflate(activity, 2131558494, null)
                val closeButton: View = content.findViewById<TextView>(2131362041)
                val rv: RecyclerView = content.findViewById(2131363607)
                val adapter = TerminalSelectorAdapter(MultiTaskHandler(10, activity, dialog))
                rv.setAdapter(adapter)
                adapter.submitList(terminals)
                closeButton.setOnClickListener(DismissClickListener(dialog, 9))
                dialog.setContentView(content)
                val window = dialog.getWindow()
                dialog.setOnDismissListener(DialogDismissListener(activity, 2))
                if (window != null) {
                    val layoutParams = WindowManager.LayoutParams()
                    // Starting from a copy of the current window attributes keeps the other
                    // settings; only the width, taken from a dimension resource, and the height
                    // are replaced before setAttributes applies them.
                    layoutParams.copyFrom(window.getAttributes())
                    layoutParams.width = activity.getResources().getDimensionPixelSize(2131165341)
                    layoutParams.height = -2
                    window.setAttributes(layoutParams)
                }
                // The dialog is shown last, after its content, listeners and size are set.
                dialog.show()
            }
        }
        return Unit
    }
}
