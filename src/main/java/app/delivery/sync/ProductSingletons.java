/*
 * Builds nine ComposableLambdaImpl singletons once, at class initialisation, each pairing a fixed
 * int key with one InventoryButtonLambda or InventoryComposeLambda static instance. The static
 * block reads all nine source instances before constructing anything, then assigns the final
 * fields in order A to I, so callers only ever read the fields. Every instance is created with the
 * tracked flag false.
 */
package app.delivery.sync;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ProductSingletons {

    public static final ComposableLambdaImpl productLambdaA;
    public static final ComposableLambdaImpl productLambdaB;
    public static final ComposableLambdaImpl productLambdaC;
    public static final ComposableLambdaImpl productLambdaD;
    public static final ComposableLambdaImpl productLambdaE;
    public static final ComposableLambdaImpl productLambdaF;
    public static final ComposableLambdaImpl productLambdaG;
    public static final ComposableLambdaImpl productLambdaH;
    public static final ComposableLambdaImpl productLambdaI;

    static {
        // All source lambdas are read into locals first, so every source class is initialised
        // before any ComposableLambdaImpl is built.
        InventoryButtonLambda buttonLambda = InventoryButtonLambda.buttonLambda1;
        InventoryComposeLambda composeLambda1 = InventoryComposeLambda.productComposableLambda_0;
        InventoryButtonLambda buttonLambda2 = InventoryButtonLambda.buttonLambda2;
        InventoryComposeLambda composeLambda2 = InventoryComposeLambda.productComposableLambda_1;
        InventoryComposeLambda composeLambda3 = InventoryComposeLambda.productComposableLambda_2;
        InventoryComposeLambda composeLambda4 = InventoryComposeLambda.productComposableLambda_3;
        InventoryButtonLambda buttonLambda3 = InventoryButtonLambda.buttonLambda3;
        InventoryButtonLambda buttonLambda4 = InventoryButtonLambda.buttonLambda4;
        InventoryButtonLambda buttonLambda5 = InventoryButtonLambda.buttonLambda5;

        // Each ComposableLambdaImpl has its own int key. Changing one key, or swapping two, changes the pairing
        // with the lambda.
        productLambdaA = new ComposableLambdaImpl(132821323, false, buttonLambda);
        // The second constructor argument false is the tracked flag of ComposableLambdaImpl, so
        // none of these nine wrappers is tracked, unlike the composableLambda(..., true, ...) call
        // in SerieActivityLambda.
        productLambdaB = new ComposableLambdaImpl(-937247817, false, composeLambda1);
        productLambdaC = new ComposableLambdaImpl(1162340707, false, buttonLambda2);
        productLambdaD = new ComposableLambdaImpl(400975919, false, composeLambda2);
        productLambdaE = new ComposableLambdaImpl(-777864666, false, composeLambda3);
        productLambdaF = new ComposableLambdaImpl(-143565657, false, composeLambda4);
        productLambdaG = new ComposableLambdaImpl(-424802690, false, buttonLambda3);
        productLambdaH = new ComposableLambdaImpl(-860678735, false, buttonLambda4);
        productLambdaI = new ComposableLambdaImpl(-1003755418, false, buttonLambda5);
    }
}
