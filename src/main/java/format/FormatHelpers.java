package format;

import androidx.compose.ui.unit.TextUnitKt;
import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.jvm.functions.Function1;

/** Text building and sp sizes for code that works with packed values. */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    /** Appends one element the way joinToString does: through transform when given, else as text. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void appendElement(Appendable builder, Object element, Function1 transform) {
        try {
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append((Character) element);
            } else {
                builder.append(element.toString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The packed TextUnit of value sp. */
    public static long toSp(int value) {
        return TextUnitKt.getSp(value);
    }
}
