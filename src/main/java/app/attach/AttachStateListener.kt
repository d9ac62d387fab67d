/*
 * Runs attach and detach work for a given target object, where kind decides both the type that
 * target must be and the action taken. Kind 0 adds its view model's accessibility and
 * touch-exploration listeners on attach and removes them on detach. Kind 3 does the same for a
 * touch-exploration listener that wraps the focus view's touch listener. Any kind other than 0 and
 * 3 does nothing on attach. Kinds 2 and 4, and any kind without its own case, unregister this
 * listener during detach, so their detach work runs only once per registration.
 */
package app.attach

import android.view.View
import app.accessibility.FlowTouchListener
import app.coroutines.Job2
import app.menu.ViewHolderLayout
import app.menu.ViewHolderLayoutAlt
import app.sequence.SequenceUtils
import app.ui.focus.FocusView
import app.view.ParentGetter

/**
 * On each callback, target is cast to the type its kind needs, so a mismatched target and kind
 * throw ClassCastException.
 */
class AttachStateListener(val target: Any?, val kind: Int) :
  View.OnAttachStateChangeListener {
  private fun onAttachHook(view: View) {

  }
  private fun onAttachHookAlt(view: View) {

  }
  private fun onDetachHook(view: View) {

  }
  private fun onDetachHookAlt(view: View) {

  }
  override fun onViewAttachedToWindow(v: View) {
    when (kind) {
        0 -> {
          val vm = target as OrdersViewModel
          vm.accessibilityManager.addAccessibilityStateChangeListener(vm.accessibilityStateListener)
          vm.accessibilityManager.addTouchExplorationStateChangeListener(vm.touchExplorationListener)
        }
        1 -> {
          // no-op
        }
        2 -> {
          // no-op
        }
        3 -> {
          val fv = target as FocusView
          val flow = fv.touchListener
          val process = fv.accessibilityManager
          if (flow != null && process != null) {
            // Registration also needs the focus view to be attached already, not just both fields
            // to be set.
            if (fv.isAttachedToWindow) {
              process.addTouchExplorationStateChangeListener(FlowTouchListener(flow))
            }
          }
        }
    }
  }

  override fun onViewDetachedFromWindow(v: View) {
    when (kind) {
        0 -> {
          val vm = target as OrdersViewModel
          // Drops the posted callback so it cannot run after the view has left the window.
          vm.view.removeCallbacks(vm.pendingCallback)
          vm.accessibilityManager.removeAccessibilityStateChangeListener(vm.accessibilityStateListener)
          vm.accessibilityManager.removeTouchExplorationStateChangeListener(vm.touchExplorationListener)
        }
        1 -> {
          val content = target as HostView
          val chain = SequenceUtils.generate(content.parent, ParentGetter.instance)
          var inactive = false
          // A parent tagged with true keeps the content from being released
          for (p in chain) {
            // Parents that are not Views are skipped, and parents without the Boolean tag leave
            // the flag unchanged, so the walk stops at the first View whose tag is true.
            if (p !is View) continue
            val tag = p.getTag(2131362616) as? Boolean
            if (tag != null) inactive = tag
            if (inactive) {
              inactive = true
              break
            }
          }
          if (!inactive) {
            content.release()
          }
        }
        2 -> {
          // Unregisters before cancelling so this detach work runs only once.
          v.removeOnAttachStateChangeListener(this)
          val provider = target as Job2
          provider.cancel(null)
        }
        3 -> {
          val fv = target as FocusView
          val flow = fv.touchListener
          val process = fv.accessibilityManager
          if (flow != null && process != null) {
            process.removeTouchExplorationStateChangeListener(FlowTouchListener(flow))
          }
        }
        4 -> {
          val layout = target as ViewHolderLayout
          val vto = layout.treeObserver
          if (vto != null) {
            // A stored observer that is no longer alive is replaced by the view's current one
            // before the layout listener is removed from it.
            if (!vto.isAlive) {
              layout.treeObserver = v.viewTreeObserver
            }
            layout.treeObserver.removeGlobalOnLayoutListener(layout.globalLayoutListener)
          }
          v.removeOnAttachStateChangeListener(this)
        }
        else -> {
          val altLayout = target as ViewHolderLayoutAlt
          val vto = altLayout.treeObserver
          if (vto != null) {
            if (!vto.isAlive) {
              altLayout.treeObserver = v.viewTreeObserver
            }
            altLayout.treeObserver.removeGlobalOnLayoutListener(altLayout.globalLayoutListener)
          }
          v.removeOnAttachStateChangeListener(this)
        }
    }
  }
}
