package strings;

/**
 * String building shortcuts of the ticket preview.
 */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    /** Appends the two parts to builder, in order, and returns the whole text. */
    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
