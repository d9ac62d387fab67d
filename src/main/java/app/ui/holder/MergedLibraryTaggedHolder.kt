// Library code that the shrinker merged into app.ui.holder.TaggedHolder, moved here unchanged: Realm's collection change set
// wrapper (kind 8: a, b, d), the bottom sheet's state accessibility action (onStateSelected), AppCompat's AlertDialog.Builder
// (kind 9: the Context constructors, createDialog, setNegative/PositiveButton, show), Glide's bitmap-bytes transcoder (JPEG
// compressBitmap), its weak bitmap cache (kind 10: putBitmap, evictCleared), a long-id set (addIfAbsent, containsId), a pooled
// char buffer (kind 6: append, ensureCapacity, releaseArray, toString), a range array (kind 11) and removeAt, with their
// constructors. They need those libraries' private classes: left out of the build (see README). TaggedHolder keeps the app's
// Retrofit replies (kinds 13 quotations, 14 register-product spinners, 15 and others: warehouse products).
package app.ui.holder

import accessibility.ActionHandler
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController
import app.json.BufferLimits
import app.json.EmptyDequeHolder
import bytes.ByteArrayResource
import cache.CacheEntry
import cache.CacheKey
import app.device.Range2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.Preconditions
import engine.Resource
import io.realm.internal.OsCollectionChangeSet
import io.realm.z_2
import load.EncodeOptions
import spinner.AlertDialog2
import spinner.AlertParams
import spinner.ChoiceListAdapter
import spinner.ItemClickListener
import spinner.ListItemClickListener
import spinner.SpinnerItemAdapter
import transcode.ResourceTranscoder
import wrapper.ResourceWrapper
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Each instance plays one role, chosen by kind, and reuses size and target for it: size is a
 * used-slot count, a theme, a quality or a put counter, and target is the backing array, dialog
 * params, compress format or cache map. Every method casts target to the type its own kind stores,
 * so calling a method meant for another kind throws ClassCastException.
 */
