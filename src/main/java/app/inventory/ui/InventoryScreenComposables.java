/*
 * Holds five Compose lambda singletons built in the static initializer, each wrapping a stateless
 * content lambda under its own key. Because they are created when the class loads, every use of a
 * field shares one instance.
 */
package app.inventory.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class InventoryScreenComposables {

    public static final ComposableLambdaImpl composableLambdaA;

    public static final ComposableLambdaImpl composableLambdaB;

    public static final ComposableLambdaImpl composableLambdaC;

    public static final ComposableLambdaImpl composableLambdaD;

    public static final ComposableLambdaImpl composableLambdaE;

    static {
        PreviewContentLambda defaultLambda = PreviewContentLambda.defaultInstance;

        // Each ComposableLambdaImpl gets a fixed literal key that differs across the five fields. A and C wrap
        // different PreviewContentLambda instances that emit the same content.
        composableLambdaA = new ComposableLambdaImpl(-653045091, false, defaultLambda);

        // B, D and E wrap ButtonContent constants, and A and C wrap PreviewContentLambda
        // constants, so no new content lambdas are created here.
        ButtonContent createLambda = ButtonContent.createButton;

        composableLambdaB = new ComposableLambdaImpl(-866863443, false, createLambda);

        PreviewContentLambda alternateLambda = PreviewContentLambda.alternateInstance;

        composableLambdaC = new ComposableLambdaImpl(-804976529, false, alternateLambda);

        ButtonContent selectLambda = ButtonContent.selectCategoryButton;

        composableLambdaD = new ComposableLambdaImpl(-1257912802, false, selectLambda);

        ButtonContent placeholderLambda = ButtonContent.placeholderContent;

        composableLambdaE = new ComposableLambdaImpl(-1908102726, false, placeholderLambda);
    }
}
