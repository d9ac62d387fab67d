package app.flow2;

import app.compose.lambda.ComposeLambdaHolder;

/**
 * Each holder pairs a fixed integer key with one ToolbarIconLambda instance and the same false
 * flag. The keys here are all distinct.
 */
public abstract class ToolbarIcons {
    public static final ComposeLambdaHolder usersAction;
    public static final ComposeLambdaHolder backAction;
    public static final ComposeLambdaHolder searchAction;
    public static final ComposeLambdaHolder exitAction;
    public static final ComposeLambdaHolder moreAction;
    public static final ComposeLambdaHolder defaultAction;

    static {
        // Reading this field runs ToolbarIconLambda's static block first, so the instance is never
        // null here.
        ToolbarIconLambda usersLambda = ToolbarIconLambda.usersLambda;
        ComposeLambdaHolder composableLambda = new ComposeLambdaHolder(4001738, usersLambda, false);
        usersAction = composableLambda;

        ToolbarIconLambda backLambda = ToolbarIconLambda.backLambda;
        ComposeLambdaHolder composableLambda2 = new ComposeLambdaHolder(1265340199, backLambda, false);
        backAction = composableLambda2;

        ToolbarIconLambda searchLambda = ToolbarIconLambda.searchLambda;
        ComposeLambdaHolder composableLambda3 = new ComposeLambdaHolder(598004121, searchLambda, false);
        searchAction = composableLambda3;

        ToolbarIconLambda exitLambda = ToolbarIconLambda.exitLambda;
        ComposeLambdaHolder composableLambda4 = new ComposeLambdaHolder(-1734888683, exitLambda, false);
        exitAction = composableLambda4;

        ToolbarIconLambda moreLambda = ToolbarIconLambda.moreLambda;
        ComposeLambdaHolder composableLambda5 = new ComposeLambdaHolder(816768848, moreLambda, false);
        moreAction = composableLambda5;

        ToolbarIconLambda defaultLambda = ToolbarIconLambda.defaultLambda;
        ComposeLambdaHolder composableLambda6 = new ComposeLambdaHolder(1747848633, defaultLambda, false);
        defaultAction = composableLambda6;
    }
}
