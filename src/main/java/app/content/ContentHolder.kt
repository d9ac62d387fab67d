/*
 * Wraps one untyped target behind many interfaces, with kind recording what sort of object target
 * holds and so which methods may be called. Most methods cast target to the type they need, so
 * calling one on an instance built for another kind throws ClassCastException. A ClipData builder
 * (kind 5) is filled through setSource, setExtras and setLinkUri, and buildContentInfo then yields
 * a kind 6 holder whose getters read the built ContentInfo. Other instances hold collection info,
 * a map cache, a main-looper handler, an accessibility node provider, a view, JSON options, or a
 * request sent to a remote service.
 */
package app.content

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.provider.Settings
import android.view.ContentInfo
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import app.accessibility.NodeInfo
import app.accessibility.NodeProviderApi26
import app.accessibility.NodeProviderLegacy
import app.action.PendingAction
import app.attach.ContentHandler
import app.client.RemoteClient
import app.client.RemoteServiceProxy
import app.compat.InputContentInfoBase
import app.descriptor.JsonDescriptor
import app.flow.Resettable
import app.format.JsonKey
import app.input.InputContentInfoApi25
import app.json.JsonEncoder
import app.json.JsonOptions
import app.keys.ContentKeys
import app.nav.SlotListener
import app.os.ContentLooper
import app.payload.RequestPayload
import app.pointer.ProductItem
import app.range.SelectionRange
import app.remote.RemoteInvocation
import app.remote.RemoteOptions
import app.request.RequestData
import app.result.ResultSource
import app.rule.SelectionRule
import app.selection.FocusSelection
import app.session.ContentSessionLock
import app.session.SessionController
import app.session.SessionEvent
import app.session.SessionListener
import app.shape.OutlineShape
import app.shape.PathOutline
import app.shape.ShapeOutline
import app.shape.ShapePath
import app.task.TaskRunnable
import app.text.ContentMode
import app.text.ContentPolicy
import app.text.DefaultKeyMapping
import app.text.KeyCommandMapping
import app.unit.DensityOption
import app.unit.DirectionOption
import app.view.ContentInfoBuilder
import app.view.ContentInfoSource
import app.view.ContentInfoWrapper
import app.view.ViewWrapper
import com.bumptech.glide.d_2
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap

