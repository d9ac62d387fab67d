package app.ui.orderdetails;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the activity's view model lazy: kind 0 gives the factory, 1 the store, and any
 * other value the creation extras.
 */
public final class ViewModelProducerLambda implements Function0<Object> {

    public final ComponentActivity activity;

    public final int kind;

    public ViewModelProducerLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
