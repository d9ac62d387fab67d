/*
 * Wraps each shared ToolbarIconLambda instance in a ComposableLambdaImpl once, at class
 * initialization, and publishes the results as static fields. Reading ToolbarIconLambda's fields
 * here triggers that class's static block first, so the wrapped instances are never null.
 */
package app.flow2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToolbarIcons {
    public static final ComposableLambdaImpl usersAction;
    public static final ComposableLambdaImpl backAction;
    public static final ComposableLambdaImpl searchAction;
    public static final ComposableLambdaImpl exitAction;
    public static final ComposableLambdaImpl moreAction;
    public static final ComposableLambdaImpl defaultAction;

    static {
        ToolbarIconLambda usersLambda = ToolbarIconLambda.usersLambda;
        // Each wrapper takes a fixed int key, false for the tracked flag, and the lambda it
        // invokes. The six keys are all different from one another.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(4001738, false, usersLambda);
        usersAction = composableLambda;

        ToolbarIconLambda backLambda = ToolbarIconLambda.backLambda;
        ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(1265340199, false, backLambda);
        backAction = composableLambda2;

        ToolbarIconLambda searchLambda = ToolbarIconLambda.searchLambda;
        ComposableLambdaImpl composableLambda3 = new ComposableLambdaImpl(598004121, false, searchLambda);
        searchAction = composableLambda3;

        ToolbarIconLambda exitLambda = ToolbarIconLambda.exitLambda;
        ComposableLambdaImpl composableLambda4 = new ComposableLambdaImpl(-1734888683, false, exitLambda);
        exitAction = composableLambda4;

        ToolbarIconLambda moreLambda = ToolbarIconLambda.moreLambda;
        ComposableLambdaImpl composableLambda5 = new ComposableLambdaImpl(816768848, false, moreLambda);
        moreAction = composableLambda5;

        ToolbarIconLambda defaultLambda = ToolbarIconLambda.defaultLambda;
        ComposableLambdaImpl composableLambda6 = new ComposableLambdaImpl(1747848633, false, defaultLambda);
        defaultAction = composableLambda6;
    }
}
