/*
 * Single-method callback that receives the text a user entered as one String.
 */
package app.listeners;

public interface TextInputCallback {
    void onTextEntered(String value);
}
