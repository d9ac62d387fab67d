/*
 * Holds four composable slots built once as static fields. The first three wrap AdvanceSlots
 * singletons: the title text, a back arrow icon and the "Agregar comentario" text. The fourth
 * wraps AdvanceButtonContent.
 */
package app.advance;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class AdvanceComposables {

    public static final ComposableLambdaImpl titleComposable = new ComposableLambdaImpl(1070388192, false, AdvanceSlots.createSlot);

    public static final ComposableLambdaImpl notesComposable = new ComposableLambdaImpl(-928543874, false, AdvanceSlots.currencySlot);

    public static final ComposableLambdaImpl amountComposable = new ComposableLambdaImpl(1249078193, false, AdvanceSlots.amountSlot);

    public static final ComposableLambdaImpl commentComposable = new ComposableLambdaImpl(-610171363, false, AdvanceButtonContent.INSTANCE);

}
