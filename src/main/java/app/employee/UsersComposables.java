package app.employee;

import app.runtime.lambda.ComposableLambda;

/**
 * Wraps the shared content instances once, during class initialization. The fields are final, so
 * every caller gets the same wrapper objects.
 */
public abstract class UsersComposables {
    public static final ComposableLambda titleContent;
    public static final ComposableLambda backContent;
    public static final ComposableLambda navigationContent;

    static {
        UsersContent titleInstance = UsersContent.titleInstance;
        titleContent = new ComposableLambda(1430970546, titleInstance, false);
        UsersContent backInstance = UsersContent.backInstance;
        backContent = new ComposableLambda(-1419736497, backInstance, false);
        SaveButtonContent saveButton = SaveButtonContent.INSTANCE;
        navigationContent = new ComposableLambda(979505130, saveButton, false);
    }
}
