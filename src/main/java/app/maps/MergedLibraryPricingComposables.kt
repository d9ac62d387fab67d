/*
 * Library code the shrinker merged into PricingComposables, moved here unchanged (out of the build):
 * Compose text input's TextFieldValue -> ExtractedText, okio Options' trie builder (buildTrieRecursive)
 * a float cube root of the color math and ui-geometry's Rect(offset, size) (rectOf). No app code calls them.
 * Moved later (maps6): the maps SDK's MapsInitializer.initialize (initializeMaps, with its two state fields), material
 * icons' lazy Filled.ArrowBack builder (arrowBack, arrowBackIcon), compose text's font-weight-adjusted typeface
 * (adjustedTypeface), compose graphics' Color.copy(alpha) (multiplyAlpha) and ui-unit's packed-int pair (repackInts).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("MergedLibraryPricingComposables")
package app.maps
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import C9.E_2
import C9.r_2
import C9.u_2
import androidx.compose.foundation.layout.RowScopeInstance
import F.q0_2
import app.compose.material.LayoutCalls
import N.e0_2
import R4.B_2
import app.compose.material.MaterialCalls
import S.I0_2
import S.J2_2
import app.compose.material.TextCalls
import androidx.compose.material.Typography as e4_2
import androidx.compose.material.LocalTypography
import S.m2_2
import S.p3_2
import S.v2_2
import T0.J_2
import androidx.compose.ui.text.TextStyle as K_2
import Z.L_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import Z.z_2
import Z0.C_2
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.LocalContext
import app.sales5.ProductCartShop as CartItem
import com.dorsaren.makipos.data.model.Supplier
import components.AmountRows
import components.ErrorViews
import dialogs.LoadingDialogs
import app.actions2.v_2
import app.product.ui.A_2
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.Modifier as p_2
import app.sales3.PaymentUiState
import pricing.PriceEditMode
import pricing.PriceForm
import pricing.PriceFormOptions
import app.changecost.PriceMode
import app.maps.PrinterDevice
import androidx.compose.ui.focus.FocusRequester as o_2
import androidx.compose.ui.graphics.SolidColor as T
import androidx.navigation.NavHostController as I_2
import s2.X_2
import state.Loading
import ui.async.ResultState
import app.storage.PrefsStore as SessionStore
import app.ui.payment2.P0_2
import app.drawing.H_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * The local text is copied in full from offset 0. partialStartOffset -1 reports the whole content
 * rather than a partial change, and partialEndOffset is its length.
 */
fun toExtractedText(value: C_2): ExtractedText {
    val extracted = ExtractedText()
    val text = value.a.r
    extracted.text = text
    extracted.startOffset = 0
    extracted.partialEndOffset = text.length
    extracted.partialStartOffset = -1
    val selection = value.b
    extracted.selectionStart = J_2.e(selection)
    extracted.selectionEnd = J_2.d(selection)
    // flags becomes 1, which is ExtractedText.FLAG_SINGLE_LINE, when zc.l_2.O returns false for
    // the text and '\n', and 0 otherwise.
    extracted.flags = if (!zc.l_2.O(value.a.r, '\n')) 1 else 0
    return extracted
}

