package strings;

/**
 * String building shortcuts of the scanner screen.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** A new builder holding first and then second, to be appended to further. */
    public static StringBuilder concat(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
