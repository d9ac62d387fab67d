/*
 * Captures a composable call and its arguments so that Compose can replay it as a Function2 of
 * composer and flags. Selector 0 forwards to OrderComposables.showToggleSection, and any other
 * selector forwards to SalesScreens.createItemSheet. Each replay ignores the incoming flags.
 * Instead it passes the stored changed value, with its lowest bit set, through updateChangedFlags,
 * and it passes the stored flags unchanged.
 */
package app.route;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.ui.screens.SalesScreens;
import app.ui.orderfilter.OrderComposables;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one of two composables, and the constructor fixes selector. With 0,
 * label and content are Function0 values; with 1, label is a String and content an ComposableLambdaImpl.
 */
public final class FieldComposable implements Function2 {

    public final int selector;
    public final Function0 onClick;
    /**
     * Holds a Function0 under selector 0 and a String under selector 1; the casts in the two
     * bodies depend on this.
     */
    public final Object label;
    public final boolean enabled;
    public final boolean hasDragHandle;
    /**
     * Holds a Function0 under selector 0 and a ComposableLambdaImpl under selector 1.
     */
    public final Function content;
    /**
     * The changed flags captured at the original call, reused on every replay.
     */
    public final int changed;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object i) {
        final Unit unit = Unit.INSTANCE;
        switch (selector){
            case 0:{
                ViewLayer((Composer)composer, ((Number)i).intValue());
                return unit;}
            default: {
                CollectionTab((Composer)composer, ((Number)i).intValue());
                return unit;}
        }
    }

    /**
     * Constructor for selector 1, which replays createItemSheet.
     */
    public FieldComposable(String str, boolean z, boolean z2, Function0 function0, ComposableLambdaImpl content, int i, int i2) {
        selector = 1;
        this.label = str;
        this.enabled = z;
        this.hasDragHandle = z2;
        this.onClick = function0;
        this.content = content;
        changed = i;
        flags = i2;
    }

    /**
     * Constructor for selector 0; the second and third Function0 go into label and content.
     */
    public FieldComposable(Function0 function0, Function0 function02, Function0 function03, boolean z, boolean z2, int i2, int i3) {
        selector = 0;
        onClick = function0;
        label = function02;
        content = function03;
        enabled = z;
        hasDragHandle = z2;
        changed = i2;
        flags = i3;
    }


    private void ViewLayer(Composer composer, int i) {
        int changedFlags = this.changed;
        // OR-ing with 1 sets the lowest bit, so a stored value of 6 becomes 7 before
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        boolean dragHandle = this.hasDragHandle;
        OrderComposables.showToggleSection(this.onClick, (Function0)this.label, (Function0)this.content, this.enabled, dragHandle, composer, updatedFlags, this.flags);
    }

    private void CollectionTab(Composer composer, int i) {
        int changedFlags = this.changed;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Passed on as Function3, so the stored lambda must implement that interface.
        ComposableLambdaImpl lambda = (ComposableLambdaImpl)this.content;
        int defaultFlags = this.flags;
        SalesScreens.createItemSheet((String)this.label, this.enabled, this.hasDragHandle, this.onClick, (kotlin.jvm.functions.Function3) lambda, composer, updatedFlags, defaultFlags);
    }
}
