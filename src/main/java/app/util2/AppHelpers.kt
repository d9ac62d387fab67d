/*
 * Groups static helpers of several kinds: cursor column lookup, waiting on finished futures,
 * ellipsis padding for android.text.Layout lines, fragment transactions, keyboard hiding, an
 * app-locale record file, sharing a view as a JPEG, and binary searches over ParagraphSpan lists.
 * Most other functions build Compose screens by driving the Composer directly. Each opens a
 * restart group, folds its parameters' change state into a dirty bitmask, skips when nothing
 * changed, and registers a restart block that calls it again. The composables nest:
 * expenseDialogContent picks amountDialog, selectExpenseContent or createExpenseContent, and
 * selectionHandle feeds handlePopup. persistLocales and readLocales share one file, and
 * createHandleImage shares a cached bitmap through HandleImageCache.
 */
package app.util2

import android.content.Context
import app.compose.material.MaterialCalls
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.text.format.DateFormat
import android.util.Log
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import actions.ActionReference
import amountui.AmountButtonLabel
import amountui.AmountDialogRestart
import amountui.NonEmptyCheck
import amountui.TopBarRestart
import modifiers.LayoutScopes.horizontalAlign as HorizontalAlignElement
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import barcontent.NavigationIconContent
import barcontent.StateRestart
import barcontent.SubtitledTitle
import androidx.compose.ui.draw.CacheDrawScope
import cache.params
import callbacks.AmountSubmitLambda
import callbacks.TextUpdateLambda
import com.google.common.base.Preconditions
import futures.DirectExecutor
import com.google.common.util.concurrent.ListenableFuture
import futures.TransformFuture
import futures.AnyFunction
import com.dorsaren.makipos.data.entity.MasterExpense
import com.dorsaren.makipos.data.model.EmployeeRealm
import common.HashCombiner
import compat.LocaleChecker
import composeops.ComposeOps
import composeutil.GroupHelpers
import creation.CreateExpenseRestart
import detailbar.DetailTitleContent
import dialogcontent.InputDialogContent
import dialogcontent.RequestFocusEffect
import dialogcontent.ScreenRestartHandler
import dialogcontent.StateUpdateLambda
import dialogcontent.TabsContent
import dialogs.DialogHeaderRestart
import dialogs.DialogTitleContent
import androidx.compose.ui.text.style.ResolvedTextDirection
import discount.DiscountApplyLambda
import discountdialog.DiscountDialogRestart
import discountui.DiscountFieldContent
import discountui.DiscountModeLambda
import discountui.DiscountRestart
import discountui.DiscountSlots
import composeops.DrawingScope
import app.employee.EmployeeDetailState
import app.expense.ui2.EditableItem
import app.employee.StateUpdateFunction as EmployeeFieldReference
import employee.EmployeeStatusEffect
import employee.EmployeeTopBar
import app.employee.EmployeeViewModel
import employeeform.EmployeeFormContent
import employeescreen.EmployeeFormRestart
import expense.AmountEntryState
import expense.AmountSubmitHandler
import expense.CreateExpenseLambda
import expense.ExpenseDialogState
import expense.ExpenseListContent
import expense.ExpenseListState
import expense.ExpenseSelectionHandler
import expense.ExpenseSlots
import expense.ExpenseStyles
import expense.FocusEffect
import expense.NewExpenseState
import extras.EmptyExtras
import flows.FlowHelpers
import flows.StateSaver
import androidx.compose.ui.focus.FocusRequester
import fontscale.FontWeights
import format.FormatHelpers
import geometry.Packing
import graphics.ColorValues
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import graphics.GraphicsOps
import androidx.compose.ui.graphics.ImageBitmap
import graphics.bitmap
import handles.HandleImageCache
import handles.PopupRestart
import inputs.DiscountInputs
import lambdas.ComposableLambdas
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayouts
import layout.LayoutBlocks
import app.compose.material.LayoutCalls
import layout.RowScopeImpl
import listutil.ListEnds
import listutil.ListIndices
import material.BarDefaults
import material.Bars
import material.ColorLocals
import material.Controls
import material.IconDrawing
import androidx.compose.material.Colors
import androidx.compose.material.ScaffoldState
import material.ScaffoldHelpers
import material.Tabs
import material.Texts
import material.TypeLocals
import androidx.compose.material.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment as BoxAlign
import modifiers.Decorations
import modifiers.LayoutScopes
import modifiers.Paddings
import modifiers.Sizes
import modifiers.ModifierOps
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import nav.RouteNavigator
import navfactory.ControllerFactory
import app.navigation.PopBackStackAction as NavigationHandler
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.NavGraphNavigator
import navstate.SaveStateLambda
import androidx.navigation.compose.ComposeNavigator
import offsets.OffsetOps
import org.xmlpull.v1.XmlPullParserException
import owners.OwnerLocals
import paragraph.EllipsisDefaults
import pickers.SelectExpenseLambda
import platform.InspectorInfos
import platform.PlatformLocals
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import pointer.flags
import pointer.isConsumed
import popup.PopupOptions
import popup.Popups
import app.storage.PrefsStore as SessionStore
import references.StringSetterReference
import restarts.BackScaffoldRestart
import restarts.DialogRestart
import restore.RestoreLambda
import runtime.Effects
import runtime.EmptySlot
import runtime.AnyMutableState as MutableState
import runtime.ReadableValue
import runtime.SlotMarker
import runtime.StateHelpers
import androidx.compose.runtime.Composer
import saveable.Savers
import saveutil.SaveableHelpers
import app.callbacks.DispatchFunction as ScreenEvents
import app.flow.DispatchLambda
import screens.FlowLambda
import app.flow.TextFormatUtils
import selection.AlignedPositionProvider
import selection.HandleContent
import selection.HandleDrawer
import selection.HandleIconRestart
import selection.HandlePositionProvider
import selection.HandleRestart
import selection.HandleSemantics
import selection.HandleSizes
import semantics.SemanticsOps
import app.model.LoadingState as UpdateLoading
import status.UpdateStatus
import textinput.KeyboardSettings
import textinput.TextFields
import textstyle.ParagraphSpan
import textstyle.RangeOps
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import textutil.NumberParsing
import textutil.SubstringSearch
import textutil.SuffixChecks
import topbars.BackNavigationIcon
import topbars.DetailTopBarRestart
import topbars.TitleText
import topbars.TopBarSlots
import uinode.NodeSetters
import units.TextJoin
import androidx.compose.ui.graphics.vector.ImageVector
import widgets.AppWidgets
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Date
import java.util.concurrent.Future
import kotlin.reflect.KFunction

abstract class AppHelpers {

    companion object {
        @JvmField
        var cachedVector: ImageVector? = null

        /** Finds a column by plain name, back-ticked name, or a "table.column" suffix on old platforms. */
        @JvmStatic
        fun getColumnIndex(cursor: Cursor, name: String): Int {
            // The exact name is tried first; Cursor.getColumnIndex returns -1 when the column is
            // absent, so any result of 0 or more is final and returned at once.
            val columnIndex = cursor.getColumnIndex(name)
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Second attempt wraps the name in back-ticks, matching a column that the query named
            // as `name`.
            var quotedIndex = cursor.getColumnIndex("`" + name + "`")
            if (quotedIndex < 0) {
                val sdk = Build.VERSION.SDK_INT
                quotedIndex = -1
                // From here the result stays -1 unless the scan finds a match. The scan runs only
                // on API 25 and lower and is skipped for an empty name, so on newer platforms the
                // two lookups above are the whole search.
                if (sdk <= 25 && name.length != 0) {
                    // columnNames is in column-index order, so the position counter in the loop is
                    // also the cursor index that gets returned.
                    val columnNames = cursor.columnNames
                    val dotSuffix = "." + name
                    val quotedSuffix = HashCombiner.joinWithChar('`', ".", name)
                    var position = 0
                    for (columnName in columnNames) {
                        val next = position + 1
                        // A candidate must be at least two characters longer than the name and
                        // either end in ".name", or start with a back-tick and end in the quoted
                        // suffix. Example: name "id" with columns ["_rowid", "users.id"] returns
                        // 1, because "users.id" has 8 ≥ 4 characters and ends in ".id", while
                        // "_rowid" does not.
                        if (columnName.length >= name.length + 2
                            && (SuffixChecks.endsWith(columnName, dotSuffix, false)
                                    || columnName[0] == '`' && SuffixChecks.endsWith(columnName, quotedSuffix, false))
                        ) {
                            // The first match wins; later columns ending in the same suffix are
                            // not looked at.
                            quotedIndex = position
                            break
                        }
                        position = next
                    }
                }
            }
            // -1 here means none of the three strategies found the column.
            return quotedIndex
        }

        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            // Reuses the three-step lookup above; only a negative result leads to the error path.
            val index = getColumnIndex(cursor, name)
            if (index >= 0) {
                return index
            }
            // The column list is built only for the exception text. If reading the names itself
            // fails, that failure is logged and the list becomes "unknown", so the missing-column
            // error is still the one thrown.
            val availableColumns: String = try {
                val columnNames = cursor.columnNames
                val builder = StringBuilder()
                (builder as Appendable).append("")
                var count = 0
                for (columnName in columnNames) {
                    // count is raised before the test, so the separator goes before every name
                    // except the first: columns ["a", "b"] produce "a, b".
                    if (++count > 1) {
                        (builder as Appendable).append(", ")
                    }
                    FormatHelpers.appendElement(builder, columnName, null)
                }
                (builder as Appendable).append("")
                builder.toString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            // Reached on every miss. A message looks like "column 'total' does not exist.
            // Available columns: id, name".
            throw IllegalArgumentException(
                TextJoin.concat(
                    "column '", name,
                    "' does not exist. Available columns: ", availableColumns
                )
            )
        }

        /** Waits for a completed future, restoring the interrupt flag if an interruption was swallowed. */
        @JvmStatic
        fun getUninterruptibly(future: Future<*>): Any? {
            // Precondition: the future is already done, otherwise Guava's checkState throws
            // IllegalStateException with the future in the message. Because of this check, the get
            // below does not wait for a result to be computed.
            Preconditions.checkState(future.isDone, "Future was expected to be done: %s", future)
            var interrupted = false
            try {
                while (true) {
                    try {
                        // ExecutionException and CancellationException from get pass straight to
                        // the caller; only InterruptedException is caught.
                        return future.get()
                    } catch (e: InterruptedException) {
                        // The interrupt is noted and get is tried again; a done future still holds
                        // its outcome, so the retry returns it.
                        interrupted = true
                    }
                }
            } finally {
                // Runs on both the return path and the exception path, setting the thread's
                // interrupt flag again so callers further up still see that an interrupt arrived.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun getEllipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
            // lineLeft is negative when a left-to-right line starts left of the layout's origin,
            // which is the case this function corrects.
            val lineLeft = layout.getLineLeft(line)
            @Suppress("UNUSED_VARIABLE")
            val defaults = EllipsisDefaults.DEFAULT
            // Applies only to lines that contain ellipsized characters, run left to right
            // (paragraph direction 1, Layout.DIR_LEFT_TO_RIGHT) and start left of zero; every
            // other line gets 0.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // Distance from the line's left edge to where the ellipsis begins, i.e. the width
                // of the text kept before it.
                val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                // Visible width: the kept text plus one U+2026 ellipsis measured with the caller's
                // paint.
                val textWidth = paint.measureText("\u2026") + ellipsisOffset
                val paragraphAlignment = layout.getParagraphAlignment(line)
                val abs: Float
                val offset: Float
                // A centered paragraph splits the free space in half; any other alignment puts all
                // of it on one side.
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    abs = Math.abs(lineLeft)
                    offset = (layout.width - textWidth) / 2.0f
                } else {
                    abs = Math.abs(lineLeft)
                    offset = layout.width - textWidth
                }
                // Example: width 100, lineLeft -20 and the ellipsis starting at x 60 give an
                // offset of 80; with a 10-wide ellipsis textWidth is 90. A normal line returns 10
                // + 20 = 30, a centered one 5 + 20 = 25.
                return offset + abs
            }
            return 0.0f
        }

