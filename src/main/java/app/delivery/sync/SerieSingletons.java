/*
 * Exposes three ComposableLambdaImpl singletons, serieLambdaA to C, which wrap
 * serieComposableLambda_0 to _2 in that order. Reading the three source statics into locals first
 * makes InventoryComposeLambda initialise before any wrapper is built. None of the three wrappers
 * is tracked.
 */
package app.delivery.sync;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/**
 * Runs once, when the class loads. Each ComposableLambdaImpl pairs one InventoryComposeLambda with its own fixed
 * int key.
 */
public abstract class SerieSingletons {
    public static final ComposableLambdaImpl serieLambdaA;
    public static final ComposableLambdaImpl serieLambdaB;
    public static final ComposableLambdaImpl serieLambdaC;

    static {
        InventoryComposeLambda composeLambda = InventoryComposeLambda.serieComposableLambda_0;
        InventoryComposeLambda composeLambda2 = InventoryComposeLambda.serieComposableLambda_1;
        InventoryComposeLambda composeLambda3 = InventoryComposeLambda.serieComposableLambda_2;
        // Each wrapper has its own key; swapping two keys swaps which source lambda each key
        // identifies.
        serieLambdaA = new ComposableLambdaImpl(-686107125, false, composeLambda);
        serieLambdaB = new ComposableLambdaImpl(-1060565379, false, composeLambda2);
        serieLambdaC = new ComposableLambdaImpl(420604146, false, composeLambda3);
    }
}