// Writes the trie node for byteStrings[fromIndex until toIndex] into node, children after it.
fun buildTrieRecursive(
    nodeOffset: Long,
    node: jd.h_2,
    byteStringOffset: Int,
    byteStrings: ArrayList<*>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<*>
) {
    // The requirements are a non-empty index range and every string in it being at least
    // byteStringOffset long. Either failure throws IllegalArgumentException.
    var from = fromIndex
    if (from >= toIndex) {
        throw IllegalArgumentException("Failed requirement.")
    }
    for (index in from until toIndex) {
        if ((byteStrings[index] as jd.k).c() < byteStringOffset) {
            throw IllegalArgumentException("Failed requirement.")
        }
    }
    // Groups below are built only from adjacent strings, so each distinct byte forms one run only
    // when equal bytes sit next to each other in byteStrings.
    var first = byteStrings[from] as jd.k
    val last = byteStrings[toIndex - 1] as jd.k
    val prefixIndex: Int
    // A string that ends exactly at this offset has its index recorded as prefixIndex and is
    // dropped from the range. When no string ends here, prefixIndex is -1.
    if (byteStringOffset == first.c()) {
        prefixIndex = (indexes[from] as Number).toInt()
        from++
        first = byteStrings[from] as jd.k
    } else {
        prefixIndex = -1
    }
    // If the first and last strings differ at this byte, a select node is written. Otherwise the
    // else branch writes a node for their shared run of bytes.
    if (first.h(byteStringOffset) != last.h(byteStringOffset)) {
        // This counts changes between neighbours. For example, the bytes a, a, b, c give 3
        // choices.
        var selectChoiceCount = 1
        for (index in from + 1 until toIndex) {
            if ((byteStrings[index - 1] as jd.k).h(byteStringOffset) != (byteStrings[index] as jd.k).h(byteStringOffset)) {
                selectChoiceCount++
            }
        }
        val size = node.s
        val intCount = 4L
        // Children start after this node's ints: node.s / 4, plus nodeOffset, plus 2 for the count
        // and prefixIndex, plus 2 per choice (its byte and its target). For example, node.s 0,
        // nodeOffset 0 and 3 choices give 8.
        val childNodesOffset = size / intCount + nodeOffset + 2 + selectChoiceCount * 2
        node.l0(selectChoiceCount)
        node.l0(prefixIndex)
        for (index in from until toIndex) {
            val rangeByte = (byteStrings[index] as jd.k).h(byteStringOffset)
            if (index == from || rangeByte != (byteStrings[index - 1] as jd.k).h(byteStringOffset)) {
                // The byte is masked with 0xff so a negative Byte is written as 0 to 255.
                node.l0(rangeByte.toInt() and 0xff)
            }
        }
        val childNodes = jd.h_2()
        var rangeStart = from
        while (rangeStart < toIndex) {
            val rangeByte = (byteStrings[rangeStart] as jd.k).h(byteStringOffset)
            var rangeEnd = toIndex
            for (index in rangeStart + 1 until toIndex) {
                if (rangeByte != (byteStrings[index] as jd.k).h(byteStringOffset)) {
                    rangeEnd = index
                    break
                }
            }
            // A run of one string that ends right after this byte gets its index written directly.
            // Any other run gets a negated child offset and is built one byte deeper.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == (byteStrings[rangeStart] as jd.k).c()) {
                node.l0((indexes[rangeStart] as Number).toInt())
            } else {
                // The child offset is where the next child will land: the children written so far,
                // counted as childNodes.s / 4, plus the base computed above.
                node.l0((childNodes.s / intCount + childNodesOffset).toInt() * -1)
                buildTrieRecursive(
                    childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes
                )
            }
            rangeStart = rangeEnd
        }
        // Appending the children right after this node's own ints keeps the offsets computed from
        // childNodesOffset valid.
        node.h0(childNodes)
    } else {
        // The shared run is measured up to the shorter of first and last. For example, "abcx" and
        // "abcz" at offset 0 give prefixLength 3.
        val min = Math.min(first.c(), last.c())
        var prefixLength = 0
        var index = byteStringOffset
        while (index < min && first.h(index) == last.h(index)) {
            prefixLength++
            index++
        }
        val size = node.s
        val intCount = 4L
        // The header is 2 ints, then one int per prefix byte, then 1 for the single target.
        val childNodesOffset = size / intCount + nodeOffset + 2 + prefixLength + 1L
        // The prefix length is stored negated, while a select node stores a positive choice count,
        // so the first int tells the two node kinds apart.
        node.l0(-prefixLength)
        node.l0(prefixIndex)
        val prefixEnd = prefixLength + byteStringOffset
        for (position in byteStringOffset until prefixEnd) {
            node.l0(first.h(position).toInt() and 0xff)
        }
        // With one string left, it must end exactly where the prefix ends, or the check fails. Its
        // index is then the target.
        if (from + 1 == toIndex) {
            if (prefixEnd != (byteStrings[from] as jd.k).c()) {
                throw IllegalStateException("Check failed.")
            }
            node.l0((indexes[from] as Number).toInt())
        } else {
            val childNodes = jd.h_2()
            node.l0((childNodes.s / intCount + childNodesOffset).toInt() * -1)
            buildTrieRecursive(childNodesOffset, childNodes, prefixEnd, byteStrings, from, toIndex, indexes)
            node.h0(childNodes)
        }
    }
}

