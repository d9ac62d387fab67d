/*
 * Builds three composable lambdas once, at class initialisation, each under its own fixed key. Two
 * wrap the title and back bodies from UsersContent, and the third wraps
 * SaveButtonContent.INSTANCE. UsersScaffoldContent reads the title and back lambdas when it draws
 * the header.
 */
package app.employee;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class UsersComposables {
    public static final ComposableLambdaImpl titleContent;
    public static final ComposableLambdaImpl backContent;
    public static final ComposableLambdaImpl navigationContent;

    static {
        UsersContent titleInstance = UsersContent.titleInstance;
        titleContent = new ComposableLambdaImpl(1430970546, false, titleInstance);
        UsersContent backInstance = UsersContent.backInstance;
        backContent = new ComposableLambdaImpl(-1419736497, false, backInstance);
        SaveButtonContent saveButton = SaveButtonContent.INSTANCE;
        navigationContent = new ComposableLambdaImpl(979505130, false, saveButton);
    }
}
