/*
 * LOCAL_TEXT_STYLE is another name for LOCAL_STYLE, so reading or providing either one uses the
 * same local. text forwards its 21 arguments to Text.show in the same order, without change.
 */
package material;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import app.compose.material.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * material3 Text for the screens that pass the Composer themselves (colors and sizes packed as
 * in app.compose.material.Text), and the text style local they read.
 */
public final class Texts {
    /**
     * The private constructor keeps the class from being created; it only holds statics.
     */
    private Texts() {
    }

    /**
     * Read from material3's TextKt; a style provided through material's separate LocalTextStyle
     * does not reach this local.
     */
    public static final ProvidableCompositionLocal<TextStyle> LOCAL_STYLE = TextKt.getLocalTextStyle();

    public static final ProvidableCompositionLocal<TextStyle> LOCAL_TEXT_STYLE = LOCAL_STYLE;

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
                            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
                            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines,
                            Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style,
                            Composer composer, int changed, int changed1, int defaults) {
        // A pure pass-through: changed, changed1 and defaults reach Text.show untouched, so their
        // bits must follow that method's parameter order.
        Text.show(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, defaults);
    }
}
