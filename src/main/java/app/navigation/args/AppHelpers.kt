/*
 * Supplies static Compose pieces for an income and expenses screen, permission shortcuts for
 * fragments, and an abstract contract of offset, margin and swipe queries for subclasses to
 * implement. The top bar and the photo row keep no state of their own. The caller passes in edit
 * mode, the enabled flags and the image list, and gets user actions back through the lambdas it
 * supplies. The permission helpers take the host activity from a fragment and forward to
 * permission.PermissionRequester, reordering the callbacks on the way. Nothing in this class calls
 * its own abstract methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.args

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda

import app.compose.material.LayoutCalls
import app.compose.material.IconCalls
import app.compose.material.TextCalls
import androidx.compose.material.Typography
import androidx.compose.material.LocalTypography
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Typeface
import android.net.NetworkRequest
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalContext
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Report
import androidx.compose.material.icons.filled.MoreVert
import app.flow.ActionLambda
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Subclasses supply the abstract geometry queries at the bottom. The companion helpers are
 * independent of any instance and need no subclass.
 */
abstract class AppHelpers {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    companion object {

        // The bar shows a back arrow and a title, plus actions chosen from editMode. Leaving or
        // entering edit mode is only reported through setEditMode, so the screen stays stuck
        // unless the caller feeds the new value back in as editMode.
        @Composable
        @JvmStatic
        fun IncomeExpensesHeader(
            editMode: Boolean,
            setEditMode: (Boolean) -> Unit,
            onRemoveProducts: () -> Unit,
            removeEnabled: Boolean,
            editEnabled: Boolean,
            cameraEnabled: Boolean,
            openCamera: () -> Unit
        ) {
                val context = LocalContext.current
                // A Context that is not itself an Activity, such as a ContextWrapper, yields null
                // here, and then the back arrow does nothing.
                val activity = context as? Activity
                // When LocalInspectionMode is true the camera counts as present, without asking the
                // package manager.
                val hasCamera = if (LocalInspectionMode.current) {
                    true
                } else {
                    // "android.hardware.camera.any" is the platform feature for any camera, front
                    // or back. On a device with none, the camera action is not shown at all.
                    context.packageManager.hasSystemFeature("android.hardware.camera.any")
                }
                // The remember is keyed on activity, so the same click lambda survives
                // recompositions and is rebuilt only if the activity changes. The trailing Unit
                // makes the block match the () -> Unit type that onClick expects.
                val onBackAction = remember(activity) { { activity?.finish(); Unit } }
                TopAppBar(
                    title = { Text("Ingresos / Egresos") },
                    navigationIcon = { IconButton(onClick = onBackAction) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                    actions = {
                        // Edit mode shows the remove and done actions; otherwise edit and, with a camera, the camera.
                        if (editMode) {
                            // Delete invokes the caller's handler directly. Whether anything is
                            // selected to remove is the caller's concern, expressed only through
                            // removeEnabled.
                            IconButton(onClick = onRemoveProducts, enabled = removeEnabled) { Icon(Icons.Filled.Delete, null) }
                            IconButton(onClick = { setEditMode(false) }) { Icon(Icons.Filled.Close, null) }
                        } else {
                            // Edit stays visible but greyed out when editEnabled is false, unlike
                            // the camera action, which disappears without a camera.
                            IconButton(onClick = { setEditMode(true) }, enabled = editEnabled) { Icon(Icons.Filled.Edit, null) }
                            if (hasCamera) {
                                // cameraEnabled only disables the button. Visibility depends on
                                // hasCamera alone.
                                IconButton(onClick = openCamera, enabled = cameraEnabled) { Icon(Icons.Filled.PhotoCamera, null) }
                            }
                        }
                    },
                    elevation = 0.dp
                )
        }

        /** The name ToggleFormContent restarts IncomeExpensesHeader under. */
        @Composable
        @JvmStatic
        fun ToggleForm(
            editMode: Boolean, setEditMode: (Boolean) -> Unit, onRemoveProducts: () -> Unit, removeEnabled: Boolean,
            editEnabled: Boolean, cameraEnabled: Boolean, openCamera: () -> Unit
        ) = IncomeExpensesHeader(editMode, setEditMode, onRemoveProducts, removeEnabled, editEnabled, cameraEnabled, openCamera)

        // Lays out a header with a count and a hint, then a horizontal row of 64 dp photo tiles.
        // Items are typed Any? and go unchanged to Glide, deletePhoto and onImageClick, so their
        // type is whatever the caller and Glide agree on.
        @Composable
        @JvmStatic
        fun ProductPhotosSection(
            images: List<*>,
            addNewPhoto: () -> Unit,
            deletePhoto: (Any?) -> Unit,
            isEditable: Boolean,
            onImageClick: ((Any?, Any?) -> Unit)? = null
        ) {
                // With no click handler given, a click does nothing.
                val onClick = onImageClick ?: { _, _ -> }
                val context = LocalContext.current
                val modifier = Modifier
                // Plain floats turned into dp at each use. The value 12 sets both the column's top
                // padding and the hint icon's size.
                val smallSpacing = 12f
                val horizontalPadding = 32f
                Column(modifier.padding(start = horizontalPadding.dp, top = smallSpacing.dp, end = horizontalPadding.dp)) {
                // The count comes straight from the list. For example, three images give "Fotos 3
                // / 4".
                val title = "Fotos " + images.size + " / 4"
                Text(title, style = MaterialTheme.typography.h6)
                Row(verticalAlignment = Alignment.CenterVertically) {
                val tint = Color.Gray
                // The tint is shared with the caption below, so the icon and the hint text stay
                // the same grey.
                Icon(Icons.Filled.Report, "", modifier.size(smallSpacing.dp), tint = tint)
                Spacer(modifier.width(4.dp))
                Text("Agregar las fotos de tus productos", style = MaterialTheme.typography.caption.copy(color = tint, fontSize = 14.sp))
                }
                // Built from the bare Modifier, not the column's, so only the 6 dp top gap applies
                // to the row.
                val gridModifier = modifier.padding(top = 6.dp)
                LazyRow(gridModifier, verticalAlignment = Alignment.CenterVertically) {
                    // One tile per image Uri (loaded with Glide; a tap opens it full screen - ActionLambda 15;
                    // the corner button removes it while editable, else hands index and uri to onClick:
                    // ImageRowContent/ImageItemContent mode 0), then the add tile while editable and below 4.
                    itemsIndexed(images) { index, image ->
                        Box(modifier.padding(4.dp).size(64.dp).clickable(onClick = { ActionLambda(15, image, context)() })) {
                            // The factory builds one ImageView per tile. update runs on first
                            // layout and again when the tile recomposes, reloading the item
                            // through Glide into that same view. Center-crop fills the square
                            // without distortion.
                            AndroidView(factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                                modifier = modifier.fillMaxSize(), update = { Glide.with(context).load(image).into(it) })
                            if (isEditable) {
                                IconButton(onClick = { deletePhoto(image) }, modifier = modifier.align(Alignment.TopEnd)) { Icon(Icons.Filled.Close, null) }
                            } else {
                                // The tile's position in the list is passed first and the item
                                // second, so a handler can act on either.
                                IconButton(onClick = { onClick(index, image) }, modifier = modifier.align(Alignment.TopEnd)) { Icon(Icons.Filled.MoreVert, null) }
                            }
                        }
                    }
                    // The add tile appears only while editing and below four items. With 3 images
                    // it shows as the fourth slot, and with 4 it is gone, which is how the row
                    // enforces the limit in the title.
                    if (isEditable && images.size < 4) {
                        item {
                            // The grey border marks an empty slot. A tap only calls addNewPhoto,
                            // and this tile does no capacity or permission check of its own.
                            Box(modifier.padding(4.dp).size(64.dp).border(1.dp, Color.Gray).clickable(onClick = addNewPhoto), contentAlignment = Alignment.Center) {
                                Icon(Icons.Filled.AddAPhoto, null)
                            }
                        }
                    }
                }
                }
        }

        /** The name DispatchingLambda restarts ProductPhotosSection under. */
        @Composable
        @JvmStatic
        fun PhotosSection(
            images: List<*>, addNewPhoto: () -> Unit, deletePhoto: (Any?) -> Unit, isEditable: Boolean,
            onImageClick: ((Any?, Any?) -> Unit)? = null
        ) = ProductPhotosSection(images, addNewPhoto, deletePhoto, isEditable, onImageClick)

        // Builds a permission.PermissionRequester for the fragment's activity. The callbacks reach
        // the constructor in a different order from this method's parameters: denied, skipped,
        // never ask, then granted, followed by the permissions.
        @JvmStatic
        internal fun fragmentPermissionRequester(
            fragment: Fragment,
            permissions: Array<String>,
            onGranted: (Any?) -> Unit,
            onDenied: () -> Unit,
            onNeverAsk: () -> Unit,
            onSkipped: () -> Unit
        ): permission.PermissionRequester {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // call this only between attach and detach.
            val activity: FragmentActivity = fragment.requireActivity()
            // The spread operator passes the array's elements as the trailing vararg, one
            // permission per argument.
            return permission.PermissionRequester(activity, onDenied, onSkipped, onNeverAsk, onGranted, *permissions)
        }

        /**
         * The same request under the name MapFragment calls, with the same argument order: the
         * rationale handler, then denied, denied for good and granted.
         */
        @JvmStatic
        internal fun requestPermissions(
            fragment: Fragment,
            permissions: Array<String>,
            rationale: (permission.PermissionCallbacks) -> Any?,
            onDenied: () -> Any?,
            onNeverAsk: () -> Any?,
            onGranted: () -> Any?
        ): permission.PermissionRequester = permission.PermissionRequester.request(
            fragment.requireActivity(), onDenied, onNeverAsk, onGranted, rationale, *permissions
        )

        /** True when the permission is granted (PermissionStatus.Granted, the status that carries nothing). */
        @JvmStatic
        @OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
        fun isEmptyState(status: com.google.accompanist.permissions.PermissionStatus): Boolean =
            status == com.google.accompanist.permissions.PermissionStatus.Granted
    }

    /**
     * The abstract queries below take views, layout params, coordinates and velocities and return
     * sizes, offsets or decisions. Each subclass decides the actual numbers.
     */
    abstract fun getMarginSize(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getHiddenOffset(): Int

    abstract fun getExpandedOffset(): Int

    abstract fun getMinOffset(): Int

    abstract fun getMaxOffset(): Int

    abstract fun getViewEdge(view: View): Int

    abstract fun getParentEdge(parent: CoordinatorLayout): Int

    abstract fun getEdgeOffset(): Int

    abstract fun exceedsThreshold(value: Float): Boolean

    abstract fun isOutOfBounds(view: View): Boolean

    abstract fun isSwipe(x: Float, y: Float): Boolean

    abstract fun shouldHide(view: View, velocity: Float): Boolean

    /**
     * Takes the same MarginLayoutParams type that getMarginSize reads from.
     */
    abstract fun setMargin(params: ViewGroup.MarginLayoutParams, value: Int)

    abstract fun updateMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun getOppositeMarginSize(params: ViewGroup.MarginLayoutParams): Int

    /**
     * Maps an integer position to a Float. The range of that result is left to the implementation.
     */
    abstract fun calculateSlideOffset(position: Int): Float
}
