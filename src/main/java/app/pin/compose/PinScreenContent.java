/*
 * Builds the Compose content of PinActivity in two layers. The default kind wraps a kind-0
 * instance, with the same message and activity, in ReceiptHelper.ThemedContainer, and kind 0 draws
 * the screen inside it. Kind 0 shows PinSetupScreen with a finish callback when message is
 * non-null; otherwise it shows PermissionGate with finish and a second activity action. The
 * message text is only null-tested, never displayed here. Each callback sits in a remembered slot
 * keyed on the activity instance, so recompositions reuse it until a different activity arrives.
 */
package app.pin.compose;

import app.binding.adapters.ReceiptHelper;
import app.callbacks.DispatchFunction2;
import app.dispatch.DispatchFunction;
import app.util.resources.ComposeScreensKt;

import app.pin.PinSetupScreenKt;
import com.dorsaren.makipos.app.pin.PinActivity;

import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;

public final class PinScreenContent implements Function2 {
    public final int kind;
    public final String message;
    public final PinActivity activity;

    public PinScreenContent(String message, PinActivity activity, int kind) {
        this.kind = kind;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) rawComposer;
                    // When the low two bits equal 2 and the composer allows skipping, the previous
                    // output is kept and the body does not run.
                    if ((((Number) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Object empty = Composer.Companion.getEmpty();
                        // With a message only the finish action is offered
                        if (message != null) {
                            // Each branch opens an outer group with its own key, so switching
                            // branches replaces the remembered slots instead of reusing the other
                            // branch's callbacks.
                            composer.startReplaceGroup(-687218074);
                            composer.startReplaceGroup(1086212018);
                            PinActivity activity = this.activity;
                            // changedInstance compares by reference, so only a different activity
                            // object rebuilds the callback.
                            boolean changed = composer.changedInstance(activity);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // This is a function reference bound to this activity that calls
                                // finish() when invoked.
                                DispatchFunction finish = new DispatchFunction(0, activity, PinActivity.class, "finish", "finish()V", 0, 5);
                                composer.updateRememberedValue(finish);
                                remembered = finish;
                            }
                            KFunction function = (KFunction) remembered;
                            composer.endReplaceGroup();
                            PinSetupScreenKt.PinSetupScreen((Function0) function, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-687123214);
                            composer.startReplaceGroup(1086214994);
                            PinActivity activity = this.activity;
                            boolean changed = composer.changedInstance(activity);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                DispatchFunction finish = new DispatchFunction(0, activity, PinActivity.class, "finish", "finish()V", 0, 6);
                                composer.updateRememberedValue(finish);
                                remembered = finish;
                            }
                            KFunction function = (KFunction) remembered;
                            composer.endReplaceGroup();
                            Function0 onFinish = (Function0) function;
                            // A second remembered slot gets its own group. Slots match by
                            // position, so these two remember steps must keep this order on every
                            // composition.
                            composer.startReplaceGroup(1086215915);
                            PinActivity currentActivity = this.activity;
                            boolean activityChanged = composer.changedInstance(currentActivity);
                            Object rememberedAction = composer.rememberedValue();
                            if (activityChanged || rememberedAction == empty) {
                                // This becomes PermissionGate's second callback, after the finish
                                // callback.
                                rememberedAction = new DispatchFunction2(currentActivity, 5);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            Function0 onAction = (Function0) rememberedAction;
                            composer.endReplaceGroup();
                            ComposeScreensKt.PermissionGate(onFinish, onAction, composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Creates a kind-0 instance with the same message and activity and hands
                        // it, through rememberComposableLambda under a fixed key, to
                        // ThemedContainer as its content.
                        ReceiptHelper.ThemedContainer((Function2) ComposableLambdas.rememberComposableLambda(1181154713, new PinScreenContent(message, this.activity, 0), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
