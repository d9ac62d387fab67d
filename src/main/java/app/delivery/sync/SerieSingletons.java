package app.delivery.sync;

import h0.b_2;

/**
 * Runs once, when the class loads. Each b_2 pairs one InventoryComposeLambda with its own fixed
 * int key.
 */
public abstract class SerieSingletons {
    public static final b_2 serieLambdaA;
    public static final b_2 serieLambdaB;
    public static final b_2 serieLambdaC;

    static {
        InventoryComposeLambda composeLambda = InventoryComposeLambda.serieComposableLambda_0;
        InventoryComposeLambda composeLambda2 = InventoryComposeLambda.serieComposableLambda_1;
        InventoryComposeLambda composeLambda3 = InventoryComposeLambda.serieComposableLambda_2;
        serieLambdaA = new b_2(-686107125, composeLambda, false);
        serieLambdaB = new b_2(-1060565379, composeLambda2, false);
        serieLambdaC = new b_2(420604146, composeLambda3, false);
    }
}
