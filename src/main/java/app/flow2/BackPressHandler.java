/*
 * Turns a ComponentActivity into a no-argument Kotlin callback. When invoked, it forwards a back
 * press to the activity's OnBackPressedDispatcher and returns Unit. The kind given at construction
 * selects a switch branch. Every branch, including the default for unlisted kinds, runs the same
 * steps, so the value does not change the outcome.
 */
package app.flow2;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
    /**
     * Selects the branch in invoke. Any int is accepted, and values outside 0 to 3 go to the
     * default branch, which behaves the same as the rest.
     */
    public final int kind;
    /**
     * Held by reference for the life of this callback. It may be null, in which case invoke only
     * returns Unit.
     */
    public final ComponentActivity activity;

    public BackPressHandler(ComponentActivity hostActivity, int i) {
        this.kind = i;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0: {
                ComponentActivity activity = this.activity;
                // The two nested null checks cover the whole chain. A null activity or a null
                // dispatcher makes the press a silent no-op instead of throwing.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                // Every path sets Unit before the break, so invoke never returns null to the
                // Function0 caller.
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                ComponentActivity activity = this.activity;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                ComponentActivity activity = this.activity;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                ComponentActivity activity = this.activity;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                ComponentActivity activity = this.activity;
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

}
