// Library code that the shrinker merged into com.bumptech.glide.ComposeUtils, moved here unchanged: material-icons'
// Icons.Filled.ShoppingCart (shoppingCartIcon), compose ui-text's TextStyle resolveDefaults (mergeTextStyle) and appcompat's
// TooltipCompat.setTooltipText (setTooltipText), and maps-compose's renderComposeViewOnce (attachComposeToMap, which nothing
// calls; maps-compose is not served). They use those libraries' shrunk and private members: left out of the build
// (see README). ComposeUtils keeps the first three, calling the real library API.
package com.bumptech.glide

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.graphics.SolidColor as T
import androidx.compose.ui.graphics.Color as u_2
import androidx.compose.ui.text.SpanStyle as C_2
import T0.D_2
import q.n1_2
import q.p1_2
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.maps.MapView
import app.map.w_2

/**
 * Holds four static helpers: one builds an icon vector once and keeps it, one resolves a text
 * style by replacing unset attributes with fixed defaults and picking text direction from the
 * layout direction, one sets a view's tooltip text with a branch on API level, and one adds a
 * ComposeView to a map view inside a container it finds or creates. The only field here is the
 * icon cache, which only shoppingCartIcon reads and writes; the helpers need no order of calls.
 */
object ComposeUtilsMergedLibrary {

    /**
     * Null until the first shoppingCartIcon call; while it holds a value every call returns that
     * same object, so setting it back to null makes the next call build the icon again.
     */
    @JvmField
    var shoppingCartIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null