class MergedLibraryTaggedHolder(
    var size: Int,
    val kind: Int,
    var target: Any?,
) : ResourceTranscoder, z_2, ActionHandler, ResponseCallback {

    /**
     * A secondary constructor must delegate first, so the check on resource runs only after size,
     * kind 5 and target are already set.
     */
    constructor(resource: ResourceWrapper, size: Int) : this(size, 5, resource) {
        Preconditions.checkNotNull(resource)
    }

    /**
     * Kind 8 keeps the change set for a, b and d; size becomes 1 when changeSet.e() is true,
     * otherwise 2.
     */
    constructor(changeSet: OsCollectionChangeSet) : this(
        size = if (changeSet.e()) 1 else 2,
        kind = 8,
        target = changeSet,
    )

    /**
     * Kind 11 with both ranges kept in argument order and size fixed at 62; the one-range
     * constructor below lets the caller choose size.
     */
    constructor(first: Range2, second: Range2) : this(
        size = 62,
        kind = 11,
        target = arrayOf(first, second),
    )

    constructor(context: Context) : this(
        context,
        AlertDialog2.resolveDialogTheme(context, 0),
    )

    /**
     * size keeps the theme as passed in, and createDialog hands it to AlertDialog2 later; only the
     * ContextThemeWrapper gets the resolveDialogTheme result of it. The public Context constructor
     * passes resolveDialogTheme(context, 0) here, so that value is resolved a second time for the
     * wrapper.
     */
    private constructor(context: Context, theme: Int) : this(
        size = theme,
        kind = 9,
        target = AlertParams(
            ContextThemeWrapper(
                context,
                AlertDialog2.resolveDialogTheme(context, theme),
            ),
        ),
    )

    constructor(limit: Int, option: Serializable, kind: Int) : this(
        size = limit,
        kind = kind,
        target = option,
    )

    constructor(size: Int, range: Range2) : this(
        size = size,
        kind = 11,
        target = arrayOf(range),
    )

    /**
     * Any kind but 10 becomes a JPEG transcoder with quality 100, the value compressBitmap passes
     * to compress. Kind 10 starts an empty cache map, and size 0 is the count of puts since the
     * last eviction.
     */
    constructor(kind: Int) : this(
        size = if (kind != 10) 100 else 0,
        kind = kind,
        target = if (kind != 10) {
            Bitmap.CompressFormat.JPEG
        } else {
            LinkedHashMap<CacheKey, ArrayList<CacheEntry>>()
        },
    )

    /**
     * allocate is not read and target starts null, so a LongArray or CharArray must be assigned to
     * target before the array methods run, since their casts fail on null.
     */
    constructor(kind: Int, allocate: Boolean) : this(
        size = 0,
        kind = kind,
        target = null,
    )

    /**
     * a, b and d only forward to the wrapped change set and work only for kind 8.
     */
    override fun a(): Array<Range2> = (target as OsCollectionChangeSet).a()

    override fun b(): Array<Range2> = (target as OsCollectionChangeSet).b()

    override fun d(): Array<Range2> = (target as OsCollectionChangeSet).d()

    override fun onStateSelected(sheet: View): Boolean {
        (target as BottomSheetBehavior<*>).I(size)
        return true
    }

    /**
     * The containsId scan makes each add linear in size. When full, the array grows to max(count +
     * 1, twice the capacity): capacity 4 goes to 8, and capacity 0 goes to 1.
     */
    fun addIfAbsent(id: Long) {
        if (!containsId(id)) {
            val count = size
            if (count >= (target as LongArray).size) {
                target = (target as LongArray).copyOf(
                    maxOf(count + 1, (target as LongArray).size * 2),
                )
            }
            (target as LongArray)[count] = id
            // count was read from size, so this test always holds and size grows by one.
            if (count >= size) size = count + 1
        }
    }

    /**
     * Only the first size slots count, so stale values left past size by removeAt are never
     * matched.
     */
    fun containsId(id: Long): Boolean {
        for (i in 0 until size) {
            if ((target as LongArray)[i] == id) return true
        }
        return false
    }

    fun append(text: String) {
        val length = text.length
        // An empty string returns before ensureCapacity, so it never grows the buffer.
        if (length == 0) return
        ensureCapacity(size, length)
        text.toCharArray(target as CharArray, size, 0, text.length)
        size += length
    }

    /**
     * The parameter size shadows the field. The array grows when its capacity is at most size +
     * length, so a full fit still grows it. The new capacity is max(2 × size, size + length): size
     * 10, length 3, capacity 12 gives 20, and size 10, length 30 gives 40.
     */
    fun ensureCapacity(size: Int, length: Int) {
        val required = size + length
        if ((target as CharArray).size <= required) {
            val doubled = size * 2
            target = (target as CharArray).copyOf(if (required < doubled) doubled else required)
        }
    }

    /**
     * The array is added to the shared pool under the pool's lock, and only while pooledBytes plus
     * its length stays below BufferLimits.maxPooledSize. Otherwise it is not pooled, and in both
     * cases target still refers to it.
     */
    @Suppress("UNCHECKED_CAST")
    fun releaseArray() {
        val pool = EmptyDequeHolder.emptyDeque
        val buffer = target as CharArray
        synchronized(pool) {
            val pooled = pool.pooledBytes
            if (buffer.size + pooled < BufferLimits.maxPooledSize) {
                pool.pooledBytes = pooled + buffer.size
                (pool.pool as ArrayDeque<CharArray>).addLast(buffer)
            }
        }
    }

    /**
     * The dialog's controller is filled from the params in order. A custom view takes the place of
     * title and icon, while message, buttons and list are applied either way.
     */
    fun createDialog(): AlertDialog2 {
        val builder = target as AlertParams
        val dialog = AlertDialog2(builder.context, size)
        val params = dialog.controller

        val view = builder.customView
        if (view != null) {
            params.customView = view
        } else {
            if (builder.title != null) {
                params.title = builder.title
                // The title view is updated only when it already exists; otherwise only the stored
                // title is set.
                if (params.titleView != null) params.titleView.text = builder.title
            }
            if (builder.icon != null) {
                params.icon = builder.icon
                if (params.iconView != null) {
                    // 0 is View.VISIBLE.
                    params.iconView.visibility = 0
                    params.iconView.setImageDrawable(builder.icon)
                }
            }
        }

        if (builder.message != null) {
            params.message = builder.message
            if (params.messageView != null) params.messageView.text = builder.message
        }
        if (builder.positiveText != null) {
            // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL.
            params.setButton(-1, builder.positiveText, builder.positiveListener)
        }
        if (builder.negativeText != null) {
            params.setButton(-2, builder.negativeText, builder.negativeListener)
        }
        if (builder.neutralText != null) {
            params.setButton(-3, builder.neutralText, builder.neutralListener)
        }

        if (builder.items != null || builder.adapter != null) {
            val list = builder.inflater.inflate(
                params.listLayout,
                null,
            ) as AlertController.RecycleListView

            // Multi-choice always builds a ChoiceListAdapter over items and ignores
            // builder.adapter. Otherwise a given adapter wins, and only without one a
            // SpinnerItemAdapter over items is built with the single-choice or simple layout.
            val adapter = if (builder.isMultiChoice) {
                ChoiceListAdapter(
                    builder,
                    builder.context,
                    params.multiChoiceLayout,
                    builder.items,
                    list,
                )
            } else {
                val layout = if (builder.isSingleChoice) {
                    params.singleChoiceLayout
                } else {
                    params.simpleItemLayout
                }
                builder.adapter ?: SpinnerItemAdapter(
                    builder.context,
                    layout,
                    android.R.id.text1,
                    builder.items,
                )
            }

            params.listAdapter = adapter as ListAdapter
            params.checkedItem = builder.checkedItem

            // Only one click listener is attached, and itemClickListener takes precedence.
            if (builder.itemClickListener != null) {
                list.setOnItemClickListener(ItemClickListener(builder, params))
            } else if (builder.listItemClickListener != null) {
                list.setOnItemClickListener(ListItemClickListener(builder, list, params))
            }

            if (builder.isSingleChoice) {
                // 1 and 2 are ListView.CHOICE_MODE_SINGLE and CHOICE_MODE_MULTIPLE.
                list.setChoiceMode(1)
            } else if (builder.isMultiChoice) {
                list.setChoiceMode(2)
            }
            params.listView = list
        }

        if (builder.footerView != null) {
            params.footerView = builder.footerView
            params.footerFixed = false
        }

        dialog.setCancelable(builder.cancelable)
        // Touch-outside cancel is only turned on for a cancelable dialog. The cancel and dismiss
        // listeners are always cleared to null, and a key listener is set only when one was given.
        if (builder.cancelable) dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        if (builder.keyListener != null) dialog.setOnKeyListener(builder.keyListener)
        return dialog
    }

    /**
     * Each key's list stays ordered by sampleSize, largest first. The new entry goes before the
     * first entry whose sampleSize is at most its own, and it replaces that entry if it holds the
     * same bitmap. For example, sizes [8, 4, 1] with a new 4 for another bitmap give [8, 4new, 4,
     * 1].
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun putBitmap(
        key: CacheKey,
        resource: Bitmap,
        options: Map<*, *>,
        sampleSize: Int,
    ) {
        val cache = target as LinkedHashMap<CacheKey, ArrayList<CacheEntry>>
        var entries = cache[key]
        if (entries == null) {
            entries = ArrayList()
            cache[key] = entries
        }
        val hash = System.identityHashCode(resource)
        val entry = CacheEntry(
            hash,
            WeakReference(resource),
            options,
            sampleSize,
        )
        var i = 0
        val last = entries.size
        while (true) {
            if (i >= last) {
                entries.add(entry)
                break
            }
            val existing = entries[i]
            if (sampleSize < existing.sampleSize) {
                i++
                continue
            }
            if (existing.hash == hash && existing.reference.get() == resource) {
                entries[i] = entry
            } else {
                entries.add(i, entry)
            }
            break
        }
        // The old count is compared, so puts 1 to 10 only count and the 11th evicts, after which
        // evictCleared resets size to 0.
        if (size++ >= 10) evictCleared()
    }

    fun setNegativeButton(message: CharSequence, listener: DialogInterface.OnClickListener) {
        val builder = target as AlertParams
        builder.negativeText = message
        builder.negativeListener = listener
    }

    /**
     * Both setters only store text and listener, later calls replace them, and createDialog
     * applies them.
     */
    fun setPositiveButton(message: CharSequence, listener: DialogInterface.OnClickListener) {
        val builder = target as AlertParams
        builder.positiveText = message
        builder.positiveListener = listener
    }

    /**
     * Each call builds a new dialog from the current params.
     */
    fun show() {
        val dialog = createDialog()
        dialog.show()
    }

    /**
     * Compresses to target's format at quality size, then recycles the input resource, so the
     * caller must not use it afterwards; options is not read.
     */
    override fun compressBitmap(resource: Resource<Bitmap>, options: EncodeOptions): Resource<ByteArray> {
        val stream = ByteArrayOutputStream()
        resource.get().compress(target as Bitmap.CompressFormat, size, stream)
        resource.recycle()
        return ByteArrayResource(stream.toByteArray())
    }

    /**
     * Lists with one or no entry are dropped when empty or when their referent has been cleared.
     * Longer lists remove cleared entries, with index shifted by removed: for 3 entries with the
     * second cleared, i = 2 checks index 1, the former third. A key whose list ends up empty is
     * removed.
     */
    @Suppress("UNCHECKED_CAST")
    fun evictCleared() {
        size = 0
        val iterator = (target as LinkedHashMap<CacheKey, ArrayList<CacheEntry>>).values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next()
            if (entries.size <= 1) {
                val entry = entries.firstOrNull()
                val bitmap = entry?.reference?.get()
                if (bitmap == null) iterator.remove()
                continue
            }
            val count = entries.size
            var removed = 0
            for (i in 0 until count) {
                val index = i - removed
                if (entries[index].reference.get() == null) {
                    entries.removeAt(index)
                    removed++
                }
            }
            if (entries.isEmpty()) iterator.remove()
        }
    }

    /**
     * An index at or past size is ignored. Later slots shift left, so [5, 6, 7] with size 3 and
     * removeAt(0) becomes [6, 7, 7] with size 2, and the stale last slot lies outside size.
     */
    fun removeAt(i: Int) {
        if (i < size) {
            var loop = size - 1
            var index = i
            while (index < loop) {
                (target as LongArray)[index] = (target as LongArray)[index + 1]
                index++
            }
            size -= 1
        }
    }

    /**
     * Kind 6 reads only the first size chars of the buffer that append filled.
     */
    override fun toString(): String = when (kind) {
        6 -> String(target as CharArray, 0, size)
        else -> super.toString()
    }
}