// Cube root from a bit-level first guess refined by two Newton steps.
fun fastCbrt(x: Float): Float {
    // The first guess is made from the raw bits of x divided by 3 plus a constant.
    val guess = Float.fromBits((((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt()) + 709952852)
    // Each of these lines is one Newton step, g - (g - x / g²) / 3, with 0.33333334f as 1/3. From
    // a guess of 2 for x = 8 the step returns 2.
    val refined = guess - (guess - x / (guess * guess)) * 0.33333334f
    return refined - (refined - x / (refined * refined)) * 0.33333334f
}

/**
 * left and top are read from offset, and right and bottom add the size's two components to the
 * same coordinates.
 */
fun rectOf(offset: Long, size: Long): r0.d_2 {
    val left = r0.c_2.d(offset)
    val top = r0.c_2.e(offset)
    val x = r0.c_2.d(offset)
    val right = r0.f_2.d(size) + x
    val y = r0.c_2.e(offset)
    val bottom = r0.f_2.b(size) + y
    return r0.d_2(left, top, right, bottom)
}

/**
 * This is set once the factories are installed, so later calls skip all setup and return 0.
 */
@JvmField
var mapsInitialized = false

/**
 * The value starts at 1, which is logged as LEGACY, and becomes 2 only when the renderer reply
 * reads 2.
 */
@JvmField
var mapsRendererType = 1

@JvmField
var arrowBackIcon: y0.e_2? = null

/**
 * The first call builds the icon and stores it in arrowBackIcon, and later calls return that
 * cached value.
 */
fun arrowBack(): y0.e_2 {
    val cached = arrowBackIcon
    if (cached != null) {
        return cached
    }
    val builder = y0.d_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val emptyPath = H_2.a
    val fill = T(s0.u_2.b)
    val path = Q3.c_2(7)
    path.o(20.0f, 11.0f)
    path.k(7.83f)
    path.n(5.59f, -5.59f)
    path.m(12.0f, 4.0f)
    path.n(-8.0f, 8.0f)
    path.n(8.0f, 8.0f)
    path.n(1.41f, -1.41f)
    path.m(7.83f, 13.0f)
    path.k(20.0f)
    path.u(-2.0f)
    path.e()
    y0.d_2.a(builder, path.r, fill)
    val icon = builder.b()
    arrowBackIcon = icon
    return icon
}

/**
 * Initialization runs under the file-level lock. A failing creator lookup returns that exception's
 * code without setting mapsInitialized, so a later call tries again.
 */
@Synchronized
fun initializeMaps(context: Context?): Int {
    B_2.k(context, "Context is null")
    Log.d("c", "preferredRenderer: " + "null")
    if (!mapsInitialized) {
        val creator = try {
            B8.d_2.N(context)
        } catch (e: O4.h_2) {
            return e.r
        }
        try {
            val cameraFactory = creator.G()
            B_2.j(cameraFactory)
            // Both factories go into static fields, and the descriptor factory is stored only when
            // W7.a_2.f is still null.
            com.bumptech.glide.d_2.b = cameraFactory
            val descriptorFactory = creator.J()
            if (W7.a_2.f == null) {
                B_2.k(descriptorFactory, "delegate must not be null")
                W7.a_2.f = descriptorFactory
            }
        } catch (e: RemoteException) {
            throw Bc.u_2(e)
        }
        // The flag is set before the renderer query, so a RemoteException there is only logged and
        // does not undo the initialization.
        mapsInitialized = true
        try {
            val reply = creator.e(creator.B(), 9)
            val rendererCode = reply.readInt()
            reply.recycle()
            if (rendererCode == 2) {
                mapsRendererType = 2
            }
            val contextWrapper = Y4.d_2(context)
            val request = creator.B()
            f5.j_2.d(request, contextWrapper)
            request.writeInt(0)
            creator.F(request, 10)
        } catch (e: RemoteException) {
            Log.e("c", "Failed to retrieve renderer type or log initialization.", e)
        }
        val type = mapsRendererType
        // Type 1 is logged as LEGACY, 2 as LATEST and any other value as "null".
        Log.d("c", "loadedRenderer: " + (if (type != 1) (if (type != 2) "null" else "LATEST") else "LEGACY"))
    }
    return 0
}

/**
 * The adjustment applies only on API 31 and later, for a non-null typeface, when
 * fontWeightAdjustment is neither Int.MAX_VALUE nor 0. Null means no adjusted typeface is needed.
 */
fun adjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
    if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE &&
        configuration.fontWeightAdjustment != 0 && typeface != null
    ) {
        // The new weight is the base weight plus the adjustment, passed with bounds 1 and 1000.
        // For example, 400 plus 300 gives 700.
        val weight = typeface.weight
        return Typeface.create(
            typeface,
            Q8.a_2.n(configuration.fontWeightAdjustment + weight, 1, 1000),
            typeface.isItalic
        )
    }
    return null
}

/**
 * An alpha that is NaN or at least 1 returns color unchanged. Anything below 1, negatives
 * included, rebuilds the color through the s0.u_2 calls.
 */
fun multiplyAlpha(color: Long, alpha: Float): Long {
    return if (!alpha.isNaN() && !(alpha >= 1.0f)) s0.u_2.b(color, s0.u_2.d(color) * alpha) else color
}

/**
 * The high and low 32 bits become two signed ints. For example, 0x0000000500000007 gives 5 and 7,
 * and a low word of 0xFFFFFFFF gives -1.
 */
fun repackInts(packed: Long): Long {
    return l6.b_2.n((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}