        @JvmStatic
        fun getEllipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
            @Suppress("UNUSED_VARIABLE")
            val defaults = EllipsisDefaults.DEFAULT
            // Mirror of the left version: only ellipsized right-to-left lines (direction -1,
            // Layout.DIR_RIGHT_TO_LEFT) whose right edge lies beyond the layout width are
            // corrected; others return 0.
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    // Width of the text kept between the ellipsis start and the line's right edge.
                    val ellipsisOffset = layout.getLineRight(line) - primaryHorizontal
                    val textWidth = paint.measureText("\u2026") + ellipsisOffset
                    val paragraphAlignment = layout.getParagraphAlignment(line)
                    val overflow: Float
                    val offset: Float
                    if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                        // overflow is negative on this path, because lineRight is larger than the
                        // width.
                        overflow = layout.width - layout.getLineRight(line)
                        offset = (layout.width - textWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        offset = layout.width - textWidth
                    }
                    // Example: width 100, lineRight 120 and the ellipsis at x 40 give an offset of
                    // 80 and, with a 10-wide ellipsis, textWidth 90. A normal line returns -20 -
                    // 10 = -30, a centered one -20 - 5 = -25.
                    return overflow - offset
                }
            }
            return 0.0f
        }

        /**
         * Shows [next] in the container that holds [fragment]'s view, sliding in from the right; back
         * returns to [fragment] (the supplier screens and the orders map; the supplier detail does the
         * same inline with a fragment class).
         */
        @JvmStatic
        fun replaceFragment(fragment: Fragment, next: Fragment, tag: String) {
            // The container id comes from the ViewGroup that holds the current fragment's view.
            // requireView throws IllegalStateException when that view does not exist, and the cast
            // fails if the parent is not a ViewGroup.
            val id = (fragment.requireView().parent as ViewGroup).id
            // All steps go into one transaction. commit schedules it on the main thread rather
            // than running it now, and throws IllegalStateException if the fragment manager has
            // already saved its state.
            fragment.parentFragmentManager.beginTransaction().apply {
                // Arguments follow FragmentTransaction order: enter, exit, popEnter, popExit. The
                // last two play when back returns to the old fragment.
                setCustomAnimations(
                    com.dorsaren.makipos.R.anim.slide_to_left_coming,
                    com.dorsaren.makipos.R.anim.slide_to_right_coming,
                    com.dorsaren.makipos.R.anim.slide_to_left_going,
                    com.dorsaren.makipos.R.anim.slide_to_right_going
                )
                // The back-stack entry is recorded in the same transaction as the replace, so
                // popping it undoes exactly this replace; tag also names the entry.
                addToBackStack(tag)
                // replace removes whatever the container currently holds, normally fragment
                // itself, and adds next under tag.
                replace(id, next, tag)
            }.commit()
        }

        @JvmStatic
        fun hideKeyboard(fragment: Fragment) {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
            val systemService = fragment.requireActivity().getSystemService("input_method")
            val manager = systemService as InputMethodManager
            val currentFocus = fragment.requireActivity().currentFocus
            // Uses the window token of the focused view. With nothing focused it falls back to a
            // new View created on fragment.activity, which is not attached to any window. Flag 0
            // asks for no special hide behaviour.
            manager.hideSoftInputFromWindow((currentFocus ?: View(fragment.activity)).windowToken, 0)
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // 0 is InputType.TYPE_NULL, so this is true for any input type other than that one.
            return text.inputType != 0
        }

        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            // User-locked storage exists only from API 24 on, so older platforms report true and
            // newer ones defer to LocaleChecker.isUserUnlocked.
            if (Build.VERSION.SDK_INT >= 24) {
                return LocaleChecker.isUserUnlocked(context)
            }
            return true
        }

        @JvmStatic
        fun persistLocales(context: Context, locales: String) {
            // An empty string means no app locales: the record file is deleted instead of written,
            // so a later readLocales takes its file-not-found path and returns "".
            if (locales == "") {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                return
            }
            val stream: FileOutputStream
            try {
                // Mode 0 is Context.MODE_PRIVATE, so each write replaces the whole file and it
                // holds only this one value.
                stream = context.openFileOutput(
                    "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file",
                    0
                )
            } catch (e: FileNotFoundException) {
                // If the file cannot be opened, the call logs a warning and returns without
                // writing anything.
                Log.w(
                    "AppLocalesStorageHelper",
                    "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing "
                )
                return
            }
            val serializer = Xml.newSerializer()
            try {
                // A null encoding leaves the choice to the serializer, while startDocument
                // declares UTF-8 and standalone. The output is one element, <locales
                // application_locales="..."/>, the element readLocales scans for.
                serializer.setOutput(stream, null)
                serializer.startDocument("UTF-8", true)
                serializer.startTag(null, "locales")
                serializer.attribute(null, "application_locales", locales)
                serializer.endTag(null, "locales")
                serializer.endDocument()
                Log.d(
                    "AppLocalesStorageHelper",
                    "Storing App Locales : app-locales: " + locales + " persisted successfully."
                )
            } catch (e: Exception) {
                // Any failure while writing is logged and not rethrown, so the caller cannot tell
                // a failed write from a successful one.
                Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: " + locales, e)
            } finally {
                // The stream is closed on every path, and an IOException from close is ignored.
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        fun readLocales(context: Context): String {
            // Starts empty, so every failure path below ends with "".
            var appLocales = ""
            val stream: FileInputStream
            try {
                // A missing file is the normal case when no locales were stored, and returns "" at
                // once.
                stream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            } catch (e: FileNotFoundException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
                return ""
            }
            try {
                val parser = Xml.newPullParser()
                parser.setInput(stream, "UTF-8")
                // Parser depth before the first tag is read; an end tag at or above this depth
                // means the document element has closed.
                val depth = parser.depth
                while (true) {
                    // Event numbers are XmlPullParser constants: 1 END_DOCUMENT, 3 END_TAG, 4
                    // TEXT.
                    val next = parser.next()
                    // Stop at end of document or at the end tag closing the starting depth
                    if (next == 1 || next == 3 && parser.depth <= depth) {
                        break
                    }
                    // End tags, text and start tags not named locales are passed over. The first
                    // locales start tag ends the scan with its application_locales attribute.
                    if (next == 3 || next == 4 || parser.name != "locales") {
                        continue
                    }
                    appLocales = parser.getAttributeValue(null, "application_locales")
                    break
                }
            } catch (e: XmlPullParserException) {
                // Parse and I/O errors are logged and leave appLocales at whatever it held,
                // normally "".
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
            } catch (e: IOException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
            // A non-empty result is only logged. An empty one deletes the file, so an empty or
            // unreadable record is cleared and later reads take the not-found path.
            if (!appLocales.isEmpty()) {
                Log.d(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: "
                            + appLocales
                )
            } else {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            }
            return appLocales
        }

        @JvmStatic
        fun rememberNavController(navigators: Array<RouteNavigator>, composer: Composer): NavHostController {
            // The current Android Context is read from LocalContext through the composer; a new
            // context instance rebuilds the factory below.
            val context = composer.consume(LocalContext) as Context
            // A copy of the navigators array is passed as the input list of
            // SaveableHelpers.rememberSaveable, together with the saver and the factory.
            val inputs = Arrays.copyOf(navigators, navigators.size)
            val saveState = SaveStateLambda.INSTANCE
            val restore = RestoreLambda(context, 25)
            @Suppress("UNUSED_VARIABLE")
            val defaultSaver = Savers.DEFAULT
            // The saver pairs SaveStateLambda with a RestoreLambda that holds the context, the two
            // halves used to save the controller and rebuild it.
            val saver = StateSaver(17, saveState, restore)
            // changedInstance runs on every pass, before the remembered value is read, so the slot
            // order is the same each time. The factory is created on first composition and again
            // only when the context instance changes.
            val contextChanged = composer.changedInstance(context)
            var factory = composer.rememberedValue()
            if (contextChanged || factory === EmptySlot.VALUE) {
                factory = ControllerFactory(context, 2)
                composer.updateRememberedValue(factory)
            }
            // The factory is the fallback that builds a controller; the saver supplies one when
            // saved state exists.
            val controller = SaveableHelpers.rememberSaveable(
                inputs, saver, null, factory as Function0<*>, composer, 0, 4
            ) as NavHostController
            // Each navigator is added to the controller's provider on every pass, after the
            // controller is obtained, so a restored controller receives them as well.
            for (navigator in navigators) {
                controller.navigatorProvider.addNavigator(navigator)
            }
            return controller
        }

        @JvmStatic
        fun shareViewAsImage(context: Context, view: NestedScrollView, width: Int?, height: Int?) {
            // The Date's toString becomes the temp file's name prefix further down.
            val date = Date()
            DateFormat.format("yyyy-MM-dd_hh:mm:ss", date)
            try {
                val cacheDir = context.cacheDir
                // width and height must be non-null; a null makes !! throw NullPointerException,
                // which the catch-all below prints instead of passing on.
                val bitmap = Bitmap.createBitmap(width!!, height!!, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The canvas gets a solid color fill before the view draws on it, so the JPEG has
                // an opaque background.
                canvas.drawColor(-1)
                // The view draws itself onto a bitmap of the given size; anything beyond width ×
                // height is cut off.
                view.draw(canvas)
                // The file goes into the app's cache directory; File.createTempFile adds a unique
                // part between the date prefix and the .jpg suffix.
                val file = File.createTempFile(date.toString(), ".jpg", cacheDir)
                // use closes the stream even if compression throws; quality 100 is the highest
                // JPEG quality.
                FileOutputStream(file).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                }
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                // The authority packageName + ".provider" must match a FileProvider declared in
                // the manifest that exposes the cache directory, otherwise getUriForFile throws
                // IllegalArgumentException, which the catch prints.
                val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file!!)
                intent.setDataAndType(uri, "image/*")
                intent.putExtra("android.intent.extra.STREAM", uri)
                // Both grants let the receiving app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // A chooser titled "Compartir" lets the user pick the receiving app. Any exception
                // in the whole sequence is printed and swallowed, so the caller gets no signal of
                // failure.
                context.startActivity(Intent.createChooser(intent, "Compartir"))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun transformDirect(input: ListenableFuture<*>, function: AnyFunction): TransformFuture {
            val executor = DirectExecutor.INSTANCE
            val future = TransformFuture()
            future.r = input
            future.s = function
            // r and s are filled before the future is registered, so the listener sees both when
            // it runs. The future itself is the Runnable given to addListener and runs on
            // DirectExecutor.INSTANCE; if input is already done, Guava runs it during this call.
            input.addListener(future, executor)
            return future
        }

        @JvmStatic
        fun titledScaffold(
            title: AnnotatedString?,
            navigator: NavigationHandler?,
            scaffoldState: ScaffoldState?,
            actions: Function3<*, *, *, *>?,
            content: ComposableLambda?,
            composer: Composer,
            changed: Int
        ) {
            // Each parameter owns three bits of changed and dirty, starting at bit 1: 2 in a slot
            // means unchanged, 4 means changed. Bit 0 comes from the caller, and the group ends
            // with endRestartGroup whatever branch runs.
            composer.startRestartGroup(-1357853647)
            // Slot 0 (bits 1–3) is title: if the caller left the slot at 0, equality with the
            // stored value decides 4 or 2.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            // Slot 1 (bits 4–6) is navigator, compared by identity with changedInstance.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigator)) 32 else 16)
            }
            // scaffoldState's slot is set to unchanged (0x80) and actions' slot gets 0xc00 without
            // reading either value, so neither argument can stop this function from skipping.
            var dirty2 = (if ((changed and 0x180) == 0) dirty or 0x80 else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                // content is slot 4 (bits 13–15): 16384 when changed, 8192 when unchanged.
                dirty2 = dirty2 or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val state: ScaffoldState?
            val actionsContent: Function3<*, *, *, *>?
            if ((dirty2 and 0x2493) == 9362 && composer.skipping) {
                // When skipped, the restart block records the incoming scaffoldState and actions.
                composer.skipToGroupEnd()
                state = scaffoldState
                actionsContent = actions
            } else {
                composer.startDefaults()
                val dirty3: Int
                // When bit 0 of changed is set and composer.defaultsInvalid is false, the defaults
                // group is skipped and the arguments are used as passed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirty3 = dirty2 and 0x380.inv()
                    state = scaffoldState
                    actionsContent = actions
                } else {
                    // On any other pass, a remembered scaffold state and
                    // TopBarSlots.DEFAULT_ACTIONS are used in place of the two arguments, and
                    // these are what the restart block stores.
                    state = ScaffoldHelpers.rememberScaffoldState(composer)
                    dirty3 = dirty2 and 0x380.inv()
                    actionsContent = TopBarSlots.DEFAULT_ACTIONS
                }
                composer.endDefaults()
                // The top-bar slot is a composable lambda holding title, navigator and the chosen
                // actions. (dirty3 shl 9) and 0x1c00000 moves content's bits from 13–15 to 22–24
                // of the scaffold's second flag word.
                ScaffoldHelpers.scaffold(
                    null, state,
                    ComposableLambdas.create(
                        1397954124,
                        TitleBarContent(title as Any?, navigator as Any?, actionsContent as Any?, 11), composer
                    ),
                    null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composer, 384,
                    (dirty3 shl 9) and 0x1c00000, 131065
                )
            }
            // endRestartGroup returns null when nothing in the group needs to be re-run. Otherwise
            // the update block re-runs this call with the values used on this pass.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DispatchLambda(title, navigator, state, actionsContent, content, changed, 9)
            }
        }

        @JvmStatic
        fun backScaffold(
            title: String,
            onBackPressed: Function0<*>,
            scaffoldState: ScaffoldState?,
            actions: Function3<*, *, *, *>?,
            content: ComposableLambda?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Same frame as titledScaffold, but the title is plain text and back handling is a
            // callback. defaults marks parameters to replace: bit 4 means scaffoldState, bit 8
            // means actions.
            composer.startRestartGroup(-1601756469)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBackPressed)) 32 else 16)
            }
            var state = scaffoldState
            if ((changed and 0x180) == 0) {
                // A defaulted scaffoldState is reported unchanged (128) without comparing it,
                // since its value is produced in the defaults block.
                dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(scaffoldState)) 256 else 128)
            }
            val actionsDefault = defaults and 8
            var actionsContent = actions
            if (actionsDefault != 0) {
                // A defaulted actions slot gets both low bits (0xc00), which also satisfies the
                // skip test.
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // On a restart with valid defaults the state argument is kept, and slot 2's
                    // bits are cleared when it was defaulted, so the scaffold call is not told to
                    // compare it.
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else {
                    if ((defaults and 4) != 0) {
                        // Otherwise a defaulted state is remembered here. Example: defaults = 12
                        // replaces both scaffoldState and actions, with the remembered state and
                        // TopBarSlots.DEFAULT_BACK_ACTIONS.
                        state = ScaffoldHelpers.rememberScaffoldState(composer)
                        dirty = dirty and 0x380.inv()
                    }
                    if (actionsDefault != 0) {
                        actionsContent = TopBarSlots.DEFAULT_BACK_ACTIONS
                    }
                }
                composer.endDefaults()
                // ((dirty shr 3) and 0x70) moves scaffoldState's bits from slot 2 to slot 1, the
                // state argument's position in the scaffold call; content moves to bits 22–24 as
                // in titledScaffold.
                ScaffoldHelpers.scaffold(
                    null, state,
                    ComposableLambdas.create(1452473936, TitleBarContent(title, onBackPressed, actionsContent, 10), composer),
                    null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composer,
                    ((dirty shr 3) and 0x70) or 0x180, (dirty shl 9) and 0x1c00000, 131065
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block stores the resolved state and actions with the original
                // changed and defaults, so a restart applies the same default rules again.
                scope.updateBlock = BackScaffoldRestart(title, onBackPressed, state, actionsContent, content, changed, defaults)
            }
        }

        @JvmStatic
        fun closableDialogHeader(title: String, onClosePressed: Function0<*>, composer: Composer, changed: Int) {
            // Two slots. The group is skipped when both title and onClosePressed are unchanged and
            // bit 0 is clear, e.g. 2 | 16 = 18, and 18 and 0x13 = 18.
            composer.startRestartGroup(-1924791527)
            val dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            val dirty2 = if ((changed and 0x30) == 0) {
                dirty or (if (composer.changedInstance(onClosePressed)) 32 else 16)
            } else {
                dirty
            }
            if ((dirty2 and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A white surface bar whose content, DialogTitleContent, holds title and
                // onClosePressed.
                Bars.surfaceBar(
                    null, ColorValues.WHITE, 0L, 0.0f, null,
                    ComposableLambdas.create(-1301186294, DialogTitleContent(title, onClosePressed, 1), composer),
                    composer, 196656
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogHeaderRestart(title, onClosePressed, changed, 2)
            }
        }

        @JvmStatic
        fun titleTopBar(
            title: Function2<*, *, *>,
            navigationIcon: Function2<*, *, *>?,
            actions: Function3<*, *, *, *>?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(624612172)
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(title)) 4 else 2) else changed
            // Slot 0 (title) and slot 1 (navigationIcon) are compared by identity; actions' slot
            // gets 0x180 without being read, so it cannot stop a skip.
            val dirty2 = (if ((changed and 0x30) == 0) {
                dirty or (if (composer.changedInstance(navigationIcon)) 32 else 16)
            } else {
                dirty
            }) or 0x180
            val actionsContent: Function3<*, *, *, *>?
            if ((dirty2 and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                actionsContent = actions
            } else {
                // A pass that is not skipped hands TopBarSlots.DEFAULT_TITLE_ACTIONS to the bar,
                // and that value is what the restart block stores.
                val defaultActions = TopBarSlots.DEFAULT_TITLE_ACTIONS
                val background = ColorValues.WHITE
                val titleContent = ComposableLambdas.create(1218096904, TitleText(title, 1), composer)
                // Shifting left by 3 moves each slot up one place: navigationIcon's bits (0x70)
                // become 0x380 and actions' bits (0x380) become 0x1c00, the bar's third and fourth
                // arguments.
                val shifted = dirty2 shl 3
                Bars.topBar(
                    titleContent, null, navigationIcon, defaultActions, background, 0L, 0.0f, composer,
                    (shifted and 0x380) or 0x6006 or (shifted and 0x1c00), 98
                )
                actionsContent = defaultActions
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FlowLambda(title, navigationIcon, actionsContent, changed, 27)
            }
        }

        @JvmStatic
        fun subtitleTopBar(
            title: AnnotatedString?,
            subtitle: String?,
            navigator: NavigationHandler?,
            actions: Function3<*, *, *, *>?,
            elevation: Float,
            composer: Composer,
            changed: Int
        ) {
            // Slot 1 (subtitle) is set to 0x30 and slot 4 (elevation) to 0x2000 without
            // comparisons; title, navigator and actions are compared.
            composer.startRestartGroup(-867630210)
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigator)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            var barElevation = elevation
            val shownSubtitle: String?
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                shownSubtitle = subtitle
            } else {
                composer.startDefaults()
                val dirty2: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirty2 = dirty and 0xe000.inv()
                    shownSubtitle = subtitle
                } else {
                    // On passes that compute defaults, elevation becomes BarDefaults.ELEVATION and
                    // the subtitle shown is null.
                    barElevation = BarDefaults.ELEVATION
                    dirty2 = dirty and 0xe000.inv()
                    shownSubtitle = null
                }
                composer.endDefaults()
                val background = ColorValues.WHITE
                // (dirty2 and 0x1c00) passes actions' bits unchanged, since actions is also the
                // bar's fourth argument.
                Bars.topBar(
                    ComposableLambdas.create(444865850, SubtitledTitle(12, shownSubtitle, title), composer), null,
                    ComposableLambdas.create(180218360, NavigationIconContent(navigator, 11), composer),
                    actions, background, 0L, barElevation, composer, (dirty2 and 0x1c00) or 0x6186, 34
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TopBarRestart(title, shownSubtitle, navigator, actions, barElevation, changed)
            }
        }

        @JvmStatic
        fun detailTopBar(
            title: String,
            subtitle: String?,
            onBackPressed: Function0<*>,
            actions: Function3<*, *, *, *>?,
            elevation: Float,
            titleFlag: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // defaults marks parameters to replace: bit 2 subtitle, bit 8 actions, bit 0x10
            // elevation, bit 0x20 titleFlag. A set bit makes the value null,
            // TopBarSlots.DEFAULT_DETAIL_ACTIONS, BarDefaults.ELEVATION or false, respectively.
            composer.startRestartGroup(1937611354)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            val subtitleDefault = defaults and 2
            var shownSubtitle = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBackPressed)) 256 else 128)
            }
            val actionsDefault = defaults and 8
            var actionsContent = actions
            if (actionsDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
            }
            var barElevation = elevation
            if ((changed and 0x6000) == 0) {
                // elevation is compared only when it is not defaulted; a defaulted one is reported
                // unchanged (8192).
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(elevation)) 16384 else 8192)
            }
            val flagDefault = defaults and 0x20
            var flag = titleFlag
            if (flagDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(titleFlag)) 131072 else 65536)
            }
            // Six slots: 0x12493 against 74898 needs bits 1, 4, 7, 10, 13 and 16 set and bit 0
            // clear.
            if ((dirty and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if (subtitleDefault != 0) {
                        shownSubtitle = null
                    }
                    if (actionsDefault != 0) {
                        actionsContent = TopBarSlots.DEFAULT_DETAIL_ACTIONS
                    }
                    if ((defaults and 0x10) != 0) {
                        barElevation = BarDefaults.ELEVATION
                        dirty = dirty and 0xe000.inv()
                    }
                    if (flagDefault != 0) {
                        flag = false
                    }
                }
                composer.endDefaults()
                val background = ColorValues.WHITE
                // (dirty shl 6) and 0x380000 moves elevation's bits from slot 4 to slot 6, where
                // barElevation sits among the bar's arguments; actions stays in slot 3.
                Bars.topBar(
                    ComposableLambdas.create(-790996706, DetailTitleContent(5, shownSubtitle, title, flag), composer), null,
                    ComposableLambdas.create(1140128928, BackNavigationIcon(0, onBackPressed), composer),
                    actionsContent, background, 0L, barElevation, composer,
                    (dirty and 0x1c00) or 0x6186 or ((dirty shl 6) and 0x380000), 34
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The resolved values are stored together with the original changed and defaults.
                scope.updateBlock = DetailTopBarRestart(
                    title, shownSubtitle, onBackPressed, actionsContent, barElevation, flag, changed, defaults
                )
            }
        }

        @JvmStatic
        fun inputDialog(onDismissRequest: Function0<*>, onSubmit: Function1<*, *>, composer: Composer, changed: Int) {
            // Slot 0 is onDismissRequest and slot 1 is onSubmit, both compared by identity.
            composer.startRestartGroup(1336912707)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSubmit)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Three remembered values, each in its own replace group: the typed text starting
                // empty, a FocusRequester, and the effect that uses it. All three are created on
                // first composition and kept afterwards.
                composer.startReplaceGroup(643655655)
                var textValue = composer.rememberedValue()
                val empty = EmptySlot.VALUE
                if (textValue === empty) {
                    textValue = StateHelpers.mutableStateOf("", SlotMarker.STRUCTURAL)
                    composer.updateRememberedValue(textValue)
                }
                val text = textValue as MutableState
                var focusValue = GroupHelpers.nextReplaceGroupValue(643657881, composer, false)
                if (focusValue === empty) {
                    focusValue = FocusRequester()
                    composer.updateRememberedValue(focusValue)
                }
                val focusTarget = focusValue as FocusRequester
                composer.endReplaceGroup()
                composer.startReplaceGroup(643660188)
                var effectValue = composer.rememberedValue()
                if (effectValue === empty) {
                    effectValue = RequestFocusEffect(focusTarget, null)
                    composer.updateRememberedValue(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composer.endReplaceGroup()
                // Keyed on Unit, a key that never changes, so the effect is not restarted by
                // recomposition.
                Effects.launchedEffect(composer, Unit, effect)
                // (dirty and 0xe) passes onDismissRequest's bits as the dialog's first slot. The
                // body receives the text state, the focus requester and both callbacks.
                FlowHelpers.dialog(
                    onDismissRequest, null,
                    ComposableLambdas.create(213404940, InputDialogContent(text, focusTarget, onDismissRequest, onSubmit, 1), composer),
                    composer, (dirty and 0xe) or 0x180, 2
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DialogRestart(onDismissRequest, onSubmit, changed, 2)
            }
        }

        @JvmStatic
        fun amountDialog(
            type: Int,
            title: String,
            amount: String,
            handler: AmountSubmitHandler?,
            composer: Composer,
            changed: Int
        ) {
            val amountText = amount
            // Four compared slots: type, title, amount and handler. Bit 12 (0x1000) makes the
            // handler check use identity instead of equality.
            composer.startRestartGroup(-213473308)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(type)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(amount)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                val handlerChanged = if ((changed and 0x1000) == 0) composer.changed(handler) else composer.changedInstance(handler)
                dirty = dirty or (if (handlerChanged) 2048 else 1024)
            }
            // 0x493 against 1170 checks the unchanged bit of all four slots and that bit 0 is
            // clear.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // text holds what the user types and starts empty; amount only feeds the
                // placeholder and the button label.
                composer.startReplaceGroup(1186931097)
                var textValue = composer.rememberedValue()
                val empty = EmptySlot.VALUE
                if (textValue === empty) {
                    textValue = StateHelpers.mutableStateOf("", SlotMarker.STRUCTURAL)
                    composer.updateRememberedValue(textValue)
                }
                val text = textValue as MutableState
                var focusValue = GroupHelpers.nextReplaceGroupValue(1186933335, composer, false)
                if (focusValue === empty) {
                    focusValue = FocusRequester()
                    composer.updateRememberedValue(focusValue)
                }
                val focusTarget = focusValue as FocusRequester
                composer.endReplaceGroup()
                composer.startReplaceGroup(1186935515)
                var effectValue = composer.rememberedValue()
                if (effectValue === empty) {
                    effectValue = FocusEffect(focusTarget, null)
                    composer.updateRememberedValue(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composer.endReplaceGroup()
                // Keyed on Unit with the remembered FocusEffect, so recomposition does not restart
                // it.
                Effects.launchedEffect(composer, Unit, effect)
                val modifierRoot = Modifier
                val columnModifier = Sizes.fillMaxWidth(modifierRoot, 1.0f)
                val centerHorizontally = Alignment.CenterHorizontally
                // Outer column: full width, children centered horizontally; the last endNode in
                // this branch closes it.
                val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ModifierOps.materialize(composer, columnModifier)
                val nodeFactory = NodeSetters.CONSTRUCTOR
                // Every layout node here follows one sequence: startReusableNode, create the node
                // while inserting or reuse the existing one, then set measure policy, locals, key
                // hash and modifier. The key hash is written only on insert or when the stored
                // value differs.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                StateHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.SET_LOCALS
                StateHelpers.setNodeValue(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeOps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                StateHelpers.setNodeValue(composer, columnMaterialized, setModifier)
                val horizontalPadding = 16f
                val padding = Paddings.values(2, horizontalPadding)
                val titleModifier = Paddings.padding(
                    Paddings.padding(modifierRoot, padding), 0.0f, 24f, 1
                )
                val typographyLocal = TypeLocals.TYPOGRAPHY
                val headingStyle = (composer.consume(typographyLocal) as Typography).heading
                val colorsLocal = ColorLocals.COLORS
                // ((dirty shr 3) and 0xe) moves title's bits from slot 1 to slot 0, the text
                // argument of Texts.text.
                Texts.text(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyWith(
                        headingStyle, (composer.consume(colorsLocal) as Colors).accent(), 0L, null, null, null, 0L,
                        null, 0, 0L, null, null, 16777214
                    ),
                    composer, ((dirty shr 3) and 0xe) or 0x30, 0, 65532
                )
                MaterialCalls.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                // A box under the divider holds both the placeholder and the entry row, so the two
                // overlap instead of stacking.
                val boxModifier = Paddings.padding(
                    Paddings.padding(HorizontalAlignElement(centerHorizontally), padding),
                    0.0f, 36f, 1
                )
                val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ModifierOps.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                StateHelpers.setNodeValue(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeOps.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(composer, boxMaterialized, setModifier)
                val boxScope = LayoutScopes.BOX
                composer.startReplaceGroup(-1527014155)
                // Placeholder shown while nothing has been typed
                if ((text.value as String).length == 0) {
                    // Shows amount, or "0.00" when amount is empty, in gray and centered; it
                    // disappears as soon as text holds one character.
                    Texts.text(
                        if (amount.length == 0) "0.00" else amountText,
                        boxScope.align(modifierRoot, Alignment.Center), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyWith(
                            (composer.consume(typographyLocal) as Typography).display, ColorValues.GRAY, 0L, null, null,
                            null, 0L, null, 3, 0L, null, null, 16744446
                        ),
                        composer, 0, 0, 65532
                    )
                }
                composer.endReplaceGroup()
                val centerVertically = Alignment.CenterVertically
                // Row of a fixed "S/" prefix and the input field, vertically centered.
                val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierOps.materialize(composer, modifierRoot)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                StateHelpers.setNodeValue(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeOps.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(composer, rowMaterialized, setModifier)
                val localStyle = composer.consume(Texts.LOCAL_STYLE) as TextStyle
                val accentColor = (composer.consume(colorsLocal) as Colors).accent()
                val boldWeight = FontWeights.BOLD
                Texts.text(
                    "S/", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyWith(
                        localStyle, accentColor, FormatHelpers.toSp(16), boldWeight, null, null, 0L, null, 0, 0L, null,
                        null, 16777208
                    ),
                    composer, 6, 0, 65534
                )
                val value = text.value as String
                val fieldStyle = TextStyle.copyWith(
                    (composer.consume(typographyLocal) as Typography).display,
                    (composer.consume(colorsLocal) as Colors).accent(), 0L, null, null, null, 0L, null, 3, 0L,
                    null, null, 16744446
                )
                // The field is 150 wide and bound to focusTarget, the same requester held by the
                // launched effect.
                val fieldModifier = Decorations.focusRequester(
                    Sizes.width(modifierRoot, 150f), focusTarget
                )
                val keyboard = KeyboardSettings.create(9, 7, 115)
                composer.startReplaceGroup(-493222563)
                // The change callback writes into text. It is remembered once, because the text
                // state object never changes.
                var onValueChangeValue = composer.rememberedValue()
                if (onValueChangeValue === empty) {
                    onValueChangeValue = TextUpdateLambda(11, text)
                    composer.updateRememberedValue(onValueChangeValue)
                }
                val onValueChange = onValueChangeValue as Function1<*, *>
                composer.endReplaceGroup()
                val amountState: ReadableValue = text
                TextFields.basicTextField(
                    value, onValueChange, fieldModifier, false, false, fieldStyle, keyboard, null, false, 0, 0, null,
                    null, null, null, null, composer, 48, 0, 65432
                )
                // The two endNode calls close the row and then the box, in reverse order of
                // opening; the column stays open for the button.
                composer.endNode()
                composer.endNode()
                composer.startReplaceGroup(-530215032)
                // The submit callback is rebuilt when type changed (slot 0 = 4) or handler
                // changed. The && means changedInstance(handler) runs only when bit 12 is set and
                // slot 3 did not already report a change.
                val invalid = ((dirty and 0xe) == 4) or
                        ((dirty and 0x1c00) == 2048 || (dirty and 0x1000) != 0 && composer.changedInstance(handler))
                var submitValue = composer.rememberedValue()
                if (invalid || submitValue === empty) {
                    // Captures handler, type and the text state, so it reads the typed value when
                    // clicked rather than the value at composition.
                    submitValue = AmountSubmitLambda(handler, type, 1, amountState)
                    composer.updateRememberedValue(submitValue)
                }
                val onSubmitClick = submitValue as Function0<*>
                composer.endReplaceGroup()
                // Enabled only while the typed text gives a non-null result from
                // NumberParsing.parseOrNull.
                Controls.button(
                    onSubmitClick,
                    Sizes.height(
                        Paddings.padding(
                            Paddings.padding(
                                Sizes.fillMaxWidth(modifierRoot, 1.0f), padding
                            ), 0.0f, horizontalPadding, 0.0f, 64f, 5
                        ), 48f
                    ),
                    NumberParsing.parseOrNull(amountState.value as String) != null, null, null, null, null, null, null,
                    ComposableLambdas.create(612762046, AmountButtonLabel(amount, 5), composer), composer, 805306416, 504
                )
                // Closes the outer column.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AmountDialogRestart(type, title, amount, handler, changed)
            }
        }

        @JvmStatic
        fun employeeDetailRoute(
            navigator: NavigationHandler?,
            events: ScreenEvents?,
            viewModel: EmployeeViewModel?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1706557265)
            // Slot 0 is navigator and slot 1 is events, both compared by identity.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(navigator)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(events)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // viewModel is always reported unchanged; the instance actually used is settled in
                // the defaults block.
                dirty = dirty or 0x80
            }
            var model = viewModel
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val dirty2: Int
                val current: EmployeeViewModel
                // On a restart with valid defaults the argument is used and must be non-null. It
                // is the model stored by the previous pass's restart block, and !! throws
                // otherwise.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirty2 = dirty and 0x380.inv()
                    current = viewModel!!
                } else {
                    // Otherwise the ViewModel comes from the current LocalViewModelStoreOwner, and
                    // a missing owner throws IllegalStateException. Owners with a default factory
                    // supply their creation extras, others EmptyExtras.INSTANCE.
                    composer.startReplaceableGroup(1729797275)
                    val owner = OwnerLocals.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    current = ComposeOps.obtainViewModel(EmployeeViewModel::class.java, owner, extras, composer, false) as EmployeeViewModel
                    composer.endReplaceableGroup()
                    dirty2 = dirty and 0x380.inv()
                }
                // model is what the restart block stores, so later restarts reuse this instance.
                model = current
                composer.endDefaults()
                // Four flows of the model are collected into state; canUpdate starts as false
                // until its flow emits.
                val employeeState = FlowHelpers.collectState(current.employee, composer)
                val uiState = FlowHelpers.collectState(current.uiState, composer)
                val canUpdateState = FlowHelpers.collectStateWithInitial(current.canUpdate, false, composer, 48)
                val statusState = FlowHelpers.collectState(current.resultState, composer)
                composer.startReplaceGroup(-470583171)
                // A loading dialog is shown while the update status is an UpdateLoading value.
                if ((statusState.value as UpdateStatus) is UpdateLoading) {
                    AppWidgets.loadingDialog("Actualizando informaci\u00f3n, espere un momento", composer, 6, 0)
                }
                composer.endReplaceGroup()
                val scaffoldState = ScaffoldHelpers.rememberScaffoldState(composer)
                val employee = employeeState.value as EmployeeRealm?
                composer.startReplaceGroup(-470576317)
                val empty = EmptySlot.VALUE
                // While the employee is still null the screen is not composed; only the loading
                // dialog and the status effect can appear.
                if (employee != null) {
                    val detailState = uiState.value as EmployeeDetailState
                    composer.startReplaceGroup(-834569158)
                    // Each callback is a function reference bound to the current ViewModel,
                    // remembered in its own group and rebuilt only when the ViewModel instance
                    // changes. The group keys and the order of these blocks must stay fixed for
                    // the stored slots to line up.
                    val lastNameChanged = composer.changedInstance(current)
                    var lastNameValue = composer.rememberedValue()
                    if (lastNameChanged || lastNameValue === empty) {
                        lastNameValue = StringSetterReference(
                            1, current, EmployeeViewModel::class.java, "onLastNameChange",
                            "onLastNameChange(Ljava/lang/String;)V", 0, 29
                        )
                        composer.updateRememberedValue(lastNameValue)
                    }
                    val onLastNameChange = lastNameValue as KFunction<*>
                    composer.endReplaceGroup()
                    val canUpdate = canUpdateState.value as Boolean
                    composer.startReplaceGroup(-834565674)
                    val nameChanged = composer.changedInstance(current)
                    var nameValue = composer.rememberedValue()
                    if (nameChanged || nameValue === empty) {
                        nameValue = EmployeeFieldReference(
                            1, current, EmployeeViewModel::class.java, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0, 1
                        )
                        composer.updateRememberedValue(nameValue)
                    }
                    val onNameChange = nameValue as KFunction<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-834563977)
                    val phoneChanged = composer.changedInstance(current)
                    var phoneValue = composer.rememberedValue()
                    if (phoneChanged || phoneValue === empty) {
                        phoneValue = EmployeeFieldReference(
                            1, current, EmployeeViewModel::class.java, "onPhoneChange", "onPhoneChange(Ljava/lang/String;)V", 0, 2
                        )
                        composer.updateRememberedValue(phoneValue)
                    }
                    val onPhoneChange = phoneValue as KFunction<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-834562282)
                    val codeChanged = composer.changedInstance(current)
                    var codeValue = composer.rememberedValue()
                    if (codeChanged || codeValue === empty) {
                        codeValue = EmployeeFieldReference(
                            1, current, EmployeeViewModel::class.java, "onCodeChange", "onCodeChange(Ljava/lang/String;)V", 0, 3
                        )
                        composer.updateRememberedValue(codeValue)
                    }
                    val onCodeChange = codeValue as KFunction<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-834560420)
                    val supervisorChanged = composer.changedInstance(current)
                    var supervisorValue = composer.rememberedValue()
                    if (supervisorChanged || supervisorValue === empty) {
                        supervisorValue = EmployeeFieldReference(
                            1, current, EmployeeViewModel::class.java, "onSupervisorChange", "onSupervisorChange(Z)V", 0, 4
                        )
                        composer.updateRememberedValue(supervisorValue)
                    }
                    val onSupervisorChange = supervisorValue as KFunction<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-834558438)
                    val priceChanged = composer.changedInstance(current)
                    var priceValue = composer.rememberedValue()
                    if (priceChanged || priceValue === empty) {
                        priceValue = EmployeeFieldReference(
                            1, current, EmployeeViewModel::class.java, "onCanChangePrice", "onCanChangePrice(Z)V", 0, 5
                        )
                        composer.updateRememberedValue(priceValue)
                    }
                    val onCanChangePrice = priceValue as KFunction<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-834556551)
                    val costChanged = composer.changedInstance(current)
                    var costValue = composer.rememberedValue()
                    if (costChanged || costValue === empty) {
                        costValue = EmployeeFieldReference(
                            1, current, EmployeeViewModel::class.java, "onSeeCostChange", "onSeeCostChange(Z)V", 0, 6
                        )
                        composer.updateRememberedValue(costValue)
                    }
                    val onSeeCostChange = costValue as KFunction<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-834554653)
                    val updateChanged = composer.changedInstance(current)
                    var updateValue = composer.rememberedValue()
                    if (updateChanged || updateValue === empty) {
                        // updateEmployeeInformation takes no argument, so this reference has arity
                        // 0 and is passed on as Function0.
                        updateValue = ActionReference(
                            0, current, EmployeeViewModel::class.java, "updateEmployeeInformation",
                            "updateEmployeeInformation()V", 0, 2
                        )
                        composer.updateRememberedValue(updateValue)
                    }
                    val onUpdateEmployee = updateValue as KFunction<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-834550853)
                    val stockChanged = composer.changedInstance(current)
                    var stockValue = composer.rememberedValue()
                    if (stockChanged || stockValue === empty) {
                        stockValue = EmployeeFieldReference(
                            1, current, EmployeeViewModel::class.java, "onMoveStockChange", "onMoveStockChange(Z)V", 0, 7
                        )
                        composer.updateRememberedValue(stockValue)
                    }
                    val onMoveStockChange = stockValue as KFunction<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-834548736)
                    val outflowChanged = composer.changedInstance(current)
                    var outflowValue = composer.rememberedValue()
                    if (outflowChanged || outflowValue === empty) {
                        outflowValue = EmployeeFieldReference(
                            1, current, EmployeeViewModel::class.java, "setFlagHideCashOutflow",
                            "setFlagHideCashOutflow(Z)V", 0, 0
                        )
                        composer.updateRememberedValue(outflowValue)
                    }
                    val onFlagHideCashOutflow = outflowValue as KFunction<*>
                    composer.endReplaceGroup()
                    // dirty2 and 0xe passes navigator as slot 0. (dirty2 shl 6) and 0x1c00 moves
                    // events from slot 1 to slot 3 of the second flag word, its place among the
                    // screen's later parameters.
                    employeeDetailScreen(
                        navigator, employee, detailState, canUpdate, scaffoldState,
                        onNameChange as Function1<*, *>, onLastNameChange as Function1<*, *>,
                        onPhoneChange as Function1<*, *>, onCodeChange as Function1<*, *>,
                        onSupervisorChange as Function1<*, *>, onCanChangePrice as Function1<*, *>,
                        onSeeCostChange as Function1<*, *>, onUpdateEmployee as Function0<*>, events,
                        onMoveStockChange as Function1<*, *>, onFlagHideCashOutflow as Function1<*, *>,
                        composer, dirty2 and 0xe, (dirty2 shl 6) and 0x1c00
                    )
                }
                composer.endReplaceGroup()
                val status = statusState.value as UpdateStatus
                composer.startReplaceGroup(-470546992)
                // The status effect is rebuilt when the status state object or the scaffold state
                // changes; both changed calls run every pass, because Kotlin's or on Booleans does
                // not short-circuit.
                val effectChanged = composer.changed(statusState) or composer.changed(scaffoldState)
                var effectValue = composer.rememberedValue()
                if (effectChanged || effectValue === empty) {
                    effectValue = EmployeeStatusEffect(scaffoldState, statusState, null)
                    composer.updateRememberedValue(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composer.endReplaceGroup()
                // Keyed on the current status value, so each new status restarts the effect with
                // the scaffold state and status state it holds.
                Effects.launchedEffect(composer, status, effect)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestartHandler(navigator, events, model, changed, 16)
            }
        }

        @JvmStatic
        fun employeeDetailScreen(
            navigator: NavigationHandler?,
            realm: EmployeeRealm?,
            uiState: EmployeeDetailState,
            canUpdate: Boolean,
            scaffoldState: ScaffoldState,
            onNameChange: Function1<*, *>,
            onLastNameChange: Function1<*, *>,
            onPhoneChange: Function1<*, *>,
            onCodeChange: Function1<*, *>,
            onSupervisorChange: Function1<*, *>,
            onCanChangePrice: Function1<*, *>,
            onSeeCostChange: Function1<*, *>,
            onUpdateEmployee: Function0<*>,
            events: ScreenEvents?,
            onMoveStockChange: Function1<*, *>,
            onFlagHideCashOutflow: Function1<*, *>,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            // Sixteen tracked parameters do not fit in one word of ten three-bit slots. changed
            // covers navigator through onSupervisorChange, and changed1 covers onCanChangePrice
            // through onFlagHideCashOutflow.
            composer.startRestartGroup(157778886)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(navigator)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(realm)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(uiState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(canUpdate)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(scaffoldState)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNameChange)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLastNameChange)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPhoneChange)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCodeChange)) 67108864 else 33554432)
            }
            val dirtyFirst = if ((changed and 0x30000000) == 0) {
                dirty or (if (composer.changedInstance(onSupervisorChange)) 536870912 else 268435456)
            } else {
                dirty
            }
            var dirtySecond = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedInstance(onCanChangePrice)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirtySecond = dirtySecond or (if (composer.changedInstance(onSeeCostChange)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirtySecond = dirtySecond or (if (composer.changedInstance(onUpdateEmployee)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirtySecond = dirtySecond or (if (composer.changedInstance(events)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirtySecond = dirtySecond or (if (composer.changedInstance(onMoveStockChange)) 16384 else 8192)
            }
            val dirtySecondFinal = if ((changed1 and 0x30000) == 0) {
                dirtySecond or (if (composer.changedInstance(onFlagHideCashOutflow)) 131072 else 65536)
            } else {
                dirtySecond
            }
            // Both words must show every slot unchanged: 0x12492493 checks bit 0 and ten slots of
            // the first word, and 0x12493 checks the six slots of the second.
            if ((dirtyFirst and 0x12492493) == 306783378 && (dirtySecondFinal and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The Context is read here and handed to the form content together with every
                // callback.
                val context = composer.consume(LocalContext) as Context
                // ((dirtyFirst shr 9) and 0x70) moves scaffoldState from slot 4 to slot 1, its
                // position in the scaffold call.
                ScaffoldHelpers.scaffold(
                    null, scaffoldState, ComposableLambdas.create(260129291, EmployeeTopBar(navigator, 1), composer),
                    null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.create(
                        -1630442108,
                        EmployeeFormContent(
                            onUpdateEmployee, canUpdate, realm, uiState, onNameChange, onLastNameChange, onPhoneChange,
                            onCodeChange, events, context, onSupervisorChange, onCanChangePrice, onSeeCostChange,
                            onMoveStockChange, onFlagHideCashOutflow
                        ), composer
                    ),
                    composer, ((dirtyFirst shr 9) and 0x70) or 0x180, 12582912, 131065
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EmployeeFormRestart(
                    navigator, realm, uiState, canUpdate, scaffoldState, onNameChange, onLastNameChange, onPhoneChange,
                    onCodeChange, onSupervisorChange, onCanChangePrice, onSeeCostChange, onUpdateEmployee, events,
                    onMoveStockChange, onFlagHideCashOutflow, changed, changed1
                )
            }
        }

        @JvmStatic
        fun expenseDialogContent(state: ExpenseDialogState?, expenses: List<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1236052031)
            var dirty = if ((changed and 6) == 0) {
                // Bit 3 of changed switches the state check from equality to identity.
                val stateChanged = if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)
                (if (stateChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(expenses)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (state is AmountEntryState) {
                composer.startReplaceGroup(-434814771)
                val type = state.type
                val initialAmount = state.initialAmount
                val onSubmit = state.onSubmit
                // changed 0 makes amountDialog compare all four of its arguments itself.
                amountDialog(type, state.title, initialAmount, onSubmit, composer, 0)
                composer.endReplaceGroup()
            } else if (state is ExpenseListState) {
                composer.startReplaceGroup(-434808893)
                // (dirty shr 3) and 0xe hands expenses' bits to selectExpenseContent's first slot.
                selectExpenseContent(expenses, state.selectionHandler, state.onItemAction, composer, (dirty shr 3) and 0xe)
                composer.endReplaceGroup()
            } else if (state is NewExpenseState) {
                composer.startReplaceGroup(-434802486)
                createExpenseContent(state.onCreate, composer, 0)
                composer.endReplaceGroup()
            } else {
                // A null state shows a 100 × 100 spacer; any other unlisted state type throws the
                // exception that GroupHelpers.unmatchedBranch returns.
                if (state != null) {
                    throw GroupHelpers.unmatchedBranch(-434816220, composer, false)
                }
                composer.startReplaceGroup(-434800509)
                BoxLayouts.spacer(Sizes.size(Modifier, 100f), composer, 6)
                composer.endReplaceGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateRestart(state, changed, 15, expenses)
            }
        }

        @JvmStatic
        fun globalDiscountDialog(price: Float, discountPercent: Float, submit: Function2<*, *, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-212767502)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(price)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(discountPercent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(submit)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1475432815)
                var modeValue = composer.rememberedValue()
                val empty = EmptySlot.VALUE
                val policy = SlotMarker.STRUCTURAL
                if (modeValue === empty) {
                    // Mode starts from the DISCOUNT_MODE setting, true giving 2 and false giving
                    // 1; the setting is read only when this state is first created.
                    modeValue = StateHelpers.mutableStateOf(
                        if (SessionStore.settings().getBoolean("DISCOUNT_MODE", true)) 2 else 1, policy
                    )
                    composer.updateRememberedValue(modeValue)
                }
                val mode = modeValue as MutableState
                var inputValue = GroupHelpers.nextReplaceGroupValue(-1475425405, composer, false)
                var symbol = ""
                if (inputValue === empty) {
                    // input holds the text the user types and starts empty.
                    inputValue = StateHelpers.mutableStateOf("", policy)
                    composer.updateRememberedValue(inputValue)
                }
                val input = inputValue as MutableState
                var discountValue = GroupHelpers.nextReplaceGroupValue(-1475423315, composer, false)
                if (discountValue === empty) {
                    // Initial discount text depends on the mode. In mode 2 it is
                    // rint(discountPercent × price) / 100, e.g. price 50 and percent 10 give
                    // rint(500) / 100 = 5.0. In mode 1 it is the percentage itself, here 10.
                    val initialText: String = if ((mode.value as Number).toInt() == 2) {
                        TextFormatUtils.formatAmount(Math.rint((discountPercent * price).toDouble()).toFloat() / 100.0f)
                    } else {
                        TextFormatUtils.formatAmount(discountPercent)
                    }
                    discountValue = StateHelpers.mutableStateOf(initialText, policy)
                    composer.updateRememberedValue(discountValue)
                }
                val discountText = discountValue as MutableState
                var symbolValue = GroupHelpers.nextReplaceGroupValue(-1475417015, composer, false)
                if (symbolValue === empty) {
                    // The currency symbol comes from the company's default currency; a missing
                    // company, currency or symbol leaves "".
                    val company = SessionStore.company()
                    if (company != null) {
                        val currencyDefault = company.currencyDefault
                        if (currencyDefault != null) {
                            val currencySymbol = currencyDefault.symbol
                            if (currencySymbol != null) {
                                symbol = currencySymbol
                            }
                        }
                    }
                    // The symbol string itself is remembered, so later changes in SessionStore do
                    // not reach this dialog while it stays composed.
                    composer.updateRememberedValue(symbol)
                    symbolValue = symbol
                }
                val currencySymbol = symbolValue as String
                composer.endReplaceGroup()
                val modeNumber = (mode.value as Number).toInt()
                val inputText = input.value as String
                val discountShown = discountText.value as String
                composer.startReplaceGroup(-1475407194)
                var onInputValue = composer.rememberedValue()
                if (onInputValue === empty) {
                    onInputValue = StateUpdateLambda(6, input)
                    composer.updateRememberedValue(onInputValue)
                }
                val onInputChange = onInputValue as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1475390164)
                // (dirty and 0x380) == 256 means submit changed; the apply callback is then
                // rebuilt around the new submit and the input and mode states.
                val submitChanged = (dirty and 0x380) == 256
                var applyValue = composer.rememberedValue()
                if (submitChanged || applyValue === empty) {
                    applyValue = DiscountApplyLambda(submit, input, mode, 2)
                    composer.updateRememberedValue(applyValue)
                }
                val onApply = applyValue as Function0<*>
                composer.endReplaceGroup()
                // Percentages above 100, or amounts above the price, are rejected
                val exceeds = if ((mode.value as Number).toInt() == 1) {
                    // Both checks parse the current text on each pass. For example, on a price of
                    // 50, mode 1 with "120" and mode 2 with "60" both set exceeds.
                    TextFormatUtils.parseAmount(input.value as String) > 100.0f
                } else {
                    TextFormatUtils.parseAmount(input.value as String) > price
                }
                val hasInput = (input.value as String).length > 0
                composer.startReplaceGroup(-1475380317)
                // The mode-change callback holds price and discountPercent by value, so it is
                // rebuilt when either changed (slot 1 = 32 or slot 0 = 4).
                val valuesChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var modeChangeValue = composer.rememberedValue()
                if (valuesChanged || modeChangeValue === empty) {
                    modeChangeValue = DiscountModeLambda(discountPercent, price, mode, discountText)
                    composer.updateRememberedValue(modeChangeValue)
                }
                val onModeChange = modeChangeValue as Function1<*, *>
                composer.endReplaceGroup()
                // ((dirty shl 9) and 0x1c00) moves price's bits from slot 0 to slot 3, price's
                // position in globalDiscountContent. 0x36000 sets both low bits of slots 4 and 5,
                // so currencySymbol and onInputChange pass the skip test.
                globalDiscountContent(
                    modeNumber, inputText, discountShown, price, currencySymbol, onInputChange, onApply, exceeds,
                    hasInput, onModeChange, composer, ((dirty shl 9) and 0x1c00) or 0x36000
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DiscountDialogRestart(price, discountPercent, submit, changed)
            }
        }

        @JvmStatic
        fun globalDiscountContent(
            mode: Int,
            inputText: String,
            discountText: String?,
            price: Float,
            currencySymbol: String,
            onInputChange: Function1<*, *>?,
            onApply: Function0<*>?,
            exceeds: Boolean,
            hasInput: Boolean,
            onModeChange: Function1<*, *>?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-143695825)
            // Ten parameters fill the ten slots of one changed word, compared in parameter order.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(mode)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(inputText)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(discountText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(price)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(currencySymbol)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onInputChange)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onApply)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(exceeds)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(hasInput)) 67108864 else 33554432)
            }
            val dirtyAll = if ((changed and 0x30000000) == 0) {
                dirty or (if (composer.changedInstance(onModeChange)) 536870912 else 268435456)
            } else {
                dirty
            }
            // 0x12492493 against 306783378 needs the unchanged bit in all ten slots and bit 0
            // clear.
            if ((dirtyAll and 0x12492493) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierRoot = Modifier
                // Outer column: full width, 8 of vertical padding, children start-aligned; the
                // final endNode in this branch closes it.
                val fillWidth = Sizes.fillMaxWidth(modifierRoot, 1.0f)
                val columnModifier = Paddings.padding(fillWidth, 0.0f, 8f, 1)
                val top = Arrangement.Top
                val start = Alignment.Start
                val columnPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ModifierOps.materialize(composer, columnModifier)
                val nodeFactory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                StateHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.SET_LOCALS
                StateHelpers.setNodeValue(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeOps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                StateHelpers.setNodeValue(composer, columnMaterialized, setModifier)
                // A gray 100 × 4 bar at the top, centered, drawn as a spacer with a rectangular
                // background.
                val handleModifier = Sizes.height(
                    Sizes.width(modifierRoot, 100f), 4f
                )
                val gray = ColorValues.GRAY
                val rectShape = GraphicsOps.RECT_SHAPE
                val handleBackground = Decorations.background(handleModifier, gray, rectShape)
                val centerHorizontally = Alignment.CenterHorizontally
                BoxLayouts.spacer(handleBackground.then(HorizontalAlignElement(centerHorizontally)), composer, 0)
                Texts.text(
                    "Descuento Global",
                    Paddings.padding(HorizontalAlignElement(centerHorizontally), 0.0f, 8f, 1),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypeLocals.TYPOGRAPHY) as Typography).subheading, composer, 6, 0, 65532
                )
                MaterialCalls.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                // Inner column with 16 of side padding and 12 on top; it holds the tabs, field
                // row, summary, input field and button.
                val sidePadding = Paddings.padding(modifierRoot, 16f, 0.0f, 2)
                val tabsModifier = Paddings.padding(sidePadding, 0.0f, 12f, 0.0f, 0.0f, 13)
                val tabsPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
                val tabsKeyHash = composer.compoundKeyHash
                val tabsLocals = composer.currentCompositionLocalMap
                val tabsMaterialized = ModifierOps.materialize(composer, tabsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(composer, tabsPolicy, setMeasurePolicy)
                StateHelpers.setNodeValue(composer, tabsLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != tabsKeyHash) {
                    ComposeOps.setCompositeKeyHash(tabsKeyHash, composer, tabsKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(composer, tabsMaterialized, setModifier)
                val white = ColorValues.WHITE
                val colorsLocal = ColorLocals.COLORS
                // The selected tab index is mode - 1, so mode 1 selects the first tab and mode 2
                // the second; TabsContent receives onModeChange.
                Tabs.tabRow(
                    mode - 1, null, white, (composer.consume(colorsLocal) as Colors).accent(), null, null,
                    ComposableLambdas.create(-297273165, TabsContent(mode, 2, onModeChange), composer), composer, 1573248, 50
                )
                val centerVertically = Alignment.CenterVertically
                val spaceBetween = Arrangement.SpaceBetween
                val fieldRowModifier = Paddings.padding(
                    Sizes.fillMaxWidth(modifierRoot, 1.0f), 0.0f, 24f, 1
                )
                // Row spaced apart, vertically centered, full width with 24 of vertical padding.
                val fieldRowPolicy = LayoutCalls.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                val fieldRowKeyHash = composer.compoundKeyHash
                val fieldRowLocals = composer.currentCompositionLocalMap
                val fieldRowMaterialized = ModifierOps.materialize(composer, fieldRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(composer, fieldRowPolicy, setMeasurePolicy)
                StateHelpers.setNodeValue(composer, fieldRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != fieldRowKeyHash) {
                    ComposeOps.setCompositeKeyHash(fieldRowKeyHash, composer, fieldRowKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(composer, fieldRowMaterialized, setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                val fieldStyle: TextStyle
                // When the entry is over its limit, the field's text style switches to the theme's
                // error color. Each branch has its own replace group.
                if (exceeds) {
                    composer.startReplaceGroup(-1909172979)
                    fieldStyle = TextStyle.copyWith(
                        composer.consume(Texts.LOCAL_STYLE) as TextStyle,
                        (composer.consume(colorsLocal) as Colors).errorColor(), 0L, null, null, null, 0L, null, 0, 0L,
                        null, null, 16777214
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1909066122)
                    fieldStyle = composer.consume(Texts.LOCAL_STYLE) as TextStyle
                    composer.endReplaceGroup()
                }
                // The chosen style is provided as LOCAL_STYLE to DiscountFieldContent, which
                // receives mode, currency symbol and both texts.
                StateHelpers.provideLocal(
                    Texts.LOCAL_STYLE.provides(fieldStyle),
                    ComposableLambdas.create(
                        1904060735, DiscountFieldContent(mode, currencySymbol, discountText, inputText, 1), composer
                    ),
                    composer, 56
                )
                // Closes the field row.
                composer.endNode()
                // Summary strip: a row 48 high on a light background with 8 of bottom padding and
                // 12 at the sides. It shows the current price, an arrow and the discounted price.
                val summaryBackground = Decorations.background(
                    Paddings.padding(modifierRoot, 0.0f, 0.0f, 0.0f, 8f, 7),
                    GraphicsOps.color(4294309365L), rectShape
                )
                val summaryModifier = Paddings.padding(
                    Sizes.height(summaryBackground, 48f), 12f, 0.0f, 2
                )
                val summaryPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                val summaryKeyHash = composer.compoundKeyHash
                val summaryLocals = composer.currentCompositionLocalMap
                val summaryMaterialized = ModifierOps.materialize(composer, summaryModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(composer, summaryPolicy, setMeasurePolicy)
                StateHelpers.setNodeValue(composer, summaryLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != summaryKeyHash) {
                    ComposeOps.setCompositeKeyHash(summaryKeyHash, composer, summaryKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(composer, summaryMaterialized, setModifier)
                // Weight 1 with fill true gives this column, like the discounted one, an equal
                // share of the width left after the arrow.
                val currentModifier = rowScope.weight(modifierRoot, 1.0f, true)
                val currentPolicy = LayoutCalls.columnMeasurePolicy(top, start, composer, 0)
                val currentKeyHash = composer.compoundKeyHash
                val currentLocals = composer.currentCompositionLocalMap
                val currentMaterialized = ModifierOps.materialize(composer, currentModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(composer, currentPolicy, setMeasurePolicy)
                StateHelpers.setNodeValue(composer, currentLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != currentKeyHash) {
                    ComposeOps.setCompositeKeyHash(currentKeyHash, composer, currentKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(composer, currentMaterialized, setModifier)
                val mediumWeight = FontWeights.MEDIUM
                Texts.text(
                    "Precio Actual", null, 0L, FormatHelpers.toSp(12), null, mediumWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 199686, 0, 131030
                )
                Texts.text(
                    TextJoin.concat(currencySymbol, " ", TextFormatUtils.formatPrice(price)), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                // Closes the current-price column.
                composer.endNode()
                IconDrawing.icon(Packing.arrowIcon(), "", null, 0L, composer, 48, 12)
                val discountedModifier = rowScope.weight(modifierRoot, 1.0f, true)
                val discountedPolicy = LayoutCalls.columnMeasurePolicy(top, Alignment.End, composer, 48)
                val discountedKeyHash = composer.compoundKeyHash
                val discountedLocals = composer.currentCompositionLocalMap
                val discountedMaterialized = ModifierOps.materialize(composer, discountedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(composer, discountedPolicy, setMeasurePolicy)
                StateHelpers.setNodeValue(composer, discountedLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != discountedKeyHash) {
                    ComposeOps.setCompositeKeyHash(discountedKeyHash, composer, discountedKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(composer, discountedMaterialized, setModifier)
                Texts.text(
                    "Precio con descuento", null, 0L, FormatHelpers.toSp(12), null, mediumWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030
                )
                // Parsed on each pass. Mode 1 gives (100 - entered) × price / 100, e.g. price 80
                // and 25 give 60; otherwise price - entered gives 55. Neither result is clamped,
                // so an entry over the limit shows a negative price.
                val entered = TextFormatUtils.parseAmount(inputText)
                // Mode 1 is a percentage discount, otherwise a fixed amount
                Texts.text(
                    TextJoin.concat(
                        currencySymbol, " ",
                        TextFormatUtils.formatPrice(if (mode == 1) (100.0f - entered) * price / 100f else price - entered)
                    ),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                // Closes the discounted-price column and then the summary row.
                composer.endNode()
                composer.endNode()
                // (dirtyAll shr 9) and 0x380 moves onInputChange from slot 5 to slot 2, its
                // third-argument position.
                DiscountInputs.valueField(null, false, onInputChange, composer, (dirtyAll shr 9) and 0x380, 3)
                // Enabled only with input that is within limits. (dirtyAll shr 18) and 0xe passes
                // onApply's bits from slot 6 to slot 0.
                Controls.button(
                    onApply,
                    Sizes.height(
                        Sizes.fillMaxWidth(
                            Paddings.padding(modifierRoot, 0.0f, 12f, 1), 1.0f
                        ), 48f
                    ),
                    !exceeds && hasInput, null, null, null, null, null, null, DiscountSlots.APPLY_LABEL, composer,
                    ((dirtyAll shr 18) and 0xe) or 0x30000030, 504
                )
                // Closes the inner column and then the outer one.
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DiscountRestart(
                    mode, inputText, discountText, price, currencySymbol, onInputChange, onApply, exceeds, hasInput,
                    onModeChange, changed
                )
            }
        }

        @JvmStatic
        fun handlePopup(
            positionProvider: HandlePositionProvider?,
            alignment: BoxAlign?,
            content: ComposableLambda?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(476043083)
            // Bit 3 of changed switches the provider check from equality to identity.
            var dirty = if ((changed and 6) == 0) {
                val providerChanged = if ((changed and 8) == 0) composer.changed(positionProvider) else composer.changedInstance(positionProvider)
                (if (providerChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The aligned provider is rebuilt when alignment changed (slot 1 = 32) or the
                // provider changed; with bit 3 set, the provider is checked again by equality
                // here.
                val invalid = ((dirty and 0x70) == 32) or
                        ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changed(positionProvider))
                var providerValue = composer.rememberedValue()
                if (invalid || providerValue === EmptySlot.VALUE) {
                    providerValue = AlignedPositionProvider(alignment, positionProvider)
                    composer.updateRememberedValue(providerValue)
                }
                // ((dirty shl 3) and 0x1c00) moves content's bits from slot 2 to slot 3, content's
                // position in Popups.show.
                Popups.show(
                    providerValue as AlignedPositionProvider, null, PopupOptions(false, true, true, 1, true, false),
                    content, composer, ((dirty shl 3) and 0x1c00) or 0x180, 2
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PopupRestart(positionProvider, alignment, content, changed, 7)
            }
        }

        @JvmStatic
        fun createExpenseContent(onCreate: Function1<*, *>?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1368752522)
            val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onCreate)) 4 else 2) or changed else changed
            // With a single slot the skip test needs bit 1 set and bit 0 clear, i.e. onCreate
            // reported unchanged.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(758785278)
                var nameValue = composer.rememberedValue()
                val empty = EmptySlot.VALUE
                if (nameValue === empty) {
                    nameValue = StateHelpers.mutableStateOf("", SlotMarker.STRUCTURAL)
                    composer.updateRememberedValue(nameValue)
                }
                val name = nameValue as MutableState
                var validValue = GroupHelpers.nextReplaceGroupValue(758787344, composer, false)
                if (validValue === empty) {
                    // isValid is derived from name and recalculated only when name changes; it
                    // sets the button's enabled flag.
                    validValue = StateHelpers.derivedStateOf(NonEmptyCheck(8, name))
                    composer.updateRememberedValue(validValue)
                }
                val isValid = validValue as ReadableValue
                composer.endReplaceGroup()
                val modifierRoot = Modifier
                val columnModifier = Sizes.fillMaxWidth(modifierRoot, 1.0f)
                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ModifierOps.materialize(composer, columnModifier)
                val nodeFactory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                StateHelpers.setNodeValue(composer, columnLocals, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeOps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(composer, columnMaterialized, NodeSetters.SET_MODIFIER)
                val horizontalPadding = 16f
                val padding = Paddings.values(2, horizontalPadding)
                Texts.text(
                    "Crear gasto",
                    Paddings.padding(
                        Paddings.padding(modifierRoot, padding), 0.0f, 24f, 1
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ExpenseStyles.titleStyle(composer),
                    composer, 54, 0, 65532
                )
                MaterialCalls.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                val value = name.value as String
                val fieldModifier = Paddings.padding(
                    Paddings.padding(
                        Sizes.fillMaxWidth(modifierRoot, 1.0f), padding
                    ), 0.0f, 12f, 0.0f, 0.0f, 13
                )
                val keyboard = KeyboardSettings.create(0, 7, 119)
                composer.startReplaceGroup(1639099551)
                var onNameValue = composer.rememberedValue()
                if (onNameValue === empty) {
                    onNameValue = TextUpdateLambda(10, name)
                    composer.updateRememberedValue(onNameValue)
                }
                val onNameChange = onNameValue as Function1<*, *>
                composer.endReplaceGroup()
                AppWidgets.textField(
                    fieldModifier, null, value, onNameChange, "Nombre de tu gasto", false, false, null, null, null,
                    keyboard, null, null, false, false, null, false, null, composer, 27654, 0, 261090
                )
                composer.startReplaceGroup(1639110138)
                // The create callback reads name when clicked and is rebuilt only when onCreate
                // changed (slot 0 = 4).
                val callbackChanged = (dirty and 0xe) == 4
                var createValue = composer.rememberedValue()
                if (callbackChanged || createValue === empty) {
                    createValue = CreateExpenseLambda(onCreate, name, 0)
                    composer.updateRememberedValue(createValue)
                }
                val onCreateClick = createValue as Function0<*>
                composer.endReplaceGroup()
                Controls.button(
                    onCreateClick,
                    Sizes.height(
                        Paddings.padding(
                            Paddings.padding(
                                Sizes.fillMaxWidth(modifierRoot, 1.0f), padding
                            ), 0.0f, horizontalPadding, 0.0f, 64f, 5
                        ), 48f
                    ),
                    isValid.value as Boolean, null, null, null, null, null, null, ExpenseSlots.CREATE_LABEL, composer,
                    805306416, 504
                )
                // Closes the column opened above.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CreateExpenseRestart(changed, 3, onCreate)
            }
        }

        @JvmStatic
        fun selectExpenseContent(
            expenses: List<*>,
            selectionHandler: ExpenseSelectionHandler?,
            onItemAction: Function1<*, *>?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(816555473)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(expenses)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(selectionHandler)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemAction)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1783427030)
                var queryValue = composer.rememberedValue()
                val empty = EmptySlot.VALUE
                val policy = SlotMarker.STRUCTURAL
                if (queryValue === empty) {
                    queryValue = StateHelpers.mutableStateOf("", policy)
                    composer.updateRememberedValue(queryValue)
                }
                val query = queryValue as MutableState
                composer.endReplaceGroup()
                val currentQuery = query.value as String
                composer.startReplaceGroup(1783429425)
                // Both changed calls run on every pass, expenses first, so each compares against
                // its own stored value; reordering them would compare against the wrong one.
                val listChanged = composer.changed(expenses)
                val filterChanged = composer.changed(currentQuery) or listChanged
                var filteredValue = composer.rememberedValue()
                // Keeps each expense whose description contains the query according to
                // SubstringSearch.contains with true as its last argument. Every element must be a
                // MasterExpense, or the cast throws ClassCastException.
                if (filterChanged || filteredValue === empty) {
                    val matches = ArrayList<Any?>()
                    filteredValue = matches
                    for (expense in expenses) {
                        if (SubstringSearch.contains((expense as MasterExpense).description, query.value as String, true)) {
                            matches.add(expense)
                        }
                    }
                    // The filtered list is remembered until the query or the list changes.
                    composer.updateRememberedValue(filteredValue)
                }
                val filtered = filteredValue as List<*>
                composer.endReplaceGroup()
                val selectionQuery = query.value as String
                composer.startReplaceGroup(1783434356)
                val queryChanged = composer.changed(selectionQuery)
                var selectedValue = composer.rememberedValue()
                // The selection is reset whenever the search text changes
                if (queryChanged || selectedValue === empty) {
                    // The new state object also makes composer.changed(selected) further down
                    // report a change, which rebuilds the confirm callback.
                    selectedValue = StateHelpers.mutableStateOf(null, policy)
                    composer.updateRememberedValue(selectedValue)
                }
                val selected = selectedValue as MutableState
                composer.endReplaceGroup()
                val modifierRoot = Modifier
                // Outer column with 64 of bottom padding; the last endNode in this branch closes
                // it.
                val columnModifier = Paddings.padding(
                    Sizes.fillMaxWidth(modifierRoot, 1.0f), 0.0f, 0.0f, 0.0f, 64f, 7
                )
                val centerHorizontally = Alignment.CenterHorizontally
                val top = Arrangement.Top
                val columnPolicy = LayoutCalls.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ModifierOps.materialize(composer, columnModifier)
                val nodeFactory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                StateHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.SET_LOCALS
                StateHelpers.setNodeValue(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeOps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                StateHelpers.setNodeValue(composer, columnMaterialized, setModifier)
                val horizontalPadding = 16f
                val padding = Paddings.values(2, horizontalPadding)
                val paddedModifier = Paddings.padding(modifierRoot, padding)
                val titleSpacing = 24f
                Texts.text(
                    "Ver M\u00e1s", Paddings.padding(paddedModifier, 0.0f, titleSpacing, 1), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ExpenseStyles.titleStyle(composer),
                    composer, 54, 0, 65532
                )
                MaterialCalls.Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                // A scrolling column with remembered scroll state holds the header, search field,
                // list and button.
                val scrollModifier = SaveableHelpers.verticalScroll(modifierRoot, SaveableHelpers.rememberScroll(composer))
                val listPolicy = LayoutCalls.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                val listKeyHash = composer.compoundKeyHash
                val listLocals = composer.currentCompositionLocalMap
                val listMaterialized = ModifierOps.materialize(composer, scrollModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(composer, listPolicy, setMeasurePolicy)
                StateHelpers.setNodeValue(composer, listLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                    ComposeOps.setCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(composer, listMaterialized, setModifier)
                val headerArrangement = Arrangement.SpaceEvenly
                val headerModifier = Sizes.fillMaxWidth(
                    Paddings.padding(
                        Paddings.padding(modifierRoot, padding), 0.0f, horizontalPadding, 0.0f,
                        0.0f, 13
                    ), 1.0f
                )
                val headerPolicy = LayoutCalls.rowMeasurePolicy(headerArrangement, Alignment.CenterVertically, composer, 54)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocals = composer.currentCompositionLocalMap
                val headerMaterialized = ModifierOps.materialize(composer, headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(composer, headerPolicy, setMeasurePolicy)
                StateHelpers.setNodeValue(composer, headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    ComposeOps.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                StateHelpers.setNodeValue(composer, headerMaterialized, setModifier)
                Texts.text(
                    "Selecciona tus gastos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ExpenseStyles.titleStyle(composer), composer, 6, 0, 65534
                )
                // Closes the header row.
                composer.endNode()
                val searchText = query.value as String
                val searchBase = Paddings.padding(
                    Sizes.fillMaxWidth(modifierRoot, 1.0f), padding
                )
                val searchModifier = Paddings.padding(searchBase, 0.0f, 12f, 0.0f, 0.0f, 13)
                val keyboard = KeyboardSettings.create(0, 7, 119)
                composer.startReplaceGroup(-1686207684)
                var onQueryValue = composer.rememberedValue()
                if (onQueryValue === empty) {
                    onQueryValue = TextUpdateLambda(9, query)
                    composer.updateRememberedValue(onQueryValue)
                }
                val onQueryChange = onQueryValue as Function1<*, *>
                composer.endReplaceGroup()
                // The search field writes into query through the remembered callback, which
                // triggers the refiltering and selection reset above.
                AppWidgets.textField(
                    searchModifier, null, searchText, onQueryChange, "Buscar", false, false, null, ExpenseSlots.SEARCH_ICON,
                    null, keyboard, null, null, false, false, null, false, null, composer, 100690950, 0, 260834
                )
                composer.startReplaceGroup(-1686192493)
                // With no matches a message is shown above the now empty list.
                if (filtered.isEmpty()) {
                    val headingStyle = (composer.consume(TypeLocals.TYPOGRAPHY) as Typography).heading
                    Texts.text(
                        "No se encontraron gastos",
                        Paddings.padding(HorizontalAlignElement(centerHorizontally), 0.0f, 36f, 0.0f, 12f, 5),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 6, 0, 65532
                    )
                }
                composer.endReplaceGroup()
                // ExpenseListContent receives the filtered list, the selection state and
                // onItemAction.
                LayoutBlocks.container(
                    Paddings.padding(
                        Paddings.padding(
                            Sizes.fillMaxWidth(modifierRoot, 1.0f), padding
                        ), 0.0f, 8f, 0.0f, 0.0f, 13
                    ),
                    null, false,
                    ComposableLambdas.create(1104297679, ExpenseListContent(filtered, selected, onItemAction), composer),
                    composer, 3078, 6
                )
                composer.startReplaceGroup(-1686136726)
                // Rebuilt when selectionHandler changed (slot 1 = 32) or the selection state
                // object was replaced.
                val handlerChanged = (dirty and 0x70) == 32
                val selectionChanged = composer.changed(selected) or handlerChanged
                var confirmValue = composer.rememberedValue()
                if (selectionChanged || confirmValue === empty) {
                    confirmValue = SelectExpenseLambda(12, selectionHandler, selected)
                    composer.updateRememberedValue(confirmValue)
                }
                val onConfirm = confirmValue as Function0<*>
                composer.endReplaceGroup()
                // Enabled only while an expense is selected.
                Controls.button(
                    onConfirm,
                    Sizes.height(
                        Paddings.padding(
                            Paddings.padding(
                                Sizes.fillMaxWidth(modifierRoot, 1.0f), padding
                            ), 0.0f, titleSpacing, 0.0f, 0.0f, 13
                        ), 48f
                    ),
                    (selected.value as MasterExpense?) != null, null, null, null, null, null, null,
                    ExpenseSlots.SELECT_LABEL, composer, 805306416, 504
                )
                // Closes the scrolling column and then the outer column.
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FlowLambda(changed, 13, expenses, selectionHandler, onItemAction)
            }
        }

        @JvmStatic
        fun selectionHandle(
            positionProvider: HandlePositionProvider?,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection?,
            handlesCrossed: Boolean,
            minTouchTargetSize: Long,
            pointerInput: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-843755800)
            var dirty = if ((changed and 6) == 0) {
                // Bit 3 of changed switches the provider check from equality to identity.
                val providerChanged = if ((changed and 8) == 0) composer.changed(positionProvider) else composer.changedInstance(positionProvider)
                (if (providerChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(direction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // minTouchTargetSize's slot is set to 0x2000 without any comparison.
                dirty = dirty or 0x2000
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(pointerInput)) 131072 else 65536)
            }
            var touchSize = minTouchTargetSize
            if ((dirty and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val dirty2: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirty2 = dirty and 0xe000.inv()
                } else {
                    dirty2 = dirty and 0xe000.inv()
                    // A fixed packed constant replaces minTouchTargetSize on every pass that
                    // computes defaults; the argument survives only on restarts with valid
                    // defaults.
                    touchSize = 9205357640488583168L
                }
                composer.endDefaults()
                val rtl = ResolvedTextDirection.Rtl
                val ltr = ResolvedTextDirection.Ltr
                val isLeft: Boolean
                // A start handle counts as left in LTR text when the handles are not crossed and
                // in RTL text when they are; an end handle takes the opposite. Example: LTR, not
                // crossed gives true for start and false for end; a null direction gives false for
                // start and true for end.
                if (isStartHandle) {
                    @Suppress("UNUSED_VARIABLE")
                    val handleWidth = HandleSizes.WIDTH
                    isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
                } else {
                    @Suppress("UNUSED_VARIABLE")
                    val handleWidth = HandleSizes.WIDTH
                    isLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
                }
                // A left handle is anchored by its top-right corner, a right handle by its
                // top-left.
                val alignment = if (isLeft) ModifierOps.TOP_RIGHT else ModifierOps.TOP_LEFT
                val providerBits = dirty2 and 0xe
                // The semantics block is rebuilt when isStartHandle, the provider or isLeft
                // changes; the non-short-circuit or makes composer.changed(isLeft) run on every
                // pass, which keeps the slot order fixed.
                val invalid = ((dirty2 and 0x70) == 32) or
                        (providerBits == 4 || (dirty2 and 8) != 0 && composer.changedInstance(positionProvider)) or
                        composer.changed(isLeft)
                var semanticsValue = composer.rememberedValue()
                if (invalid || semanticsValue === EmptySlot.VALUE) {
                    semanticsValue = HandleSemantics(positionProvider, isStartHandle, isLeft)
                    composer.updateRememberedValue(semanticsValue)
                }
                // Semantics are attached on top of pointerInput, the caller's modifier.
                val semanticsModifier = SemanticsOps.semantics(pointerInput, false, semanticsValue as Function1<*, *>)
                val viewConfig = composer.consume(PlatformLocals.VIEW_CONFIGURATION) as ViewConfiguration
                // providerBits or 0x180 passes the provider's bits as slot 0 and sets both low
                // bits of the content slot.
                handlePopup(
                    positionProvider, alignment,
                    ComposableLambdas.create(
                        280174801, HandleContent(viewConfig, touchSize, isLeft, semanticsModifier, positionProvider), composer
                    ),
                    composer, providerBits or 0x180
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HandleRestart(
                    positionProvider, isStartHandle, direction, handlesCrossed, touchSize, pointerInput, changed
                )
            }
        }

        @JvmStatic
        fun handleIcon(modifier: Modifier?, iconVisible: Function0<*>?, isLeft: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(2111672474)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(iconVisible)) 32 else 16)
            }
            val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.changed(isLeft)) 256 else 128) else dirty
            if ((dirty2 and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The box is sized HandleSizes.WIDTH by HandleSizes.HEIGHT and drawn by
                // HandleDrawer through a composed modifier; iconVisible and isLeft go to the
                // drawer.
                val sized = Sizes.size(modifier, HandleSizes.WIDTH, HandleSizes.HEIGHT)
                val drawer = HandleDrawer(iconVisible, isLeft)
                LayoutBlocks.emptyBox(composer, ModifierOps.composed(sized, InspectorInfos.NONE, drawer))
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HandleIconRestart(modifier, iconVisible, isLeft, changed)
            }
        }

        /** Suspends until every pointer of an event has just gone down, then returns the first change. */
        @JvmStatic
        suspend fun awaitAllDown(scope: AwaitPointerEventScope): Any? {
            while (true) {
                // Waits for the next event; events whose flags share no bit with 0x42 are dropped
                // without looking at their changes.
                val event = HashCombiner.awaitEvent(scope) as PointerEvent
                if ((event.flags and 0x42) != 0) {
                    val changes = event.changes as List<*>
                    val size = changes.size
                    var allDown = true
                    for (index in 0 until size) {
                        val change = changes[index] as PointerInputChange
                        // One change rules out the event if it is consumed, was already pressed
                        // before, or is not pressed now. For example, a second finger landing
                        // while the first is held fails, because the first has previousPressed
                        // true.
                        if (change.isConsumed() || change.previousPressed || !change.pressed) {
                            allDown = false
                            break
                        }
                    }
                    if (allDown) {
                        // Returns the first change of the qualifying event; otherwise the loop
                        // keeps waiting for events.
                        return changes[0]
                    }
                }
            }
        }

        // The names the Java restart lambdas call these screens by.
        @JvmStatic
        fun InputDialog(onDismissRequest: Function0<*>, onSubmit: Function1<*, *>, composer: Composer, changed: Int) =
            inputDialog(onDismissRequest, onSubmit, composer, changed)

        /**
         * Each wrapper passes its arguments unchanged to the lower-case function, including the
         * changed and defaults bits.
         */
        @JvmStatic
        fun TitledDialog(
            title: String, subtitle: String?, onBackPressed: Function0<*>, actions: Function3<*, *, *, *>?,
            elevation: Float, titleFlag: Boolean, composer: Composer, changed: Int, defaults: Int
        ) = detailTopBar(title, subtitle, onBackPressed, actions, elevation, titleFlag, composer, changed, defaults)

        @JvmStatic
        fun TopBarWithBack(
            title: String, onBackPressed: Function0<*>, scaffoldState: ScaffoldState?, actions: Function3<*, *, *, *>?,
            content: ComposableLambda?, composer: Composer, changed: Int, defaults: Int
        ) = backScaffold(title, onBackPressed, scaffoldState, actions, content, composer, changed, defaults)

        @JvmStatic
        fun ScaffoldWithContent(
            title: AnnotatedString?, navigator: NavigationHandler?, scaffoldState: ScaffoldState?,
            actions: Function3<*, *, *, *>?, content: ComposableLambda?, composer: Composer, changed: Int
        ) = titledScaffold(title, navigator, scaffoldState, actions, content, composer, changed)

        @JvmStatic
        fun EmployeeScreen(navigator: NavigationHandler?, events: ScreenEvents?, viewModel: EmployeeViewModel?, composer: Composer, changed: Int) =
            employeeDetailRoute(navigator, events, viewModel, composer, changed)

        @JvmStatic
        fun CreateExpenseForm(onCreate: Function1<*, *>?, composer: Composer, changed: Int) =
            createExpenseContent(onCreate, composer, changed)

        @JvmStatic
        fun shareScreenshot(context: Context, view: NestedScrollView, width: Int?, height: Int?) =
            shareViewAsImage(context, view, width, height)

        @JvmStatic
        fun TitledSection(title: Function2<*, *, *>, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?, composer: Composer, changed: Int) =
            titleTopBar(title, navigationIcon, actions, composer, changed)

        /**
         * The cast throws ClassCastException for a non-null state of another type; null passes
         * through and shows the spacer.
         */
        @JvmStatic
        fun EditableItemList(state: EditableItem?, expenses: List<*>, composer: Composer, changed: Int) =
            expenseDialogContent(state as ExpenseDialogState?, expenses, composer, changed)

        @JvmStatic
        fun EmployeeContent(
            navigator: NavigationHandler?, realm: EmployeeRealm?, uiState: EmployeeDetailState, canUpdate: Boolean,
            scaffoldState: ScaffoldState, onNameChange: Function1<*, *>, onLastNameChange: Function1<*, *>,
            onPhoneChange: Function1<*, *>, onCodeChange: Function1<*, *>, onSupervisorChange: Function1<*, *>,
            onCanChangePrice: Function1<*, *>, onSeeCostChange: Function1<*, *>, onUpdateEmployee: Function0<*>, events: ScreenEvents?,
            onMoveStockChange: Function1<*, *>, onFlagHideCashOutflow: Function1<*, *>, composer: Composer, changed: Int, changed1: Int
        ) = employeeDetailScreen(
            navigator, realm, uiState, canUpdate, scaffoldState, onNameChange, onLastNameChange, onPhoneChange, onCodeChange,
            onSupervisorChange, onCanChangePrice, onSeeCostChange, onUpdateEmployee, events, onMoveStockChange, onFlagHideCashOutflow,
            composer, changed, changed1
        )

        /**
         * Same result as getEllipsizedLeftPadding and getEllipsizedRightPadding.
         */
        @JvmStatic
        fun computeEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float = getEllipsizedLeftPadding(layout, line, paint)

        @JvmStatic
        fun computeEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float = getEllipsizedRightPadding(layout, line, paint)

        @JvmStatic
        fun createNavController(context: Context): NavHostController {
            // Built outside composition. NavGraphNavigator receives the provider so graphs can
            // reach the other navigators, and the Compose destination and dialog navigators are
            // registered after it.
            val controller = NavHostController(context)
            val registry = controller.navigatorProvider
            registry.addNavigator(NavGraphNavigator(registry))
            controller.navigatorProvider.addNavigator(ComposeNavigator())
            controller.navigatorProvider.addNavigator(DialogNavigator())
            return controller
        }

        @JvmStatic
        fun addFragment(fragment: Fragment, newFragment: Fragment?, tag: String?) {
            // Unlike replaceFragment, this adds newFragment on top, and the current fragment stays
            // in the container beneath it.
            val parent = fragment.requireView().parent
            val id = (parent as ViewGroup).id
            val parentFragmentManager = fragment.parentFragmentManager
            val transaction = parentFragmentManager.beginTransaction()
            // The animations are passed in FragmentTransaction order: enter, exit, popEnter,
            // popExit.
            transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)
            // newFragment must be non-null, since !! throws otherwise; tag may be null.
            transaction.add(id, newFragment!!, tag)
            // The back-stack entry is named "" whatever the tag, and popping it removes the added
            // fragment.
            transaction.addToBackStack("")
            transaction.commit()
        }

        /** Draws (and caches) the round handle image, reusing the cached bitmap when it is large enough. */
        @JvmStatic
        fun createHandleImage(scope: CacheDrawScope, radius: Float): ImageBitmap {
            // Side of a square that holds a circle of this radius: ceiling, then doubled, e.g.
            // radius 7.3 gives 8 and then 16.
            val edge = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            val cachedImage = HandleImageCache.image
            val cachedCanvas = HandleImageCache.canvas
            val image: ImageBitmap
            val canvas: DrawCanvas
            // The cached bitmap is reused when it is at least edge in both dimensions, even if
            // larger; otherwise a new image and canvas replace both cache entries.
            if (cachedImage != null && cachedCanvas != null
                && edge <= cachedImage.bitmap.width && edge <= cachedImage.bitmap.height
            ) {
                image = cachedImage
                canvas = cachedCanvas
            } else {
                image = GraphicsOps.createImage(edge, edge, 1)
                HandleImageCache.image = image
                canvas = GraphicsOps.canvasFor(image)
                HandleImageCache.canvas = canvas
            }
            // One DrawingScope is created on first use and shared by all later calls.
            var drawingScope = HandleImageCache.drawScope
            if (drawingScope == null) {
                drawingScope = DrawingScope()
                HandleImageCache.drawScope = drawingScope
            }
            // Layout direction comes from the cache-draw scope's params, and the scope itself
            // serves as density.
            val layoutDirection = scope.params.layoutDirection
            val bitmap = image.bitmap
            // Drawing covers the whole bitmap, which can be larger than edge when a cached one is
            // reused.
            val size = Packing.pack(bitmap.width, bitmap.height)
            val drawParams = drawingScope.drawParams
            // The shared scope's draw parameters are saved, pointed at this canvas, then restored
            // after drawing, so the scope is left as it was found.
            val previousDensity = drawParams.density
            val previousDirection = drawParams.layoutDirection
            val previousCanvas = drawParams.canvas
            val previousSize = drawParams.size
            drawParams.density = scope
            drawParams.layoutDirection = layoutDirection
            drawParams.canvas = canvas
            drawParams.size = size
            canvas.save()
            // Covers the whole canvas in ColorValues.BLACK, then draws a square of side radius and
            // a circle of that radius centred at (radius, radius); the trailing ints are passed as
            // those draw calls take them.
            ComposeOps.drawRectangle(drawingScope, ColorValues.BLACK, drawingScope.drawContext.currentSize(), 0.0f, 58)
            ComposeOps.drawRectangle(drawingScope, GraphicsOps.color(4278190080L), Packing.pack(radius, radius), 0.0f, 120)
            ComposeOps.drawCircle(
                drawingScope, GraphicsOps.color(4278190080L), radius, OffsetOps.offset(radius, radius), null, 120
            )
            canvas.restore()
            drawParams.density = previousDensity
            drawParams.layoutDirection = previousDirection
            drawParams.canvas = previousCanvas
            drawParams.size = previousSize
            // Returns the shared cached image, so a later call draws over the same object.
            return image
        }

        /** Binary search for the paragraph containing a character index; negative if none. */
        @JvmStatic
        fun findParagraphByIndex(index: Int, paragraphs: List<*>): Int {
            // Paragraphs must be sorted and must not overlap; each covers the half-open range
            // [startIndex, endIndex).
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                // ushr 1 halves the sum as unsigned, so the midpoint stays correct even if low +
                // high overflows.
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as ParagraphSpan
                val comparison = if (paragraph.startIndex > index) {
                    1
                } else if (paragraph.endIndex <= index) {
                    -1
                } else {
                    0
                }
                // The paragraph ends at or before index, so the search continues to the right.
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                // comparison 0 means startIndex ≤ index < endIndex, a hit.
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // When nothing matches the result is -(insertion point + 1). Example: with [0,5) and
            // [5,9), index 7 gives 1 and index 9 gives -3.
            return -(low + 1)
        }

        @JvmStatic
        fun findParagraphByLineIndex(lineIndex: Int, paragraphs: ArrayList<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as ParagraphSpan
                val comparison = if (paragraph.startLineIndex > lineIndex) {
                    1
                } else if (paragraph.endLineIndex <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        fun findParagraphByY(paragraphs: ArrayList<*>, y: Float): Int {
            // A y at or above the top clamps to the first paragraph.
            if (y <= 0.0f) {
                return 0
            }
            // A y at or below the last paragraph's bottom clamps to the last index, so the search
            // only sees y between 0 and that bottom.
            if (y >= (ListEnds.last(paragraphs) as ParagraphSpan).bottom) {
                return ListIndices.lastIndex(paragraphs)
            }
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as ParagraphSpan
                // Each paragraph covers [top, bottom); a y in a gap between paragraphs gives a
                // negative insertion result.
                val comparison = if (paragraph.top > y) {
                    1
                } else if (paragraph.bottom <= y) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /** Calls [action] for every non-empty paragraph that intersects the given text range. */
        @JvmStatic
        fun forEachParagraphInRange(paragraphs: ArrayList<*>, range: Long, action: Function1<ParagraphSpan, *>) {
            // Starts at the paragraph that holds the range's start index.
            var index = findParagraphByIndex(RangeOps.start(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs[index] as ParagraphSpan
                // The range end is exclusive: the loop stops at the first paragraph starting at or
                // after it. Example: range [3,8) over [0,5), [5,5), [5,10), [10,12) calls action
                // for the first and third paragraphs only.
                if (paragraph.startIndex >= RangeOps.end(range)) {
                    break
                }
                // Zero-length paragraphs are skipped, but the loop still moves past them.
                if (paragraph.startIndex != paragraph.endIndex) {
                    action.invoke(paragraph)
                }
                index++
            }
        }
    }
}
