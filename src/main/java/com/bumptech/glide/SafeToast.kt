package com.bumptech.glide

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

// The toast that ComposeUtils.makeToast hands out on API 25. There the system adds the toast's window
// after its token may already be gone, and WindowManager.addView throws BadTokenException. The wrapped
// toast's view gets a context whose WindowManager drops that exception; everything else goes to the toast.
class SafeToast(context: Context, private val toast: Toast) : Toast(context) {

    init {
        @Suppress("DEPRECATION")
        val view = toast.view
        if (view != null) {
            try {
                val field = View::class.java.getDeclaredField("mContext")
                field.isAccessible = true
                field.set(view, SafeContext(view.context))
            } catch (e: ReflectiveOperationException) {
                // the toast is shown unwrapped
            }
        }
    }

    override fun show() = toast.show()

    override fun cancel() = toast.cancel()

    override fun setDuration(duration: Int) {
        toast.duration = duration
    }

    override fun getDuration(): Int = toast.duration

    override fun setText(resId: Int) = toast.setText(resId)

    override fun setText(s: CharSequence?) = toast.setText(s)

    // The toast reads its WindowManager from the application context of its view's context
    private class SafeContext(base: Context) : ContextWrapper(base) {
        override fun getApplicationContext(): Context = SafeWindowContext(baseContext.applicationContext)
    }

    private class SafeWindowContext(base: Context) : ContextWrapper(base) {
        override fun getSystemService(name: String): Any? {
            val service = super.getSystemService(name)
            return if (Context.WINDOW_SERVICE == name && service is WindowManager) SafeWindowManager(service) else service
        }
    }

    private class SafeWindowManager(private val base: WindowManager) : WindowManager by base {
        override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
            try {
                base.addView(view, params)
            } catch (e: WindowManager.BadTokenException) {
                // the window token is gone: the toast is not shown
            }
        }
    }
}
