/*
 * Turns an activity into a no-argument navigation callback whose effect depends on kind. Kind 0
 * opens the printers screen and finishes the current one. Kinds 4 and 5 open the sale documents or
 * fixed cost screen on top. Kinds 1, 2, 3, 7, 8, 9, 13 and 14 forward a back press to the
 * activity's OnBackPressedDispatcher. Kinds 6, 10, 11, 12 and every other kind finish the
 * activity. Each branch does nothing when target is null and returns Unit.INSTANCE.
 */
package app.printing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorsaren.makipos.app.fixedcost.FixedCostActivity;
import com.dorsaren.makipos.app.sales.documents.SaleDocumentsActivity;
import com.dorsaren.makipos.app.ui.activity.PrintersActivity;

import androidx.activity.OnBackPressedDispatcher;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActions implements Function0 {

    public final int kind;

    /**
     * May be null; every branch tests it before use, so a null target makes the callback do
     * nothing. The AppCompatActivity type lets the same value serve as a Context for starting
     * activities, as an Activity for finish, and as the source of the back dispatcher.
     */
    public final AppCompatActivity target;

    /**
     * target comes first and kind second; the kind is fixed for the life of the instance.
     */
    public NavigationActions(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Several kinds share identical bodies, so editing one branch does not change the others
        // that look the same.
        switch (this.kind) {
            case 0:
                {
                    AppCompatActivity activity = this.target;
                    // The new screen is started before this one finishes, so the user ends up on
                    // the printers screen with the current one removed.
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, PrintersActivity.class));
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AppCompatActivity activity = this.target;
                    if (activity != null) {
                        // Going through the dispatcher lets any enabled back callbacks registered
                        // on it handle the press first; the default back behaviour applies only
                        // when none is enabled.
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        // The dispatcher is null-checked as well, so a missing dispatcher also
                        // leaves the callback doing nothing.
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AppCompatActivity activity = this.target;
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AppCompatActivity activity = this.target;
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // target is read as a Context here, since only startActivity is needed.
                    Context context = this.target;
                    Unit result;
                    if (context == null) {
                        result = Unit.INSTANCE;
                    } else {
                        // Opens sale documents without finishing, so the current screen stays
                        // underneath. Both branches return Unit.INSTANCE; the null check only guards the
                        // start.
                        context.startActivity(new Intent(context, SaleDocumentsActivity.class));
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 5:
                {
                    Context context = this.target;
                    Unit result;
                    if (context == null) {
                        result = Unit.INSTANCE;
                    } else {
                        // Same pattern as kind 4: the fixed cost screen opens over the current
                        // activity, which is not finished.
                        context.startActivity(new Intent(context, FixedCostActivity.class));
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 6:
                {
                    // Finishes without starting anything, so the screen below becomes visible;
                    // kinds 10, 11, 12 and the default do the same.
                    Activity activity = this.target;
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    AppCompatActivity activity = this.target;
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    AppCompatActivity activity = this.target;
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    AppCompatActivity activity = this.target;
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Activity activity = this.target;
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Activity activity = this.target;
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Activity activity = this.target;
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    AppCompatActivity activity = this.target;
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    AppCompatActivity activity = this.target;
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by kind 15 and above and by negative kinds, which close the activity
                    // just like kind 6.
                    Activity activity = this.target;
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
