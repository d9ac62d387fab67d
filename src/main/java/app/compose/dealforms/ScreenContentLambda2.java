/*
 * Supplies the content for many small composable slots that all read or update one MutableState.
 * invoke takes the Composer and the changed flags and branches on $id. Most branches build a click
 * callback, store it in the composition, and pass it to a button, while the others only render a
 * value derived from the state. Every branch skips its body when the composer reports nothing
 * changed.
 */
package app.compose.dealforms;

import androidx.compose.ui.Modifier;

import app.compose.material.Icon;

import app.compose.material.Text;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import S.B1_2;
import S.I0_2;
import S.n1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.compose.actions.ActionButtonSingletons;
import app.compose.actions.ActionStateLambda;
import app.ui.payment2.ButtonLambdas;
import app.pricing3.ComposableLambdaCache;
import app.compose.conversion.ConversionRow;
import app.ui.dialog.ComposableSingletons;
import app.altaza.PickingDetailContent;
import app.route.RouteComposables;
import app.compose.screens.StateUpdateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas sharing one state holder; {@code $id} selects the content.
 */
public final class ScreenContentLambda2 implements Function2 {

    /**
     * Ids 0 through 13 each pick their own body, and any other value runs the default body.
     */
    public final int $id;
    /**
     * Its value type depends on $id. Ids 1, 4, 6, 7, 8, 12 and 13 cast it to Boolean, and ids 3
     * and 11 cast it to String. The remaining ids only hand it to the remembered click action.
     */
    public final MutableState $password;

