/*
 * Holds two more shared composable lambdas, built once when the class loads: the settings gear
 * icon from ContentLambda.SETTINGS_ICON, which reaches that class's default branch, and a
 * ComposableLambdaImpl around ButtonContentFactory.PREFERENCES_BUTTON.
 */
package app.printer.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ComposableConstants {
    public static final ComposableLambda _SETTINGS_ICON_LAMBDA;
    public static final ComposableLambda _BOTTOM_LAMBDA;

    static {
        ContentLambda contentLambda = ContentLambda.SETTINGS_ICON;
        _SETTINGS_ICON_LAMBDA = new ComposableLambdaImpl(-1566652959, false, contentLambda);
        ButtonContentFactory buttonContentFactory = ButtonContentFactory.PREFERENCES_BUTTON;
        _BOTTOM_LAMBDA = new ComposableLambdaImpl(-1164507798, false, buttonContentFactory);
    }
}
