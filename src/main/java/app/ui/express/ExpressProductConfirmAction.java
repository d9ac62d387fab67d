/*
 * Carries two confirm actions in one Function0, picked by which constructor ran. The first sends
 * product fields to the activity's FragmentManager as a fragment result and then calls onConfirm.
 * The second reads three states and forwards them, with the activity and the callback, to
 * OrderComposables.applyOrderFilter. The state fields hold different value types in each mode.
 */
package app.ui.express;

import androidx.core.os.BundleKt;

import androidx.compose.runtime.MutableState;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.orderfilter.OrderComposables;

public final class ExpressProductConfirmAction implements Function0 {
    public ExpressProductConfirmAction(BaseActivity baseActivity, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.activity = baseActivity;
        this.onConfirm = function0;
        this.nameState = mutableState;
        this.quantityState = mutableState2;
        this.priceState = mutableState3;
        this.switchIndex = 0;
    }

    public ExpressProductConfirmAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, BaseActivity baseActivity, Function0 function0) {
        this.nameState = mutableState;
        this.quantityState = mutableState2;
        this.priceState = mutableState3;
        this.activity = baseActivity;
        this.onConfirm = function0;
        this.switchIndex = 1;
    }

    @Override
    public final Object invoke() {
        int intValue;
        switch (this.switchIndex) {
            case 0 -> {
                FragmentManager supportFragmentManager;
                BaseActivity activity = this.activity;
                // With no activity or no fragment manager the result is dropped, but onConfirm
                // below still runs.
                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                    String str = (String) this.nameState.getValue();
                    Pair pair = new Pair("PRODUCT_NAME", str);
                    Number number = (Number) this.quantityState.getValue();
                    // The quantity is read as an int and widened to float, so a state of 3 is sent
                    // as 3.0f.
                    float value = number.intValue();
                    Pair pair2 = new Pair("PRODUCT_QUANTITY", Float.valueOf(value));
                    // The price string must parse as a float; an empty or non-numeric value such
                    // as "12,5" throws NumberFormatException before any result is set and before
                    // onConfirm is called.
                    Float totalPrice = Float.parseFloat((String) this.priceState.getValue());
                    supportFragmentManager.setFragmentResult("PRODUCT_EXPRESS", BundleKt.bundleOf(pair, pair2, new Pair("PRODUCT_PRICE", totalPrice)));
                }
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            }
            default -> {
                // In this mode nameState holds a Number, quantityState a String and priceState a
                // Number; if a state holds any other type, its cast throws ClassCastException.
                intValue = ((Number) this.nameState.getValue()).intValue();
                OrderComposables.applyOrderFilter(this.activity, this.onConfirm, intValue, (String) this.quantityState.getValue(), ((Number) this.priceState.getValue()).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    public final MutableState nameState;
    public final MutableState priceState;
    public final MutableState quantityState;
    public final BaseActivity activity;
    public final Function0 onConfirm;
    public final int switchIndex;
}
