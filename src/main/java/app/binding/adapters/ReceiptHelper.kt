/*
 * Draws printable bitmaps, binds TextView state, computes text-selection anchors and hosts several
 * Compose screens, mostly as static helpers in the companion of an abstract float-property class.
 * Label and receipt rendering share encodeBarcode. buildLabelBitmap wraps its title with
 * splitTextToWidth and places a CODE_128 barcode, while buildReceiptBitmap stacks monospace text,
 * an optional QR code or logo, and a scaled logo on top. The Compose screens read ViewModel
 * StateFlows through collectStateFlow, which funnels into collectAsStateWithLifecycle so that
 * collection runs only while the lifecycle is at least STARTED. Logo loading chains fetchBitmap,
 * which suspends on a Glide callback, into a file save, and getReceiptLogo picks a stored logo by
 * preference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.binding.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.lightColors
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import app.printing.SaleDocumentEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog as ComposeDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.preference.PreferenceManager
import android.view.View as PropertyTarget
import attendance.AttendanceViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity
import com.dorsaren.makipos.data.storage.CompanyLogos
import com.dorsaren.makipos.data.storage.LogoImage
import app.flow.AppUtils
import app.flow.PrinterConnector
import app.core.AppContext
import app.ui.binding2.ButtonsBinding as LayoutDialogButtonsBinding
import java.text.SimpleDateFormat
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import androidx.navigation.NavController as Navigator
import report.WorkedHoursReport
import ui.async.ResultState
import saledocument.SaleDocumentViewModel
import scaffold.ScreenScaffold

abstract class ReceiptHelper {

    abstract fun getValue(target: PropertyTarget): Float

    abstract fun setValue(target: PropertyTarget, value: Float)

    companion object {

        @JvmField
        var sharedInstance: ImageVector? = null

        // Renders a white label whose size in dots comes from millimetres at 203 dpi. The layout
        // has a centred bold subtitle, a title wrapped to at most two lines, and a CODE_128
        // barcode with its text caption. labelType chooses the layout: its parity picks the
        // orientation, and type 2 also hides the subtitle. With cropToContent the result is
        // trimmed to the inked area. Text sizes and positions are fractions of the label size, so
        // the same proportions hold for any label dimensions.
        @JvmStatic
        fun buildLabelBitmap(
            title: String,
            subTitle: String,
            barcode: String,
            widthMm: Int, heightMm: Int,
            cropToContent: Boolean,
            labelType: Int
        ): Bitmap {
            // Even label types give orientation 0, where the barcode is centred under the text.
            // Odd types give orientation 1, where the barcode is turned 90 degrees into a strip on
            // the left. Type 2 is even but also skips the subtitle.
            val orientation = labelType % 2
            // millimetres to inches, then to printer dots at 203 dpi
            val widthInches = widthMm * 0.0393701f
            val dpi = 203f
            val labelWidth = (widthInches * dpi).toInt()
            // For a 50 x 30 mm label, 50 * 0.0393701 * 203 ≈ 399.6 truncates to 399 dots wide, and
            // 30 mm gives 239.76, which truncates to 239 dots high.
            val labelHeight = (heightMm * 0.0393701f * dpi).toInt()
            var bitmap = Bitmap.createBitmap(labelWidth, labelHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            canvas.drawColor(android.graphics.Color.WHITE)
            // Sizes are tuned for a 3-inch-wide label and scale linearly with width. The 50 mm
            // label gives scale ≈ 0.656, so the subtitle is ≈ 52.5 px, the title ≈ 23.6 px and the
            // barcode caption ≈ 17.7 px.
            val scale = widthInches / 3
            val subTitleSize = 80 * scale
            val titleSize = 36 * scale
            val barcodeTextSize = 27.0f * scale
            // In orientation 1 the barcode bitmap is later rotated, so its height is taken from
            // the label width (20%) and its length from the label height (90%). In orientation 0
            // it uses 32% of the height and 70% of the width.
            val barcodeHeight = if (orientation == 0) labelHeight * 0.32f else labelWidth * 0.2f
            val barcodeWidth = if (orientation == 0) labelWidth * 0.7f else labelHeight * 0.9f
            // textBaseline is the fraction of label height where the text block ends. offsetX
            // reserves a left strip of 130 * scale dots in orientation 1, so the text is centred
            // only in the part to the right of the rotated barcode.
            val textBaseline = if (orientation == 0) 0.375f else 0.55f
            val offsetX = scale * (if (orientation == 0) 0 else 130)
            paint.textSize = subTitleSize
            val typeface = Typeface.DEFAULT
            paint.typeface = Typeface.create(typeface, Typeface.BOLD)
            val subTitleBounds = Rect()
            // The subtitle is measured even when label type 2 skips drawing it, because its height
            // also places the barcode below the text in orientation 0.
            paint.getTextBounds(subTitle, 0, subTitle.length, subTitleBounds)
            if (labelType != 2) {
                // The x position centres the subtitle in the span from offsetX to the right edge.
                // Its baseline sits half its own height below the textBaseline line.
                canvas.drawText(
                    subTitle,
                    (labelWidth - offsetX - subTitleBounds.width()) * 0.5f + offsetX,
                    subTitleBounds.height() * 0.5f + labelHeight * textBaseline,
                    paint
                )
            }
            paint.typeface = Typeface.create(typeface, Typeface.NORMAL)
            paint.textSize = titleSize
            val firstLineBounds = Rect()
            // The first call splits the title into what fits and the remainder. The second call
            // keeps only the part of that remainder that fits, so any words beyond the second line
            // are not drawn. Each call also fills its Rect with the size of the line it returns.
            val (firstLine, rest) = splitTextToWidth(paint, labelWidth, offsetX, firstLineBounds, title)
            val secondLineBounds = Rect()
            val secondLine = splitTextToWidth(paint, labelWidth, offsetX, secondLineBounds, rest).first
            paint.getTextBounds(secondLine, 0, secondLine.length, secondLineBounds)
            // An empty second line takes no space. Otherwise the first line is lifted by the
            // second line's height plus a gap of 3.5% of the label height, so both lines end above
            // textBottom.
            val secondLineSpace =
                if (secondLine.isEmpty()) 0.0f else labelHeight * 0.035f + secondLineBounds.height()
            val widthF = labelWidth.toFloat()
            val availableWidth = widthF - offsetX
            val firstLineX = (availableWidth - firstLineBounds.width()) * 0.5f + offsetX
            val heightF = labelHeight.toFloat()
            val textBottom = textBaseline * heightF
            // Both title lines are pulled up by lineGap when drawn. The text therefore stays clear
            // of the area below textBottom, where the barcode starts in orientation 0.
            val firstLineY = textBottom - firstLineBounds.height() - secondLineSpace
            val lineGap = 0.035f * heightF
            canvas.drawText(firstLine, firstLineX, firstLineY - lineGap, paint)
            if (secondLine.isNotEmpty()) {
                canvas.drawText(
                    secondLine,
                    (availableWidth - secondLineBounds.width()) * 0.5f + offsetX,
                    textBottom - secondLineBounds.height() - lineGap,
                    paint
                )
            }
            // encodeBarcode returns null when ZXing rejects the content. In that case the label
            // keeps its text but gets neither bars nor caption.
            val barcodeBitmap =
                encodeBarcode(barcode, barcodeWidth.toInt(), barcodeHeight.toInt(), BarcodeFormat.CODE_128)
            if (barcodeBitmap != null) {
                // save and restore keep the translate and rotate calls confined to the barcode and
                // its caption.
                canvas.save()
                if (orientation != 0) {
                    if (orientation == 1) {
                        // After the 90-degree clockwise turn, the barcode's height runs leftward
                        // from 25.5% of the label width. With barcodeHeight at 20% of the width,
                        // it covers roughly 5.5% to 25.5% across, inside the strip reserved by
                        // offsetX. Its length is centred on 52.5% of the height.
                        canvas.translate(widthF * 0.255f, heightF * 0.525f)
                        canvas.rotate(90.0f)
                    }
                } else {
                    // The origin is moved to the horizontal centre, just below the text block:
                    // textBottom plus 0.8 of the subtitle height.
                    canvas.translate(widthF * 0.5f, subTitleBounds.height() * 0.8f + textBottom)
                }
                // Drawing at minus half of barcodeWidth centres the bars on the translated origin
                // in either orientation.
                canvas.drawBitmap(barcodeBitmap, -barcodeWidth * 0.5f, 0.0f, paint)
                paint.textSize = barcodeTextSize
                val barcodeBounds = Rect()
                paint.getTextBounds(barcode, 0, barcode.length, barcodeBounds)
                // Stepping down by the barcode height plus 1.05 caption heights puts the caption's
                // baseline just under the bars, with a small gap. The negative half width then
                // centres the caption.
                canvas.translate(0.0f, barcodeBounds.height() * 1.05f + barcodeHeight)
                canvas.drawText(barcode, -barcodeBounds.width() * 0.5f, 0.0f, paint)
                canvas.restore()
            }
            // Scans columns from the left and right and rows from the top and bottom for the first
            // non-white pixel. This is O(width * height) getPixel calls at worst. A fully white
            // bitmap falls back to its full bounds. The width gets 8 extra dots on the right when
            // they still fit. For example, left 10 and right 300 on a 399-dot bitmap give span 290
            // and padded width 298; since 298 + 10 ≤ 399, columns 10 to 307 are kept. The height
            // is always cut exactly.
            if (cropToContent) {
                // crop the label to the area that has non-white pixels
                val white = android.graphics.Color.WHITE
                fun columnHasInk(x: Int) = (0 until bitmap.height).any { y -> bitmap.getPixel(x, y) != white }
                fun rowHasInk(y: Int) = (0 until bitmap.width).any { x -> bitmap.getPixel(x, y) != white }
                val left = (0 until bitmap.width).firstOrNull { columnHasInk(it) } ?: 0
                val top = (0 until bitmap.height).firstOrNull { rowHasInk(it) } ?: 0
                val right = (bitmap.width - 1 downTo 0).firstOrNull { columnHasInk(it) } ?: (bitmap.width - 1)
                val bottom = (bitmap.height - 1 downTo 0).firstOrNull { rowHasInk(it) } ?: (bitmap.height - 1)
                val span = right - left
                val exactWidth = span + 1
                val paddedWidth = span + 9
                bitmap = Bitmap.createBitmap(
                    bitmap,
                    left,
                    top,
                    if (paddedWidth + left <= bitmap.width) paddedWidth else exactWidth,
                    bottom - top + 1
                )
            }
            return bitmap
        }

        // The drawable's bounds are set to its intrinsic size because setCompoundDrawablesRelative
        // draws with whatever bounds the drawable already has. The start, top and bottom drawables
        // are passed back unchanged. A null drawable just clears the end slot.
        @JvmStatic
        fun setEndDrawable(
            view: TextView,
            drawable: Drawable?,
        ) {
            drawable?.let {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }
            val compoundDrawables = view.compoundDrawablesRelative
            view.setCompoundDrawablesRelative(
                compoundDrawables[0],
                compoundDrawables[1],
                drawable,
                compoundDrawables[3]
            )
        }

        // Assigning text fires the view's TextWatchers, which can loop back through
        // bindTextWatcher's listener and also reset the cursor. So the text is replaced only when
        // it really differs. Spanned values compare with equals, so a change of spans counts.
        // Plain text compares character by character when lengths match: "abc" against "abd"
        // breaks at index 2 and is set. A null value is ignored when the view is already empty;
        // otherwise it clears the text.
        @JvmStatic
        fun setTextIfChanged(
            target: TextView,
            newValue: CharSequence?
        ) {
            val currentText = target.text
            if (newValue === currentText || newValue == null && currentText.isEmpty()) return
            if (newValue is Spanned) {
                if (newValue == currentText) return
            } else if ((newValue == null) == (currentText == null)) {
                if (newValue == null) return
                if (newValue.length == currentText.length) {
                    var i = 0
                    while (true) {
                        if (i >= newValue.length) return
                        if (newValue[i] != currentText[i]) break
                        i++
                    }
                }
            }
            target.text = newValue
        }

        // Keeps at most one watcher per view under a fixed tag key: the new watcher is stored, the
        // previous one is removed, and the new one is added. Each text change calls onChange,
        // which lets data binding pull the edited value back. A null listener only removes the old
        // watcher.
        @JvmStatic
        fun bindTextWatcher(
            textView: TextView,
            listener: InverseBindingListener?
        ) {
            var newWatcher: TextWatcher? = null
            if (listener != null) {
                newWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        listener.onChange()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
            }
            val oldTag = textView.getTag(2131363807)
            textView.setTag(2131363807, newWatcher)
            // The tag under this key must hold only a TextWatcher or null, because anything else
            // makes this cast throw.
            val oldWatcher = oldTag as TextWatcher?
            if (oldWatcher != null) {
                textView.removeTextChangedListener(oldWatcher)
            }
            if (newWatcher != null) {
                textView.addTextChangedListener(newWatcher)
            }
        }

        @Composable
        @JvmStatic
        fun PrinterSelector(
            onSalePrinterRequested: (String) -> Unit,
        ) {
            // While the screen is shown, each SALE_PRINT broadcast hands its sale document id on.
            val context = LocalContext.current
            // Keyed on Unit, the effect body runs once while the composable stays in composition.
            // Whatever SaleDocumentEffect builds is invoked with the effect scope, and its result
            // serves as the dispose handle. A different onSalePrinterRequested passed on
            // recomposition is not picked up.
            DisposableEffect(Unit) {
                SaleDocumentEffect(context, onSalePrinterRequested)(this) as DisposableEffectResult
            }
        }

        // Gets the sale-document ViewModel, shows its state, and starts loading once with the
        // connector args. Printing is blocked behind a spinner until the printer StateFlow holds a
        // value. Print requests arriving through PrinterSelector are sent to printSaleDocument.
        @Composable
        @JvmStatic
        fun SaleDocumentScreen(
            args: PrinterConnector?,
        ) {
            val viewModel: SaleDocumentViewModel = viewModel()
            val state = collectStateFlow(viewModel.state)
            val printer = collectStateFlow(viewModel.printer)
            // A safe cast gives null when the composition's context is not an AppCompatActivity,
            // and then the close button does nothing.
            val activity = LocalContext.current as? AppCompatActivity
            SaleDocumentPanel(state.value, printer.value != null, { activity?.finish() })
            LaunchedEffect(Unit) {
                viewModel.load(args)
            }
            PrinterSelector(viewModel::printSaleDocument)
        }

        // Shows the state's toString in a centred column under an empty app bar. A spinner appears
        // while canPrint is false. The close-icon button only runs onClick.
        @Composable
        @JvmStatic
        fun SaleDocumentPanel(
            state: ResultState<*>,
            canPrint: Boolean,
            onClick: () -> Unit
        ) {
            Scaffold(topBar = { TopAppBar(title = {}) }) { padding ->
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = state.toString())
                    if (!canPrint) {
                        CircularProgressIndicator()
                    }
                    Button(onClick = onClick) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        }

        // Measures every child with the parent's own constraints and places them all at the
        // top-start corner, so later children are drawn over earlier ones. The size is the largest
        // child in each direction: children of 100x40 and 60x80 give 100x80. With no children, the
        // minimum constraints are used.
        @Composable
        @JvmStatic
        fun StackedLayout(
            modifier: Modifier,
            content: @Composable () -> Unit,
        ) {
            Layout(content = content, modifier = modifier) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
                val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
                layout(width, height) {
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        }

        // Expands both raw handle offsets of the current selectable to whole units given by
        // boundaryFunction, such as words. The crossed flag is carried into the Selection so that
        // the start anchor stays the handle the user placed first.
        @JvmStatic
        fun boundarySelection(
            layout: SelectionLayout,
            boundaryFunction: BoundaryFunction
        ): Selection {
            val crossed = layout.crossStatus == CrossStatus.CROSSED
            val info = layout.currentInfo
            return Selection(
                boundaryAnchor(info, crossed, true, boundaryFunction),
                boundaryAnchor(info, crossed, false, boundaryFunction),
                crossed
            )
        }

        // Computes the anchor for the handle being dragged. A move to another selectable, or to
        // another line, snaps to a word boundary. An unchanged offset keeps the previous anchor.
        // Shrinking uses the exact character offset. Growing snaps to a word only if the previous
        // anchor already sat on a word edge, so a selection refined by characters stays
        // fine-grained. The lazy values skip layout queries on paths that return early.
        @JvmStatic
        fun updateBoundaryAnchor(
            layout: SelectionLayout,
            info: SelectableInfo,
            previousAnchor: Selection.AnchorInfo
        ): Selection.AnchorInfo {
            val isStartHandle = layout.isStartHandle
            val rawEnd = info.rawEndHandleOffset
            val rawStart = info.rawStartHandleOffset
            val currentOffset = if (isStartHandle) rawStart else rawEnd
            val currentLine = lazy(LazyThreadSafetyMode.NONE) {
                info.textLayoutResult.getLineForOffset(currentOffset)
            }
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            val snappedAnchor = lazy(LazyThreadSafetyMode.NONE) {
                val word = info.textLayoutResult.getWordBoundary(currentOffset)
                // The word edge farther from the other handle is chosen so that the whole word
                // joins the selection. In "hello world", with the other handle at 0 and this one
                // at 8, the word is 6..11 and the result is 11.
                info.anchorForOffset(if (currentOffset < otherOffset) word.start else word.end)
            }
            // A handle that moved to a different selectable always snaps to a word boundary.
            if (previousAnchor.selectableId != info.selectableId) {
                return snappedAnchor.value
            }
            val previousOffset = info.rawPreviousHandleOffset
            if (currentOffset == previousOffset) {
                return previousAnchor
            }
            val textLayout = info.textLayoutResult
            val previousLine = textLayout.getLineForOffset(previousOffset)
            if (currentLine.value != previousLine) {
                return snappedAnchor.value
            }
            val previousAnchorOffset = previousAnchor.offset
            val previousWord = textLayout.getWordBoundary(previousAnchorOffset)
            // A start handle moving to lower offsets, or an end handle moving to higher ones,
            // widens the selection. Crossed handles swap which direction counts as widening, hence
            // the xor.
            val crossed = rawStart > rawEnd
            // the handle moves away from the other one
            val expanding = previousOffset == -1 || currentOffset != previousOffset &&
                (if (isStartHandle xor crossed) currentOffset < previousOffset else currentOffset > previousOffset)
            if (!expanding) {
                return info.anchorForOffset(currentOffset)
            }
            return if (previousAnchorOffset != previousWord.start && previousAnchorOffset != previousWord.end) {
                info.anchorForOffset(currentOffset)
            } else {
                snappedAnchor.value
            }
        }

        // Uses the start or end raw offset and, when not crossed, takes the range start for the
        // start handle and the range end for the end handle; crossing flips both. In "hello
        // world", a start at 3 and an end at 8 give anchors 0 and 11.
        @JvmStatic
        fun boundaryAnchor(
            info: SelectableInfo,
            crossed: Boolean,
            isStart: Boolean,
            boundaryFunction: BoundaryFunction
        ): Selection.AnchorInfo {
            val offset = if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset
            val range = with(boundaryFunction) { info.getBoundary(offset) }
            return info.anchorForOffset(if (crossed xor isStart) range.start else range.end)
        }

        // The bidi direction is looked up again at the new offset because it can differ from the
        // old anchor's. Only the selectable id is kept.
        @JvmStatic
        fun withOffset(
            anchor: Selection.AnchorInfo,
            info: SelectableInfo,
            newOffset: Int
        ): Selection.AnchorInfo {
            val direction = info.textLayoutResult.getBidiRunDirection(newOffset)
            return Selection.AnchorInfo(direction, newOffset, anchor.selectableId)
        }

        // Collects with the composition's lifecycle from STARTED onward and with no extra
        // coroutine context; initialValue is shown until the first emission.
        @JvmStatic
        @Composable
        fun <T> collectFlow(flow: Flow<T>, initialValue: T): State<T> {
            return collectAsStateWithLifecycle(
                flow,
                initialValue,
                LocalLifecycleOwner.current.lifecycle,
                Lifecycle.State.STARTED,
                EmptyCoroutineContext
            )
        }

        // produceState restarts collection whenever the flow, lifecycle, state or context argument
        // changes. repeatOnLifecycle cancels collection when the lifecycle drops below
        // minActiveState and starts a fresh collect when it comes back, while the last value stays
        // in the State. With EmptyCoroutineContext the flow is collected in produceState's own
        // coroutine; otherwise collection switches into the given context.
        @JvmStatic
        @Composable
        fun <T> collectAsStateWithLifecycle(
            flow: Flow<T>,
            initialValue: T,
            lifecycle: Lifecycle,
            minActiveState: Lifecycle.State,
            context: CoroutineContext,
        ): State<T> {
            return produceState(initialValue, flow, lifecycle, minActiveState, context) {
                lifecycle.repeatOnLifecycle(minActiveState) {
                    if (context == EmptyCoroutineContext) {
                        flow.collect { this@produceState.value = it }
                    } else {
                        withContext(context) {
                            flow.collect { this@produceState.value = it }
                        }
                    }
                }
            }
        }

        // Seeding with flow.value makes the first frame show the flow's current state instead of a
        // placeholder.
        @JvmStatic
        @Composable
        fun <T> collectStateFlow(flow: StateFlow<T>): State<T> {
            return collectAsStateWithLifecycle(
                flow,
                flow.value,
                LocalLifecycleOwner.current.lifecycle,
                Lifecycle.State.STARTED,
                EmptyCoroutineContext
            )
        }

        // Shows a plain Dialog with an input field. The title is used as the field's hint, and
        // defaultText fills the field. The first button only dismisses. The second passes the
        // field's text to onEdit untouched and then dismisses.
        @JvmStatic
        fun showEditDialog(
            context: Context,
            title: String?,
            defaultText: String,
            onEdit: (String) -> Unit,
        ) {
            val dialog = Dialog(context).apply {
                val binding = DataBindingUtil.inflate<LayoutDialogButtonsBinding>(
                    LayoutInflater.from(context),
                    2131558607,
                    null,
                    false
                ).apply {
                    // coloca un hint
                    this.inputField.hint = title

                    // coloca un texto
                    this.inputField.setText(defaultText)

                    // coloca el cursor al final del texto
                    this.inputField.setSelection(defaultText.length)

                    // define las acciones para los botones
                    this.firstButton.setOnClickListener {
                        dismiss()
                    }
                    this.secondButton.setOnClickListener {
                        onEdit(this.inputField.text.toString())
                        dismiss()
                    }
                }

                setContentView(binding.root)
            }
            // Width and height are changed on a copy of the window attributes, and the copy is
            // assigned back because that assignment applies it. If the dialog has no window, it
            // keeps its default size.
            dialog.window?.apply {
                val params = WindowManager.LayoutParams().apply {
                    copyFrom(attributes)
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }

                attributes = params
            }
            dialog.show()
        }

        // Downloads the bitmap, saves it through AppUtils under "logo_" plus the URL's hashCode,
        // and returns its width, URL and file path, so the same URL always maps to the same file
        // name. A failed or empty download returns null without saving. Any exception is logged
        // and also gives null.
        @JvmStatic
        suspend fun loadLogoImage(
            url: String?
        ): LogoImage? {
            try {
                val bitmap = fetchBitmap(url) ?: return null
                val file = AppUtils.saveBitmapToFile(
                    AppContext.context,
                    bitmap,
                    "logo_" + (url?.hashCode() ?: 0),
                    false
                )
                return LogoImage(bitmap.width, url, file.path)
            } catch (ex: Exception) {
                Log.d("TAG_GLIDE_ERROR", url.toString())
                ex.printStackTrace()
                return null
            }
        }

        // Suspends until Glide reports success or failure, then resumes with the bitmap or null. A
        // null or empty URL resumes at once with null. Returning false from both callbacks lets
        // Glide continue its normal handling. Because suspendCoroutine is not cancellable, the
        // caller waits for Glide's callback even after cancellation.
        @JvmStatic
        suspend fun fetchBitmap(url: String?):
                Bitmap? = suspendCoroutine { continuation ->
            if (!url.isNullOrEmpty()) {
                val context = AppContext.context
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            continuation.resume(null)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            continuation.resume(resource) // Devuelve el Bitmap
                            return false
                        }
                    })
                    .submit()
            } else {
                continuation.resume(null) // Devuelve null si la URL está vacía
            }
        }

        // Lays out the content in monospace 24 px text, one row per 32 px. Each line is cut into
        // pieces of at most columns characters, so columns must be positive. Blank lines produce
        // no rows, because chunking an empty string yields an empty list. Below the text goes a QR
        // code of verificationUrl or, only when there is no URL, logoImage, with 20 px of white
        // beneath. A logoNegro, scaled to 75% of the text width, is then placed above everything.
        @JvmStatic
        fun buildReceiptBitmap(
            content: String,
            verificationUrl: String?,
            logoImage: Bitmap?,
            columns: Int,
            logoNegro: Bitmap?,
        ): Bitmap {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.typeface = Typeface.MONOSPACE
            paint.textSize = 24.0f
            val bounds = Rect()
            val lines = content.split("\n").map { it.chunked(columns) }.flatten()
            val sample = "0".repeat(columns)
            paint.getTextBounds(sample, 0, sample.length, bounds)
            val logoWidth = bounds.width() * 0.75f
            val scaledLogo = if (logoNegro != null) scaleToWidth(logoNegro, logoWidth.toInt()) else null
            // The width is that of columns zeros plus 64 px of margin, since monospace makes every
            // row at most that wide. Three lines give a height of 3 * 32 + 32 = 128, with
            // baselines at 32, 64 and 96.
            var bitmap = Bitmap.createBitmap(bounds.width() + 64, lines.size * 32 + 32, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(android.graphics.Color.WHITE)
            lines.forEachIndexed { index, line ->
                canvas.drawText(line, (bitmap.width - bounds.width()) * 0.5f, (index * 32 + 32).toFloat(), paint)
            }
            if (!verificationUrl.isNullOrEmpty()) {
                // The QR code is requested at 40% of the text width. The combined bitmap takes the
                // wider of the two parts, and the QR code is centred under the text.
                val qrSize = (bounds.width() * 0.4f).toInt()
                val qrBitmap = encodeBarcode(verificationUrl, qrSize, qrSize, BarcodeFormat.QR_CODE)
                if (qrBitmap != null) {
                    val maxWidth = max(bitmap.width, qrBitmap.width)
                    val combined = Bitmap.createBitmap(
                        maxWidth,
                        qrBitmap.height + bitmap.height + 20,
                        Bitmap.Config.ARGB_8888
                    )
                    val combinedCanvas = Canvas(combined)
                    combinedCanvas.drawColor(android.graphics.Color.WHITE)
                    combinedCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
                    combinedCanvas.drawBitmap(qrBitmap, (maxWidth - qrBitmap.width) * 0.5f, bitmap.height.toFloat(), null)
                    bitmap = combined
                }
            } else if (logoImage != null) {
                val maxWidth = max(bitmap.width, logoImage.width)
                val combined = Bitmap.createBitmap(
                    maxWidth,
                    logoImage.height + bitmap.height + 20,
                    Bitmap.Config.ARGB_8888
                )
                val combinedCanvas = Canvas(combined)
                combinedCanvas.drawColor(android.graphics.Color.WHITE)
                combinedCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
                combinedCanvas.drawBitmap(logoImage, (maxWidth - logoImage.width) * 0.5f, bitmap.height.toFloat(), null)
                bitmap = combined
            }
            // The top logo is drawn at y = 32 and the receipt at the logo height + 48, which
            // leaves 16 px between them. The width stays that of the receipt, so a logo wider than
            // the receipt would be cut at the sides.
            if (scaledLogo != null) {
                val width = bitmap.width
                val logoSpace = scaledLogo.height + 48
                val withLogo = Bitmap.createBitmap(width, bitmap.height + logoSpace, Bitmap.Config.ARGB_8888)
                val logoCanvas = Canvas(withLogo)
                logoCanvas.drawColor(android.graphics.Color.WHITE)
                logoCanvas.drawBitmap(bitmap, 0.0f, scaledLogo.height + 48.0f, null)
                logoCanvas.drawBitmap(scaledLogo, (width - scaledLogo.width) * 0.5f, 32.0f, null)
                return withLogo
            }
            return bitmap
        }

        /** The logo scaled to the given width, keeping its aspect ratio. */
        private fun scaleToWidth(bitmap: Bitmap, width: Int): Bitmap =
            Bitmap.createScaledBitmap(bitmap, width, max(1, bitmap.height * width / bitmap.width), true)

        // Encodes with a zero quiet-zone margin and copies the BitMatrix row by row into one ARGB
        // pixel array, using black for set modules and white otherwise. The array is written with
        // a single setPixels call. The bitmap takes the matrix's size, which ZXing may make larger
        // than requested when the code needs more modules. Either ZXing exception yields null.
        @JvmStatic
        fun encodeBarcode(
            source: String,
            width: Int,
            height: Int,
            format: BarcodeFormat,
        ): Bitmap? {
            val bitMatrix = try {
                val writer = MultiFormatWriter()
                val hints = mapOf(EncodeHintType.MARGIN to 0)
                writer.encode(source, format, width, height, hints)
            } catch (e: IllegalArgumentException) {
                return null
            } catch (e: WriterException) {
                return null
            }

            val matrixWidth = bitMatrix.width
            val matrixHeight = bitMatrix.height
            val blackPixel = android.graphics.Color.BLACK
            val whitePixel = android.graphics.Color.WHITE
            val pixels = IntArray(matrixWidth * matrixHeight)
            for (y in 0 until matrixHeight) {
                val offset = y * matrixWidth
                for (x in 0 until matrixWidth) {
                    pixels[offset + x] = if (bitMatrix.get(x, y)) blackPixel else whitePixel
                }
            }
            val bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
            return bitmap
        }

        @JvmStatic
        fun isEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        // Moves trailing words, one per pass, onto the second part until the first part measures
        // within width - padding - 20. A text without spaces comes back whole, even if too wide.
        // If the first word alone is too wide, the first part ends up empty. The second part keeps
        // a trailing space, and bounds is left holding the size of the returned first part.
        @JvmStatic
        fun splitTextToWidth(
            paint: Paint,
            width: Int,
            padding: Float,
            bounds: Rect,
            text: String
        ):
                kotlin.Pair<String, String> {
            var longText = text
            var secondLine = ""

            if (text.split(" ").size == 1) {
                paint.getTextBounds(text, 0, text.length, bounds)
                return text to ""
            }

            var maxWidth: Float
            do {
                paint.getTextBounds(longText, 0, longText.length, bounds)
                val currentWidth = bounds.width().toFloat()
                maxWidth = width - padding - 20

                if (currentWidth > maxWidth) {
                    val words = longText.split(" ")
                    val remaining = words.take(words.size - 1).joinToString(" ")
                    secondLine = longText.split(" ").last() + " " + secondLine
                    longText = remaining
                }

            } while (bounds.width() > maxWidth)

            return longText to secondLine
        }

        // Uses the legacy Camera API. A non-negative id is returned if it exists and otherwise
        // gives -1. A negative id asks for the first back-facing camera and falls back to 0 when
        // none faces back. With no cameras at all the result is -1. For example, with cameras
        // [front, back], asking for -1 gives 1 and asking for 5 gives -1.
        @JvmStatic
        fun findCameraId(cameraId: Int): Int {
            val cameraCount = Camera.getNumberOfCameras()
            if (cameraCount == 0) {
                Log.w("b3.f", "No cameras!")
                return -1
            }
            val explicitRequest = cameraId >= 0
            var id = cameraId
            if (!explicitRequest) {
                // first back-facing camera
                id = 0
                while (id < cameraCount) {
                    val cameraInfo = Camera.CameraInfo()
                    Camera.getCameraInfo(id, cameraInfo)
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        break
                    }
                    id++
                }
            }

            if (id < cameraCount) {
                return id
            } else if (explicitRequest) {
                return -1
            }
            return 0
        }

        @JvmStatic
        fun getReceiptLogo(logos: CompanyLogos?): LogoImage? {
            val context = AppContext.context
            val settings = PreferenceManager.getDefaultSharedPreferences(context).getString(
                "type_logo", "0"
            )
            // Preference "0", the default, gives the company logo. "1" gives the warehouse logo,
            // or the company logo when there is none. Any other value, or null logos, gives no
            // logo.
            return when (settings) {
                "0" -> logos?.companyLogo
                "1" -> logos?.warehouseLogo ?: logos?.companyLogo
                else -> null
            }
        }

        @JvmStatic
        fun getTextString(textView: TextView): String {
            return textView.text.toString()
        }

        // Calls function with batches of at most 999 entries, in the HashMap's iteration order;
        // 2500 entries give calls with 999, 999 and 502, and an empty map gives none. The same
        // batch map is cleared after each call, so function must not keep a reference to it.
        @JvmStatic
        fun <K : Any, V> processInChunks(
            map: HashMap<K, V>,
            function: (HashMap<K, V>) -> Unit
        ) {
            var count = 0
            val chunkSize = 999
            val auxMap = HashMap<K, V>(chunkSize)

            map.keys.forEach { key ->
                @Suppress("UNCHECKED_CAST")
                auxMap[key] = map[key] as V
                count++

                if (count == chunkSize) {
                    function(auxMap)
                    count = 0
                    auxMap.clear()
                }
            }

            if (count > 0) {
                function(auxMap)
            }
        }

        @JvmStatic
        @Composable
        fun ThemedContainer(content: @Composable () -> Unit) {
            // Fixes the primary, variant, secondary and error colours of a light palette and
            // rounds small shapes to 8 dp. Medium and large shapes are inherited from the
            // surrounding theme.
            MaterialTheme(
                colors = lightColors(
                    primary = Color(0xFF2EBEBC),
                    primaryVariant = Color(0xFF13615F),
                    secondary = Color(0xFF03DAC6),
                    error = Color(0xFFFF5757)
                ),
                shapes = MaterialTheme.shapes.copy(small = RoundedCornerShape(8.dp)),
                content = content
            )
        }

        @JvmStatic
        @Composable
        fun ComposeViewHost(
            onDismiss: () -> Unit,
            properties: DialogProperties = DialogProperties(),
            content: @Composable () -> Unit
        ) {
            // Compose Dialog calls onDismiss on back press or an outside tap, as far as the given
            // DialogProperties allow.
            ComposeDialog(
                onDismissRequest = onDismiss,
                properties = properties,
                content = content,
            )
        }

        @JvmStatic
        fun toImagePainter(
            image: ImageBitmap,
            filterQuality: FilterQuality
        ): BitmapPainter {
            // Paints the whole image from offset zero at full size. filterQuality controls
            // smoothing when the painter is scaled.
            return BitmapPainter(
                image,
                IntOffset.Zero,
                IntSize(image.width, image.height),
                filterQuality
            )
        }

        // Shows nothing until the employee StateFlow holds a value. Start and end dates are
        // formatted as dd/MM/yyyy. The hours string is split into whole hours and minutes, so
        // "7.75" becomes "7 hrs 45 min", and a non-numeric value gives an empty string. Pulling to
        // refresh calls viewModel.refresh.
        @Composable
        @JvmStatic
        fun EmployeeReportSection(
            navigator: Navigator,
            viewModel: AttendanceViewModel = viewModel(),
        ) {
            val employeeState = collectStateFlow(viewModel.employee)
            val reportState = collectStateFlow(viewModel.report)
            val employee = employeeState.value
            if (employee != null) {
                val report = reportState.value
                val dateFormat = SimpleDateFormat("dd/MM/yyyy")
                val params = viewModel.params
                val startStr = dateFormat.format(params.startDate)
                val endStr = SimpleDateFormat("dd/MM/yyyy").format(params.endDate)
                val workedHours = params.hours.toFloatOrNull()
                val workedHoursString = if (workedHours != null) {
                    "${workedHours.toInt()} hrs ${(workedHours % 1.0f * 60).roundToInt()} min"
                } else {
                    ""
                }
                WorkedHoursContent(
                    navigator,
                    employee,
                    report,
                    startStr,
                    endStr,
                    workedHoursString,
                    viewModel::refresh
                )
            }
        }

        @JvmStatic
        @Composable
        fun LazyItemScope.LazyRouteItem(
            route: RouteHistoryEntity,
            onRouteClick: (RouteHistoryEntity) -> Unit,
        ) {
            // The LazyItemScope receiver is what makes fillParentMaxWidth available. Each row
            // spans the list's width and keeps 16 dp below it.
            RouteHistoryRow(
                Modifier
                    .fillParentMaxWidth()
                    .padding(bottom = 16.dp)
                    .wrapContentHeight(),
                route,
                onRouteClick
            )
        }

        @JvmStatic
        @Composable
        fun EmployeeInfo(
            employee: EmployeeRealm,
            startStr: String,
            endStr: String
        ) {
            // Shows a tinted header with the employee's name and a row with the start and end
            // dates spread evenly. Each label is bold in the theme's primary colour.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFDCF5F5), RectangleShape)
                    .padding(start = 16.dp, top = 20.dp, end = 24.dp, bottom = 12.dp)
            ) {
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.Bold)) {
                            append("Nombre: ")
                        }
                        append(employee.fullName)
                    }
                )
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        buildAnnotatedString {
                            withStyle(SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.Bold)) {
                                append("F. Inicio: ")
                            }
                            append(startStr)
                        }
                    )
                    Text(
                        buildAnnotatedString {
                            withStyle(SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.Bold)) {
                                append("F. Fin: ")
                            }
                            append(endStr)
                        }
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun WorkedHoursContent(
            navigator: Navigator,
            employee: EmployeeRealm,
            report: WorkedHoursReport,
            startStr: String,
            endStr: String,
            hours: String,
            onRefresh: () -> Unit,
        ) {
            // The title combines a medium-weight label with the hours in bold. ScreenScaffold
            // hosts the employee header above the route list, and the refresh callback is
            // forwarded to the list.
            val title = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    append("Horas trabajadas: ")
                }
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(hours)
                }
            }
            ScreenScaffold(title, navigator, null, null) {
                Column {
                    EmployeeInfo(employee, startStr, endStr)
                    RouteHistoryList(report.routes, onRefresh)
                }
            }
        }

        @JvmStatic
        @Composable
        fun RouteHistoryRow(
            modifier: Modifier,
            route: RouteHistoryEntity,
            onClick: (RouteHistoryEntity) -> Unit,
        ) {
            // The style overrides only the size and weight of the current text style. clickable
            // comes before padding, so the padded area also responds to taps.
            val style = LocalTextStyle.current.copy(fontSize = 13.sp, fontWeight = FontWeight.Normal)
            Card(modifier = modifier, elevation = 4.dp) {
                Text(
                    text = route.toString(),
                    modifier = Modifier
                        .clickable { onClick(route) }
                        .padding(16.dp),
                    style = style
                )
            }
        }

        @JvmStatic
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        fun RouteHistoryList(
            data: List<RouteHistoryEntity>,
            onRefresh: () -> Unit
        ) {
            // An empty list shows a centred message, limited to 250 dp wide, instead of the
            // scrollable list.
            if (data.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = "No hay registro de horas trabajadas",
                        modifier = Modifier.widthIn(max = 250.dp),
                        style = MaterialTheme.typography.h6.copy(
                            color = MaterialTheme.colors.primary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            } else {
                // refreshing is always false, so the indicator shows only while the user pulls and
                // springs back on release. A pull past the threshold still calls onRefresh.
                val refreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
                Box(modifier = Modifier.pullRefresh(refreshState)) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 2.dp, vertical = 16.dp)
                    ) {
                        items(items = data) { mItem ->
                            LazyRouteItem(route = mItem, onRouteClick = {})
                        }
                    }
                    PullRefreshIndicator(false, refreshState, Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }

}
