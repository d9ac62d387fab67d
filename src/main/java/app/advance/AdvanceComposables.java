package app.advance;

import h0.b_2;

public abstract class AdvanceComposables {

    public static final b_2 titleComposable = new b_2(1070388192, AdvanceSlots.createSlot, false);

    /**
     * notesComposable wraps the icon slot, and amountComposable wraps the slot that draws the
     * comment prompt.
     */
    public static final b_2 notesComposable = new b_2(-928543874, AdvanceSlots.currencySlot, false);

    public static final b_2 amountComposable = new b_2(1249078193, AdvanceSlots.amountSlot, false);

    public static final b_2 commentComposable = new b_2(-610171363, AdvanceButtonContent.INSTANCE, false);

}
