package app.printer.ui;

import app.composable.ComposableLambda;

/**
 * A second holder of the same kind, for the settings icon and the preferences button content.
 */
public abstract class ComposableConstants {
    public static final ComposableLambda _SETTINGS_ICON_LAMBDA;
    public static final ComposableLambda _BOTTOM_LAMBDA;

    static {
        ContentLambda contentLambda = ContentLambda.SETTINGS_ICON;
        _SETTINGS_ICON_LAMBDA = new ComposableLambda(-1566652959, contentLambda, false);
        ButtonContentFactory buttonContentFactory = ButtonContentFactory.PREFERENCES_BUTTON;
        _BOTTOM_LAMBDA = new ComposableLambda(-1164507798, buttonContentFactory, false);
    }
}
