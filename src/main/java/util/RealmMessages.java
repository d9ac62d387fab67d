package util;

/**
 * String building shared by the Realm classes: messages made of parts, and the closing parts of a
 * proxy's toString.
 */
public final class RealmMessages {
    private RealmMessages() {
    }

    /**
     * The parts joined in order, each as String.valueOf would write it.
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Appends value and then suffix to the builder and returns its text.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Appends a size and then suffix to the builder and returns its text, e.g. "binary(" + 12 + ")".
     */
    public static String appendSize(StringBuilder builder, int size, String suffix) {
        return builder.append(size).append(suffix).toString();
    }
}
