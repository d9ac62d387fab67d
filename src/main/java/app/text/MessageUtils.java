package app.text;

/** Message texts built around an object's description. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** The object's toString() followed by the message, e.g. for "X must implement Y" errors. */
    public static String formatMessage(Object subject, String message) {
        return String.valueOf(subject) + message;
    }
}
