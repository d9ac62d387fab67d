/*
 * Connects an image-source picker to coroutine consumers through a MutableSharedFlow, which
 * observeResults shares through a FlowDispatcher in the given scope. launchPicker stores the
 * optional content, clears any earlier result, and then shows the picker. Each constructor links
 * the launcher back to this session. One sets the ImagePicker's callback, and the other passes an
 * ImagePickHandler to PickerState.
 */
package app.flow

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import app.callbacks.DispatchFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

class ImagePickerSession {

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * value, and a value emitted while there are no subscribers is dropped.
     */
    val channel: MutableSharedFlow<Any?> = MutableSharedFlow()

    val resultFlow: SharedFlow<Any?> = channel.asSharedFlow()

    val launcher: ContentMode

    val scope: CoroutineScope

    var pendingResult: Any? = null

    var pendingContent: String? = null


    constructor(launcher: ImagePicker, scope: CoroutineScope) {
        this.launcher = launcher
        // Points the picker's callback at this session's onResult(Uri) method.
        launcher.pendingCallback = DispatchFunction(1, this, ImagePickerSession::class.java, "onResult", "onResult(Landroid/net/Uri;)V", 0, 4)
        this.scope = scope
    }

    constructor(fragment: Fragment, owner: LifecycleCoroutineScope) {
        launcher = PickerState(fragment, ImagePickHandler(this, 0))
        scope = owner
    }

    fun launchPicker(content: String? = null) {
        this.pendingContent = content
        this.pendingResult = null
        launcher.showImageSourcePicker()
    }

    // Observa los resultados
    fun observeResults(): SharedFlow<Any?> {
        val flow = FlowDispatcher(channel, 0)
        // Lazily starts the upstream at the first subscriber and keeps it running in scope
        // afterwards. With replay 0, late subscribers see only later results, and each call builds
        // a new shared flow.
        return flow.shareIn(scope, SharingStarted.Lazily, 0)
    }

}
