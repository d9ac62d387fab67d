package app.delivery.sync;

import h0.b_2;

public abstract class ProductSingletons {

    public static final b_2 productLambdaA;
    public static final b_2 productLambdaB;
    public static final b_2 productLambdaC;
    public static final b_2 productLambdaD;
    public static final b_2 productLambdaE;
    public static final b_2 productLambdaF;
    public static final b_2 productLambdaG;
    public static final b_2 productLambdaH;
    public static final b_2 productLambdaI;

    static {
        // All source lambdas are read into locals first, so every source class is initialised
        // before any b_2 is built.
        InventoryButtonLambda buttonLambda = InventoryButtonLambda.buttonLambda1;
        InventoryComposeLambda composeLambda1 = InventoryComposeLambda.productComposableLambda_0;
        InventoryButtonLambda buttonLambda2 = InventoryButtonLambda.buttonLambda2;
        InventoryComposeLambda composeLambda2 = InventoryComposeLambda.productComposableLambda_1;
        InventoryComposeLambda composeLambda3 = InventoryComposeLambda.productComposableLambda_2;
        InventoryComposeLambda composeLambda4 = InventoryComposeLambda.productComposableLambda_3;
        InventoryButtonLambda buttonLambda3 = InventoryButtonLambda.buttonLambda3;
        InventoryButtonLambda buttonLambda4 = InventoryButtonLambda.buttonLambda4;
        InventoryButtonLambda buttonLambda5 = InventoryButtonLambda.buttonLambda5;

        // Each b_2 has its own int key. Changing one key, or swapping two, changes the pairing
        // with the lambda.
        productLambdaA = new b_2(132821323, buttonLambda, false);
        productLambdaB = new b_2(-937247817, composeLambda1, false);
        productLambdaC = new b_2(1162340707, buttonLambda2, false);
        productLambdaD = new b_2(400975919, composeLambda2, false);
        productLambdaE = new b_2(-777864666, composeLambda3, false);
        productLambdaF = new b_2(-143565657, composeLambda4, false);
        productLambdaG = new b_2(-424802690, buttonLambda3, false);
        productLambdaH = new b_2(-860678735, buttonLambda4, false);
        productLambdaI = new b_2(-1003755418, buttonLambda5, false);
    }
}