open class ContentHolder : ContentCallback, KeyCommandMapping, OutlineShape, ContentInfoBuilder,
  ContentInfoSource, Resettable, SessionListener, SlotListener, RemoteInvocation {
  /**
   * Each constructor sets kind once; toString uses it to choose a label, and setDrawableTarget
   * uses it to choose between running an action and opening settings.
   */
  val kind: Int
  /**
   * The casts below expect the type that kind fixes; kind 25 leaves target null.
   */
  var target: Any? = null

  constructor(payload: RequestPayload, options: RemoteOptions) {
    kind = 19
    this.target = payload
  }

  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  constructor(kind: Int) {
    this.kind = kind

    when (kind) {
        25 -> {
        }
        26 -> {
          target = ConcurrentHashMap<Any, Any>(16)
        }
        27 -> {
          target = ContentLooper.createHandlerCompat(Looper.getMainLooper())
        }
        else -> {
          // Every kind other than 25, 26 and 27 gets an accessibility node provider, with this
          // holder passed in: the API 26 class on API 26 and above, the legacy class below that.
          if (Build.VERSION.SDK_INT >= 26) {
            target = NodeProviderApi26(this)
          } else {
            target = NodeProviderLegacy(this)
          }
        }
    }
  }

  constructor(viewGroup: ViewGroup) {
    kind =2
    target = viewGroup.overlay
  }

  /**
   * On API 30 and above the view goes into a ViewWrapper; below that it goes into a nested kind 8
   * holder whose target is the view.
   */
  constructor(view: View) {
    kind = 9
    if (Build.VERSION.SDK_INT >= 30) {
      val wrapper = ViewWrapper(view, 8)
      wrapper.view = view
      target = wrapper
    } else {
      target = ContentHolder(view, 8)
    }
  }

  constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
    kind = 15
    // Uses the API 25 input content class when available, and the base class below that.
    target = if (Build.VERSION.SDK_INT >= 25) {
      InputContentInfoApi25(contentUri, description, linkUri)
    } else {
      InputContentInfoBase(contentUri, description, linkUri, 18)
    }
  }

  constructor(contentInfo: ContentInfo) {
    kind = 6
    target = contentInfo
  }

  constructor(clip: ClipData, source: Int) {
    kind = 5
    target = ContentHandler.createBuilder(clip, source)
  }

  companion object {
    @JvmStatic
    fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): ContentHolder {
      // The collection info is created with hierarchical set to false.
      return ContentHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 11)
    }

    @JvmStatic
    fun collectionItemInfo(
      rowIndex: Int,
      rowSpan: Int,
      columnIndex: Int,
      columnSpan: Int,
      heading: Boolean,
      selected: Boolean
    ): ContentHolder {
      return ContentHolder(
        AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected),
        12
      )
    }
  }

  private fun emptyHook() {
  }

  private fun emptyHookAlt() {
  }

  /**
   * Resets the watchdog, then reopens the gate under its own lock if it is closed, then posts the
   * event to the controller's handler, so the event is handled later on that handler's thread.
   */
  override fun onPostAction(node: SessionEvent) {
    val holder = target as SessionController
    holder.watchdog.reset()
    val gate = holder.gate
    synchronized(gate) { if (gate.closed) gate.open() }
    holder.handler.post(TaskRunnable(10, this, node))
  }

  override fun onListReady(nodes: List<*>) {
  }

  /**
   * Builds the ContentInfo from the kind 5 builder and wraps it in a new kind 6 holder.
   */
  override fun buildContentInfo(): ContentInfoWrapper {
    return ContentInfoWrapper(ContentHolder((target as ContentInfo.Builder).build()))
  }

  override fun accept(client: Any?, result: Any?) {
    val remoteClient = client as RemoteClient
    val taskResult = result as ResultSource
    val proxy = remoteClient.getService() as RemoteServiceProxy
    val parcel = Parcel.obtain()
    // The receiving side must read the fields in this order: the interface token, a 0 or 1
    // presence flag, then the request fields. With no request only the 0 is written.
    parcel.writeInterfaceToken(proxy.descriptor)
    val request = target as RequestData?
    if (request == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      request.writeToParcel(parcel, 0)
    }
    try {
      // Transaction code 1 is sent with flag 1, the one-way flag, so no reply parcel is passed and
      // the call does not wait for the remote side.
      proxy.remote.transact(1, parcel, null, 1)
    } finally {
      // The parcel is recycled even when transact throws, and in that case setResult below is
      // never reached.
      parcel.recycle()
    }
    taskResult.setResult(null)
  }

  override fun getClip2(): ClipData {
    return (target as ContentInfo).clip
  }

  override fun setExtras(extras: Bundle?) {
    ContentHandler.setExtras(target as ContentInfo.Builder, extras)
  }

  override fun getFlags2(): Int {
    return (target as ContentInfo).flags
  }

  override fun getContentInfo(): ContentInfo {
    return target as ContentInfo
  }

  override fun onReset() {
  }

  /**
   * The timestamp, direction and density are ignored; the outline always comes from the stored
   * path.
   */
  override fun createSession(timestamp: Long, direction: DirectionOption, density: DensityOption): ShapeOutline {
    return PathOutline(target as ShapePath)
  }

  override fun setLinkUri(uri: Uri?) {
    ContentHandler.setLinkUri(target as ContentInfo.Builder, uri)
  }

  override fun getSource2(): Int {
    return (target as ContentInfo).source
  }

  override fun translateKeyEvent(event: KeyEvent): Int {
    var command = 0

    // Modifiers are tested in the order Shift+Ctrl, Ctrl, Shift, Alt, and only the first matching
    // branch is used. For example, Ctrl+Shift+Left gives 35, Ctrl+Left gives 4, and
    // Ctrl+Alt+Backspace is handled by the Ctrl branch and gives 22.
    if (event.isShiftPressed && event.isCtrlPressed) {
      val code = d_2.e(event.keyCode)
      when {
          ContentKeys.equal(code, ContentPolicy.directionLeft) -> command = 35
          ContentKeys.equal(code, ContentPolicy.directionRight) -> command = 36
          ContentKeys.equal(code, ContentPolicy.directionUp) -> command = 38
          ContentKeys.equal(code, ContentPolicy.directionDown) -> command = 37
        }
      } else if (event.isCtrlPressed) {
        val code = d_2.e(event.keyCode)
      when {
          ContentKeys.equal(code, ContentPolicy.directionLeft) -> command = 4
          ContentKeys.equal(code, ContentPolicy.directionRight) -> command = 3
          ContentKeys.equal(code, ContentPolicy.directionUp) -> command = 6
          ContentKeys.equal(code, ContentPolicy.directionDown) -> command = 5
          ContentKeys.equal(code, ContentPolicy.keyH) -> command = 20
          ContentKeys.equal(code, ContentPolicy.delete) -> command = 23
          ContentKeys.equal(code, ContentPolicy.backspace) -> command = 22
          ContentKeys.equal(code, ContentPolicy.backslash) -> command = 43
        }
      } else if (event.isShiftPressed) {
        val code = d_2.e(event.keyCode)
      when {
          ContentKeys.equal(code, ContentPolicy.moveHome) -> command = 41
          ContentKeys.equal(code, ContentPolicy.moveEnd) -> command = 42
        }
      } else if (event.isAltPressed) {
        val code = d_2.e(event.keyCode)
      when {
          ContentKeys.equal(code, ContentPolicy.backspace) -> command = 24
          ContentKeys.equal(code, ContentPolicy.delete) -> command = 25
        }
      }

    // Unmapped keys fall back to the wrapped mapping
    if (command == 0) {
      // A combination such as Shift+A, or any key pressed with no modifier, leaves command at 0
      // here and takes the wrapped mapping's result.
      command = (target as DefaultKeyMapping).translateKeyEvent(event)
    }

    return command
  }

  override fun setSource(source: Int) {
    ContentHandler.setSource(target as ContentInfo.Builder, source)
  }

  open fun notifyFragment(index: Int, owner: NodeInfo?, name: String?, value: Bundle?) {
  }

  open fun findChild(index: Int): NodeInfo? {
    return null
  }

  /**
   * Encodes obj with the stored JSON options. An IOException is swallowed, and the method then
   * returns whatever the writer holds at that point.
   */
  open fun toJson(obj: Any?): String {
    val writer = StringWriter()
    try {
      (target as JsonOptions).let {
        val j = JsonEncoder(writer, it.typeEncoders, it.valueEncoders, it.defaultEncoder, it.skipNulls)
        j.write(obj)
        j.close()
        j.jsonWriter.flush()
      }
    } catch (e: IOException) {
    }
    return writer.toString()
  }

  open fun findChildById(id: Int): NodeInfo? {
    return null
  }

  /**
   * Reads a two-level cache held in a kind 26 map, looking up by descriptor first and then by key;
   * a missing descriptor entry yields null.
   */
  open fun lookupCached(descriptor: JsonDescriptor, key: JsonKey?): Any? {
    val cache = target as ConcurrentHashMap<Any, Any>
    val sub = cache[descriptor] as Map<Any?, Any?>?
    return sub?.get(key)
  }

  /**
   * Hides the soft keyboard for the target view's window; a null target does nothing.
   */
  open fun hideKeyboard() {
    val app = target as View?
    if (app != null) {
      val imm = app.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(app.windowToken, 0)
    }
  }

  override fun toString(): String {
    return when (kind) {
        6 -> "ContentInfoCompat{$target}"
        24 -> "${super.toString()}{fragment=$target}"
        else -> super.toString()
    }
  }

  /**
   * Kind 16 runs the stored action; every other kind treats target as an Activity and opens the
   * system date settings. The slot argument is not used.
   */
  override fun setDrawableTarget(slot: Int) {
    when (kind) {
        16 -> {
          val action = target as PendingAction
          action.invoke()
        }
        else -> {
          val settingsIntent = Intent(Settings.ACTION_DATE_SETTINGS)
          (target as Activity).startActivity(settingsIntent)
        }
    }
  }

  open fun onHidden() {
  }

  open fun notifyUpdate() {
    val controller = target as ContentSessionLock
    // The active check and the message send both happen under the same lock, so a change to active
    // made under that lock cannot fall between them.
    synchronized(controller.lock) {
      val c2 = target as ContentSessionLock
      if (c2.active) {
        (c2.handler as Handler).obtainMessage(2131364234).sendToTarget()
      }
    }
  }

  open fun performCustomAction(key: Int, binder: Int, value: Bundle?): Boolean {
    return false
  }

  open fun requestFocusInView() {
    val view = target as View? ?: return
    // This local target shadows the field for the rest of the method.
    var target: View? = null
    // A view in edit mode or one that edits text takes focus itself. Any other view defers to
    // whatever already has focus in its root, and the root's content view is used when nothing
    // does.
    if (view.isInEditMode || view.onCheckIsTextEditor()) {
      target = view
      view.requestFocus()
    } else {
      target = view.rootView.findFocus()
    }
    if (target == null) {
      target = view.rootView.findViewById<View>(android.R.id.content)
    }
    // The runnable is posted only when the chosen view's window has focus; otherwise nothing
    // happens.
    if (target != null && target.hasWindowFocus()) {
      target.post(ViewRunnable(target, 1))
    }
  }

  open fun updateSelection(filter: ProductItem, index: Long, include: Boolean, fallback: SelectionRule) {
    val content = target as FocusSelection
    // Both extra flags are passed as false. A collapsed result puts the handles in cursor mode,
    // and any other range puts them in selection mode.
    val position = FocusSelection.select(content, filter, index, include, false, fallback, false)
    val mode = if (SelectionRange.isCollapsed(position)) ContentMode.Cursor else ContentMode.Selection
    (target as FocusSelection).setHandleMode(mode)
  }
}