    public ScreenContentLambda2(int id, MutableState password) {
        this.$id = id;
        this.$password = password;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
    			int i = this.$id;
                    // p1 carries the changed flags. When their low two bits equal 2 and the
                    // composer is skipping, the body is skipped with skipToGroupEnd; otherwise it
                    // runs. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags 7 gives
                    // 3 and always runs. Every case repeats this check.
                    switch (i) { case 0: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        // The replace group brackets the remembered slot, so the read below
    				        // returns what the previous composition stored at this position.
    				        // startReplaceGroup and endReplaceGroup must stay paired.
    				        composer.startReplaceGroup(751981889);
    				        Object revealedState = composer.rememberedValue();
    				        // A new StateSetterLambda is built and passed to f0 only when K()
    				        // returns Composer.Companion.getEmpty(). Otherwise the object K() returned is reused. Each V
    				        // call is matched by p(false) before the button call.
    				        if (revealedState == Composer.Companion.getEmpty()) { revealedState = new StateSetterLambda(2, state); composer.updateRememberedValue(revealedState); }
    				        Function0 onClick = (Function0) revealedState;
    				        composer.endReplaceGroup();
    				        // The cached onClick goes in as the first argument and
    				        // ScreenLambdas.continueDialogLambda as the content. Cases 2, 5, 9, 10
    				        // and default pass the same two trailing integers.
    				        I0_2.q( onClick, null, false, null, null, ScreenLambdas.continueDialogLambda, composer, 805306374, 510 ); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 1: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        // Cases 1, 6 and 8 share this body and only pass the current Boolean.
    				        // Because getValue is read during composition, a change to the state
    				        // recomposes this scope.
    				        n1_2.a.a((Boolean) this.$password.getValue(), null, composer, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 2: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        composer.startReplaceGroup(-1824752313);
    				        Object revealedState = composer.rememberedValue();
    				        // This follows the same caching pattern as case 0. Only the group key,
    				        // the StateSetterLambda id and the button content differ.
    				        if (revealedState == Composer.Companion.getEmpty()) { revealedState = new StateSetterLambda(14, state); composer.updateRememberedValue(revealedState); }
    				        Function0 onClick = (Function0) revealedState;
    				        composer.endReplaceGroup();
    				        I0_2.q( onClick, null, false, null, null, ComposableSingletons.footerLambda, composer, 805306374, 510 ); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 3: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        // The label follows the String state. Any non-empty text shows "Deseo
    				        // devolver", and an empty string shows "Ingresa cantidad".
    				        Text.show(
    				                ((String) this.$password.getValue()).length() > 0 ? "Deseo devolver" : "Ingresa cantidad", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
    				        );
    				    } else {
    				        composer.skipToGroupEnd();
    				    } return Unit.INSTANCE; } case 4: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        // A true value selects the first drawable id and false selects the
    				        // second. Case 12 uses the same toggle with a different pair of ids.
    				        Icon.fromPainter(l6.b_2.G(((Boolean) state.getValue()).booleanValue() ? 2131230861 : 2131230860, composer, 0), "", null, 0L, composer, 48, 12); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 5: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        composer.startReplaceGroup(240493042);
    				        Object revealedState = composer.rememberedValue();
    				        if (revealedState == Composer.Companion.getEmpty()) { revealedState = new StateSetterLambda(27, state); composer.updateRememberedValue(revealedState); }
    				        Function0 onClick = (Function0) revealedState;
    				        composer.endReplaceGroup();
    				        I0_2.q( onClick, null, false, null, null, RouteComposables.ROUTE_FOOTER, composer, 805306374, 510 ); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 6: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        n1_2.a.a((Boolean) this.$password.getValue(), null, composer, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 7: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        // The icon and the description come from the same Boolean. True gives
    				        // "Hide password" with the first id, and false gives "Show password"
    				        // with the second.
    				        int icon = ((Boolean) state.getValue()).booleanValue() ? 2131230862 : 2131230863;
    				        String description = ((Boolean) state.getValue()).booleanValue() ? "Hide password" : "Show password";
    				        composer.startReplaceGroup(373518626);
    				        Object clickAction = composer.rememberedValue();
    				        // The action is created only while the slot is empty. It therefore
    				        // keeps the state reference from the first composition, even if this
    				        // lambda is later built with another MutableState.
    				        if (clickAction == Composer.Companion.getEmpty()) { clickAction = new StateUpdateAction(5, state); composer.updateRememberedValue(clickAction); }
    				        Function0 onClick = (Function0) clickAction;
    				        composer.endReplaceGroup();
    				        // The icon content is wrapped by composableLambda with key 1750068963
    				        // and tracking on. Each run hands it a new PickingDetailContent
    				        // holding the icon and description just computed.
    				        B1_2.a(
    				                onClick, androidx.compose.foundation.layout.a_2.n(Modifier.Companion, 0.0F, 0.0F, 8, 0.0F, 11), false, null, ComposableLambdaKt.composableLambda(composer, 1750068963, true, new PickingDetailContent(icon, description)), composer, 24630, 12
    				        ); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 8: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        n1_2.a.a((Boolean) this.$password.getValue(), null, composer, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 9: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        composer.startReplaceGroup(821937203);
    				        Object revealedState = composer.rememberedValue();
    				        // Cases 9 and 10 cache a StateUpdateAction, with ids 16 and 20, in
    				        // place of a StateSetterLambda.
    				        if (revealedState == Composer.Companion.getEmpty()) { revealedState = new StateUpdateAction(16, state); composer.updateRememberedValue(revealedState); }
    				        Function0 onClick = (Function0) revealedState;
    				        composer.endReplaceGroup();
    				        I0_2.q( onClick, null, false, null, null, ConversionRow.buttonContent, composer, 805306374, 510 ); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 10: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        composer.startReplaceGroup(-1997378500);
    				        Object revealedState = composer.rememberedValue();
    				        if (revealedState == Composer.Companion.getEmpty()) { revealedState = new StateUpdateAction(20, state); composer.updateRememberedValue(revealedState); }
    				        Function0 onClick = (Function0) revealedState;
    				        composer.endReplaceGroup();
    				        I0_2.q( onClick, null, false, null, null, ComposableLambdaCache.lambdaSlot2, composer, 805306374, 510 ); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 11: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        // Only a non-empty String emits anything. With an empty value, no
    				        // group is started, no button is shown, and the case still returns
    				        // Unit.
    				        if (((String) state.getValue()).length() > 0) {
    				            composer.startReplaceGroup(1474549511);
    				            // changedInstance compares this state object with the one recorded
    				            // at this position last time. Passing a different MutableState
    				            // therefore replaces the cached action.
    				            boolean stateObserved = composer.changedInstance(state);
    				            Object revealedState = composer.rememberedValue();
    				            // Unlike the other cases, the action is rebuilt whenever
    				            // composer.changedInstance(state) returns true, not only when K() returns
    				            // Composer.Companion.getEmpty().
    				            if (stateObserved || revealedState == Composer.Companion.getEmpty()) {
    				                revealedState = new StateUpdateAction(21, state);
    				                composer.updateRememberedValue(revealedState);
    				            }
    				            Function0 onClick = (Function0) revealedState;
    				            composer.endReplaceGroup();
    				            // This button call uses B1_2.a with ButtonLambdas.firstLambda as
    				            // its content and a different pair of trailing integers from the
    				            // I0_2.q calls.
    				            B1_2.a( onClick, null, false, null, ButtonLambdas.firstLambda, composer, 24576, 14 );
    				        } } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 12: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        Icon.fromPainter(l6.b_2.G(((Boolean) state.getValue()).booleanValue() ? 2131230862 : 2131230863, composer, 0), "", null, 0L, composer, 48, 12); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } case 13: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        // This is the same Boolean toggle as case 4, but it chooses between
    				        // two vector images and passes an extra modifier.
    				        Icon.fromVector(((Boolean) state.getValue()).booleanValue() ? Ta.b_2.E() : S2.K_2.p(), "", androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 20), 0L, composer, 432, 8); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } default: { Composer composer = (Composer) p0; int flags = ((Number) p1).intValue(); if ((flags & 3) != 2 || !composer.getSkipping()) {
    				        MutableState state = this.$password;
    				        composer.startReplaceGroup(874534601);
    				        Object revealedState = composer.rememberedValue();
    				        // Any $id outside 0 to 13, including a negative one, lands here. Its
    				        // cached action is an ActionStateLambda with id 0.
    				        if (revealedState == Composer.Companion.getEmpty()) { revealedState = new ActionStateLambda(0, state); composer.updateRememberedValue(revealedState); }
    				        Function0 onClick = (Function0) revealedState;
    				        composer.endReplaceGroup();
    				        I0_2.q( onClick, null, false, null, null, ActionButtonSingletons.buttonContent, composer, 805306374, 510 ); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; } }
                }
}
