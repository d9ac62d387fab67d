package app.inventory.ui;

import h0.b_2;

public abstract class InventoryScreenComposables {

    public static final b_2 composableLambdaA;

    public static final b_2 composableLambdaB;

    public static final b_2 composableLambdaC;

    public static final b_2 composableLambdaD;

    public static final b_2 composableLambdaE;

    static {
        PreviewContentLambda defaultLambda = PreviewContentLambda.defaultInstance;

        // Each b_2 gets a fixed literal key that differs across the five fields. A and C wrap
        // different PreviewContentLambda instances that emit the same content.
        composableLambdaA = new b_2(-653045091, defaultLambda, false);

        ButtonContent createLambda = ButtonContent.createButton;

        composableLambdaB = new b_2(-866863443, createLambda, false);

        PreviewContentLambda alternateLambda = PreviewContentLambda.alternateInstance;

        composableLambdaC = new b_2(-804976529, alternateLambda, false);

        ButtonContent selectLambda = ButtonContent.selectCategoryButton;

        composableLambdaD = new b_2(-1257912802, selectLambda, false);

        ButtonContent placeholderLambda = ButtonContent.placeholderContent;

        composableLambdaE = new b_2(-1908102726, placeholderLambda, false);
    }
}
