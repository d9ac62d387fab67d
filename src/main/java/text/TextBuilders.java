package text;

/**
 * String building shortcuts of the transaction history list.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A new builder that starts with start. */
    public static StringBuilder builderOf(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }
}