    // Builds the filled shopping cart icon once and caches it
    @JvmStatic
    fun shoppingCartIcon(): androidx.compose.ui.graphics.vector.ImageVector {
        // The field is read once into a local, so the null check and the returned value see the
        // same reference.
        val cached = shoppingCartIconCache
        if (cached != null) {
            return cached
        }
        val builder = y0.d_2("Filled.ShoppingCart", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val fill = T(u_2.b)
        val path = Q3.c_2(7)
        path.o(7.0f, 18.0f)
        path.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
        path.p(5.9f, 22.0f, 7.0f, 22.0f)
        path.q(2.0f, -0.9f, 2.0f, -2.0f)
        path.q(-0.9f, -2.0f, -2.0f, -2.0f)
        path.e()
        path.o(1.0f, 2.0f)
        path.u(2.0f)
        path.l(2.0f)
        path.n(3.6f, 7.59f)
        path.n(-1.35f, 2.45f)
        path.g(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f)
        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.l(12.0f)
        path.u(-2.0f)
        path.m(7.42f, 15.0f)
        path.g(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f)
        path.n(0.03f, -0.12f)
        path.n(0.9f, -1.63f)
        path.l(7.45f)
        path.g(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f)
        path.n(3.58f, -6.49f)
        path.g(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f)
        path.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.m(5.21f, 4.0f)
        path.n(-0.94f, -2.0f)
        path.m(1.0f, 2.0f)
        path.e()
        path.o(17.0f, 18.0f)
        path.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
        path.q(0.89f, 2.0f, 1.99f, 2.0f)
        path.q(2.0f, -0.9f, 2.0f, -2.0f)
        path.q(-0.9f, -2.0f, -2.0f, -2.0f)
        path.e()
        // The path is added to the builder with the solid fill made above, and only after that is
        // the icon built and stored in the cache.
        y0.d_2.a(builder, path.r, fill)
        val icon = builder.b()
        shoppingCartIconCache = icon
        return icon
    }

    // Fills every unspecified text style attribute with its default
    @JvmStatic
    fun mergeTextStyle(style: T0.K_2, layoutDirection: f1.l_2): T0.K_2 {
        val spanStyle = style.a
        val textForeground = spanStyle.a.c(D_2.r)
        val spanFontSize = spanStyle.b
        // When k5.d_2.t holds for the span's font size, the size becomes T0.E_2.a; the same check
        // chooses the letter spacing and the line height defaults further down.
        val fontSize = if (k5.d_2.t(spanFontSize)) T0.E_2.a else spanFontSize
        val fontWeight = spanStyle.c ?: Y0.k.u
        // A missing font style falls back to 0 and a missing font synthesis to 1 before each is
        // wrapped.
        val fontStyle = Y0.i_2(spanStyle.d?.a ?: 0)
        val fontSynthesis = Y0.j_2(spanStyle.e?.a ?: 1)
        val fontFamily = spanStyle.f ?: Y0.b_2.a
        val fontFeatureSettings = spanStyle.g ?: ""
        val spanLetterSpacing = spanStyle.h
        val letterSpacing = if (k5.d_2.t(spanLetterSpacing)) T0.E_2.b else spanLetterSpacing
        val baselineShift = e1.a_2(spanStyle.i?.a ?: 0f)
        val geometricTransform = spanStyle.j ?: e1.o_2.c
        // A locale list is built from a1.e_2.a.b() only when the span has none.
        var localeList = spanStyle.k
        if (localeList == null) {
            localeList = a1.e_2.a.b()
        }
        val spanBackground = spanStyle.l
        // A background equal to 16L is replaced by T0.E_2.c; any other value is kept.
        val background = if (spanBackground == 16L) T0.E_2.c else spanBackground
        val textDecoration = spanStyle.m ?: e1.j_2.b
        val shadow = spanStyle.n ?: s0.P_2.d
        val drawStyle = spanStyle.p ?: u0.g_2.a
        val platformSpanStyle = spanStyle.o
        val resolvedSpanStyle = C_2(
            textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
            letterSpacing, baselineShift, geometricTransform, localeList, background, textDecoration, shadow,
            platformSpanStyle, drawStyle
        )
        val paragraphStyle = style.b
        // A text align of Int.MIN_VALUE becomes 5.
        val textAlign = if (e1.i_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
        val paragraphDirection = paragraphStyle.b
        // Directions 3 and Int.MIN_VALUE are resolved from the layout direction: ordinal 0 turns
        // them into 4 and 1, ordinal 1 into 5 and 2; any other direction passes through, and any
        // other ordinal throws NoWhenBranchMatchedException.
        val textDirection = if (e1.k.a(paragraphDirection, 3)) {
            when (layoutDirection.ordinal) {
                0 -> 4
                1 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (e1.k.a(paragraphDirection, Int.MIN_VALUE)) {
            when (layoutDirection.ordinal) {
                0 -> 1
                1 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            paragraphDirection
        }
        val paragraphLineHeight = paragraphStyle.c
        val lineHeight = if (k5.d_2.t(paragraphLineHeight)) T0.t_2.a else paragraphLineHeight
        val textIndent = paragraphStyle.d ?: e1.p_2.c
        val paragraphLineBreak = paragraphStyle.g
        // A line break of 0 is replaced by e1.e_2.b, and a hyphens value of Int.MIN_VALUE by 1 on
        // the next lines.
        val lineBreak = if (paragraphLineBreak == 0) e1.e_2.b else paragraphLineBreak
        val paragraphHyphens = paragraphStyle.h
        val hyphens = if (e1.d_2.a(paragraphHyphens, Int.MIN_VALUE)) 1 else paragraphHyphens
        val textMotion = paragraphStyle.i ?: e1.q_2.c
        val platformParagraphStyle = paragraphStyle.e
        val lineHeightStyle = paragraphStyle.f
        val resolvedParagraphStyle = T0.s_2(
            textAlign, textDirection, lineHeight, textIndent, platformParagraphStyle, lineHeightStyle,
            lineBreak, hyphens, textMotion
        )
        // The third part of the style, style.c, is passed through unchanged.
        return T0.K_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
    }

    @JvmStatic
    fun setTooltipText(view: View, sequence: CharSequence?) {
        // From API 26 the text goes straight to n1_2.a; older versions take the branch below.
        if (Build.VERSION.SDK_INT >= 26) {
            n1_2.a(view, sequence)
        } else {
            // A pending p1_2.B that belongs to this view is cleared first, whatever the new text
            // is.
            val pending = p1_2.B
            if (pending != null && pending.r === view) {
                p1_2.b(null)
            }
            // Null or empty text hides a p1_2.C shown for this view and removes the long-click and
            // hover handling from the view.
            if (TextUtils.isEmpty(sequence)) {
                val showing = p1_2.C
                if (showing != null && showing.r === view) {
                    showing.a()
                }
                view.setOnLongClickListener(null)
                view.setLongClickable(false)
                view.setOnHoverListener(null)
            } else {
                // Otherwise a new p1_2 is made for the view and text; the result is not kept here.
                p1_2(view, sequence)
            }
        }
    }

    @JvmStatic
    fun attachComposeToMap(view: MapView, composeView: ComposeView, parent: Z.o_2) {
        // The container is found by a fixed id and is created and added only when absent, so
        // repeated calls reuse one container and add one more ComposeView to it each time.
        var target: m7.O_2? = view.findViewById(2131362941)
        if (target == null) {
            target = m7.O_2(view.context)
            target.setId(2131362941)
            view.addView(target)
        }

        target.addView(composeView)
        composeView.setParentCompositionContext(parent)
        // The w_2 object is created and closed at once by use, with an empty block.
        w_2(target, composeView).use { }
    }
}
