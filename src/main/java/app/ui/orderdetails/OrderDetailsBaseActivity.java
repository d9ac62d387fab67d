/*
 * Base for the order details screen. It creates the sales view model lazily, and at construction
 * it registers an activity-result launcher and sets up a lazy value. In onCreate it starts
 * observing the view model's result data and launches a coroutine bound to the activity's
 * lifecycle. Instances must be OrderDetailsActivity, because the field initializers cast this to
 * that type.
 */
package app.ui.orderdetails;

import androidx.lifecycle.LifecycleOwnerKt;
import app.deals.ObserverAdapter;

import coroutines.CoroutineLauncher;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Lazy;

import app.listeners.SwitchLambda;

import app.mellevik.ResultCallbackAdapter;

import base.BaseActivity;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

import app.sales4.CameraController;
import app.sales4.SalesViewModel;

import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;

public abstract class OrderDetailsBaseActivity extends BaseActivity {

    /** Read by the clicks of the detail screens into unused locals, like the other activities' DEFAULT_VALUE. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * ViewModelLazy takes the view-model class, then the store, factory and extras producers,
     * which here are ViewModelProducerLambda modes 1, 0 and 2.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SalesViewModel.class), new ViewModelProducerLambda(this, 1), new ViewModelProducerLambda(this, 0), new ViewModelProducerLambda(this, 2));

    /**
     * Registration runs as a field initializer, which meets the requirement to register before the
     * activity reaches STARTED.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbackAdapter((OrderDetailsActivity) this, 4));

    public final Lazy lazyContent = LazyKt.lazy(new CameraController((OrderDetailsActivity) this, 2));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first; reading the view model here triggers its lazy creation.
        SalesViewModel salesViewModel = (SalesViewModel) this.viewModelDelegate.getValue();
        salesViewModel.getResultLiveData().observe(this, new ObserverAdapter(16, (kotlin.jvm.functions.Function1) new SwitchLambda(this, 27)));
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new OrderDetailsLaunchBlock(this, null), 3);
    }
}
