/*
 * Builds a menu from two popup windows: a full-screen dimmed background and a wrap-content card
 * holding a list, which is fed by an adapter filled from the settings' items. Construction
 * inflates both layouts and applies the chosen animation, radius, shadow and paddings. When the
 * context is a LifecycleOwner, the menu subscribes so that the owner's destruction dismisses it.
 * show marks the menu as showing and posts a runnable to the anchor, which displays the background
 * and then runs a follow-up task. dismiss closes both windows and clears the flag.
 */
package app.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.adapters.PowerMenuBinding
import app.bindings.ViewLookup
import app.deals.ClickDispatcher
import app.interceptors.PopupTouchInterceptor
import app.tasks.FirebaseTokenTask
import app.transforms.PowerMenuPreferences
import app.view.tree.ViewTreeHelper

/**
 * Popup menu shown over a dimmed full-screen background. When the context is LifecycleOwner it registers as
 * an observer, so onDestroy dismisses it.
 */
class PowerMenuPopup(
    context: Context,
    settings: PowerMenuSettings
) : DefaultLifecycleObserver {

    val contentFrame: FrameLayout
    val popupWindow: PopupWindow
    val backgroundPopup: PopupWindow
    val listView: ListView
    val binding: PowerMenuBinding
    val backgroundLayout: RelativeLayout
    /**
     * Set to true by show before the posted runnable runs, and cleared only by dismiss; it gates
     * both a new show and any real dismiss.
     */
    var isShowing: Boolean = false
    val cardView: CardView
    val adapter: PowerMenuAdapter
    /**
     * Read by the runnable posted from show, which skips showing the background window when this
     * is false.
     */
    var canShow: Boolean = true
    /**
     * Fixed at true, so every show call that cannot start the menu falls through to dismiss.
     */
    val dismissOnDetach: Boolean = true
    val itemClickListener = PowerMenuClickListener(this, 0)
    var touchListener: PopupListener

    init {
        isShowing = false
        val defaultListener = PopupTouchInterceptor(9)
        val backgroundClickListener = ClickDispatcher(this, 1)
        val touchInterceptor = ActivityRef(this, 0)
        // Inflates the menu layout and looks up its card and list; a missing child throws with
        // that view's resource name, so the layout must contain both ids.
        val menuView = LayoutInflater.from(context).inflate(2131558618, null, false)
        val card = ViewLookup.findChildViewById(menuView, 2131363163) as CardView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + menuView.resources.getResourceName(2131363163)
            )
        val list = ViewLookup.findChildViewById(menuView, 2131363164) as ListView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + menuView.resources.getResourceName(2131363164)
            )
        binding = PowerMenuBinding(menuView as FrameLayout, card, list, 8)
        val backgroundView: View? = LayoutInflater.from(context).inflate(2131558617, null, false)
        if (backgroundView == null) {
            throw NullPointerException("rootView")
        }
        // Clicks on the dimmed area go to the dispatcher built with this popup. The alpha set here
        // is later replaced by 0.6.
        backgroundLayout = (backgroundView as RelativeLayout).apply {
            setOnClickListener(backgroundClickListener)
            setAlpha(0.5f)
        }
        // Fills the screen, and clipping is disabled so the window is not held inside the screen
        // bounds.
        backgroundPopup = PopupWindow(backgroundLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            isClippingEnabled = false
        }
        contentFrame = binding.frame as FrameLayout
        listView = binding.list as ListView
        cardView = binding.card as CardView
        // The content window sizes to the card, needs no key focus, and gets outside touches;
        // every touch on it first passes through the interceptor built with this popup.
        popupWindow = PopupWindow(contentFrame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isFocusable = false
            setTouchInterceptor(touchInterceptor)
        }
        touchListener = defaultListener
        listView.onItemClickListener = itemClickListener
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.getResources().displayMetrics))
        PowerMenuPreferences(context)
        adapter = PowerMenuAdapter(listView)
        canShow = true
        // Chooses the window animation from the settings' code. Only code 11 also animates the
        // background window, 12 selects the platform default (-1) and 13 disables animation (0).
        // Codes not listed leave the window's own default.
        when (settings.animation) {
            2 -> {
                popupWindow.animationStyle = 2132017623
            }
            7 -> {
                popupWindow.animationStyle = 2132017454
            }
            6 -> {
                popupWindow.animationStyle = 2132017455
            }
            10 -> {
                popupWindow.animationStyle = 2132017453
            }
            1 -> {
                popupWindow.animationStyle = 2132017624
            }
            3 -> {
                popupWindow.animationStyle = 2132017621
            }
            8 -> {
                popupWindow.animationStyle = 2132017452
            }
            4 -> {
                popupWindow.animationStyle = 2132017620
            }
            9 -> {
                popupWindow.animationStyle = 2132017451
            }
            5 -> {
                popupWindow.animationStyle = 2132017622
            }
            11 -> {
                popupWindow.animationStyle = 2132017456
                backgroundPopup.animationStyle = 2132017456
            }
            12 -> {
                popupWindow.animationStyle = -1
            }
            13 -> {
                popupWindow.animationStyle = 0
            }
        }
        cardView.radius = settings.menuRadius
        cardView.cardElevation = settings.menuShadow
        // Black at 0.6 alpha is the dim layer seen behind the menu.
        backgroundLayout.setBackgroundColor(Color.BLACK)
        backgroundLayout.alpha = 0.6f
        backgroundLayout.systemUiVisibility = 0
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false
        // Unlike the background window, the content window is clipped so it stays within the
        // screen.
        popupWindow.isClippingEnabled = true
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
        adapter.enabled = true
        // The value -2 means "not set". For example, a leftPadding of -2 keeps the adapter's own
        // left padding, while 12 replaces it.
        if (settings.leftPadding != -2) {
            adapter.leftPadding = settings.leftPadding
        }
        if (settings.topPadding != -2) {
            adapter.topPadding = settings.topPadding
        }
        if (settings.rightPadding != -2) {
            adapter.rightPadding = settings.rightPadding
        }
        if (settings.bottomPadding != -2) {
            adapter.bottomPadding = settings.bottomPadding
        }
        // Items are added after the adapter is attached, so notifyDataSetChanged is what makes the
        // list draw them.
        listView.adapter = adapter
        adapter.items.addAll(settings.items)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // Closes both windows when the owning lifecycle ends, so they do not outlive their screen.
        dismiss()
    }

    /**
     * show the menu from the given anchor.
     */
    fun show(anchor: View) {
        // Follow-up task for this popup and anchor, run by the posted runnable after the
        // background window is shown.
        val onShown = FirebaseTokenTask(9, this, anchor)
        // Starts the menu only when it is not already showing, the anchor is attached to a window,
        // and the anchor's context is not a finishing Activity. isShowing is set before posting,
        // so a second call made before or after the post goes to dismiss instead; repeated calls
        // therefore toggle the menu.
        if (!isShowing) {
            val viewCache = ViewTreeHelper.viewCache
            if (anchor.isAttachedToWindow) {
                val context = anchor.context
                if (context !is Activity || !context.isFinishing) {
                    isShowing = true
                    // Posting defers showing until the anchor's thread runs its queue, after the
                    // current layout pass.
                    anchor.post(TaskRunnable(this, anchor, onShown, 0))
                    return
                }
            }
        }
        if (dismissOnDetach) {
            dismiss()
        }
    }

    fun dismiss() {
        // Guarded by the flag, so calling this while hidden does nothing.
        if (isShowing) {
            popupWindow.dismiss()
            backgroundPopup.dismiss()
            isShowing = false
        }
    }
}
