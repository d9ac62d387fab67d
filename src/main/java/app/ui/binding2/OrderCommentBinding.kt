/*
 * Drives a comment editor for either an order or a cart product. The input mirrors the view
 * model's comment, the label asks to add or edit, a loading flag swaps the content group for the
 * progress group, and the button saves an order comment in a coroutine or posts a product comment
 * as an event. isLoading and comment are registered as local fields 0 and 1, so their changes come
 * back through onFieldChange as bits 0x1 and 0x2, and invalidateAll sets 0x8. When an order is
 * present, it takes precedence over a product in both the label and the click.
 */
package app.ui.binding2

import app.binding.adapters.ReceiptHelper
import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorsaren.makipos.R
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import app.ui.listener.ClickHandler
import kotlinx.coroutines.launch
import app.sales4.EditProductComment
import app.sales4.SaveOrderCommentJob
import app.sales5.ClickCallback
import app.sales5.ProductCartShop
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.data.entity.OrderEntity

class OrderCommentBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : ButtonFieldBinding(
    /* bindingComponent = */ null,
    /* root = */ rootView,
    /* label = */ bindings[3] as TextView,
    /* actionButton = */ bindings[5] as Button,
    /* inputField = */ bindings[4] as EditText,
), ClickHandler {

    constructor(rootView: View) : this(
        rootView,
        ViewDataBinding.mapBindings(rootView, 8, null, sViewsWithIds),
    )

    /**
     * Created before init runs, and handed with the input field to ReceiptHelper.bindTextWatcher
     * on the first bind.
     */
    @JvmField
    val mCallback2: ClickCallback = ClickCallback(this, 1)

    /**
     * Starts with all bits set; the invalidateAll in init then leaves only 0x8.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    val contentGroup: Group
    val progressGroup: Group

    @JvmField
    val commentClickListener: SourceClickListener

    init {
        label.setTag(null)
        actionButton.setTag(null)
        inputField.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        contentGroup = bindings[1] as Group
        contentGroup.setTag(null)
        progressGroup = bindings[2] as Group
        progressGroup.setTag(null)
        setRootTag(rootView)
        commentClickListener = SourceClickListener(1, 1, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this@OrderCommentBinding) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var progressGroupVisibility = 0
        var contentGroupVisibility = 0
        var labelText: String? = null
        var viewModelCommentTextGetValue: String? = null
        // The masks select the work. 0xd (0x1, 0x4, 0x8) recomputes loading, 0xe (0x2, 0x4, 0x8)
        // the comment text, and 0xc (0x4, 0x8) the label, so a lone isLoading change (0x1) touches
        // only the two groups.
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                // read viewModel.isLoading
                val viewModelIsLoading = viewModel?.isLoading
                updateLiveDataRegistration(0, viewModelIsLoading)
                // safeUnbox turns a null view model, LiveData or value into false: the content
                // shows and the progress group is GONE. True makes the content INVISIBLE, keeping
                // its space, and the progress VISIBLE.
                val viewModelIsLoadingGetValue =
                    ViewDataBinding.safeUnbox(viewModelIsLoading?.value as Boolean?)
                dirtyFlags = dirtyFlags or (if (viewModelIsLoadingGetValue) 0x20L else 0x10L)
                contentGroupVisibility =
                    if (viewModelIsLoadingGetValue) View.INVISIBLE else View.VISIBLE
                dirtyFlags = dirtyFlags or (if (!viewModelIsLoadingGetValue) 0x200L else 0x100L)
                progressGroupVisibility =
                    if (!viewModelIsLoadingGetValue) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0xeL != 0L) {
                // read viewModel.comment
                val viewModelCommentText = viewModel?.comment
                updateLiveDataRegistration(1, viewModelCommentText)
                if (viewModelCommentText != null) {
                    // read viewModel.comment.value
                    viewModelCommentTextGetValue = viewModelCommentText.value as String?
                }
            }
            // order and product are read without registration, so a change in either refreshes the
            // label only on the next pass that carries 0x4 or 0x8.
            if (dirtyFlags and 0xcL != 0L) {
                // the label asks to add a comment while the order or product has none yet
                var commentEmpty = false
                if (viewModel != null) {
                    val viewModelOrderLiveData = viewModel.order
                    if (viewModelOrderLiveData.value != null) {
                        val comments = (viewModelOrderLiveData.value!! as OrderEntity).comments
                        commentEmpty = comments.isNullOrEmpty()
                    } else {
                        val viewModelProductLiveData = viewModel.product
                        if (viewModelProductLiveData.value != null) {
                            val commentary =
                                (viewModelProductLiveData.value!! as ProductCartShop).commentary
                            commentEmpty = commentary.isNullOrEmpty()
                        }
                    }
                }
                // Example: with order and product both null, commentEmpty stays false and the
                // label reads "Editar comentario"; an order with empty comments reads "Agregar
                // comentario" whatever the product holds.
                dirtyFlags = dirtyFlags or (if (commentEmpty) 0x80L else 0x40L)
                labelText = if (commentEmpty) "Agregar comentario" else "Editar comentario"
            }
        }
        if (dirtyFlags and 0xcL != 0L) {
            ReceiptHelper.setTextIfChanged(label, labelText)
        }
        // Bit 8 comes only from invalidateAll, so the click listener and text watcher are attached
        // once per full invalidate.
        if (dirtyFlags and 8L != 0L) {
            actionButton.setOnClickListener(commentClickListener)
            ReceiptHelper.bindTextWatcher(inputField, mCallback2)
        }
        if (dirtyFlags and 0xeL != 0L) {
            ReceiptHelper.setTextIfChanged(inputField, viewModelCommentTextGetValue)
        }
        if (dirtyFlags and 0xdL != 0L) {
            contentGroup.visibility = contentGroupVisibility
            progressGroup.visibility = progressGroupVisibility
        }
    }

    override fun invalidateAll() {
        synchronized(this@OrderCommentBinding) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 0x1 and reports a change; any other id returns false and triggers
     * no rebind.
     */
    fun onChangeViewModelIsLoading(
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this@OrderCommentBinding) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    override fun onFieldChange(
        localFieldId: Int,
        fieldId: Int,
        sid: Any?,
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsLoading(fieldId)
            }
            // The comment LiveData follows the same rule, marking bit 0x2 so the next pass
            // rewrites only the input field.
            1 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this@OrderCommentBinding) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * Ignores localFieldId. With an order present, the save runs in viewModelScope. Otherwise,
     * with a product present, the comment must be non-null, since the !! cast throws on null, and
     * an EditProductComment is posted. With neither, the tap does nothing.
     */
    override fun onClick(localFieldId: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            if (viewModel.order.value != null) {
                viewModel.viewModelScope.launch { SaveOrderCommentJob(viewModel).run() }
            } else if (viewModel.product.value != null) {
                val viewModelCommentText = viewModel.comment.value!! as String
                viewModel.events.value = EditProductComment(viewModelCommentText)
            }
        }
    }

    companion object {
        /**
         * Inflates bottom_dialog_order_comment through DataBindingUtil, whose result is typed as
         * OrderCommentBinding by inference.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): OrderCommentBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_order_comment, root, attachToRoot)

        /**
         * Maps two view IDs to slots 6 and 7, which this class does not read afterward.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131363835, 6)
            put(2131362763, 7)
        }
    }
}
