package app.density;

/**
 * String building helpers: each joins its parts in the order a reader sees them in the result
 * (withPrefix, appendNumber and format take the variable part first).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The parts one after another, null written as "null". */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String concatParts(Object... parts) {
        return concat(parts);
    }

    public static String combine(Object first, Object second) {
        return concat(first, second);
    }

    /** text with every target replaced by replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** prefix followed by value. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by number. */
    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }

    /** The object's text followed by message. */
    public static String format(Object value, String message) {
        return value + message;
    }

    /** text with digit typed after it. */
    public static String appendDigit(String text, String digit) {
        return text + digit;
    }

    /** A builder holding the parts, for the caller to go on appending. */
    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder toBuilder(Object first) {
        return new StringBuilder().append(first);
    }

    /** builder + width + suffix, e.g. a "%1$" builder, 32 and "s\n" give "%132s\n". */
    public static String appendWidth(StringBuilder builder, int width, String suffix) {
        return builder.append(width).append(suffix).toString();
    }

    public static String buildFormatPattern(StringBuilder builder, int width, String suffix) {
        return appendWidth(builder, width, suffix);
    }

    /** builder + value + suffix. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
