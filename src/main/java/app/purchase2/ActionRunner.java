/*
 * Bundles a target, an extra object and a count behind a no-argument Kotlin function, and kind
 * chooses what invoke does. Kind 0 updates an int state and reports its value, and kind 1 parses a
 * price, forwards it and launches an observation job. Kind 2 builds an array of element
 * descriptors, and every other kind sets a state and notifies a callback. Each branch casts target
 * and extra to fixed types, so a kind must be paired with objects of those types. The two typed
 * constructors fix kind at 2 and 3.
 */
package app.purchase2;

import coroutines.CoroutineLauncher;
import app.expense.ui2.ExpenseScreenDependencies;
import app.expense.ui2.FunctionWrapper;
import app.expense.ui2.ObserveExpenseJob;
import app.payment.DescriptorKind;
import app.payment.PaymentBatch;
import app.serialization.SerialDescriptorNames;
import app.ui.screens2.UiHelpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function0 {
    public final int count;
    public final Object target;
    public final Object extra;
    public final int kind;

    /**
     * General constructor: target and extra must have the types that the chosen kind's branch
     * casts them to, or invoke throws ClassCastException.
     */
    public ActionRunner(Object target, int count, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.count = count;
        this.extra = extra;
    }

    /**
     * Descriptor-building form: tag becomes the serial-name prefix and onSave the element count,
     * which must not exceed fieldNames.elementNames' length or the loop in invoke goes out of
     * bounds.
     */
    public ActionRunner(int onSave, String tag, SerialDescriptorNames fieldNames) {
        this.count = onSave;
        this.extra = fieldNames;
        this.target = tag;
        this.kind =2;
    }

    public ActionRunner(MutableState show, Function1 builder, int count) {
        this.count = count;
        this.extra = builder;
        this.target = show;
        this.kind =3;
    }



    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MutableIntState intState = (MutableIntState) target;
                intState.B(count);
                // The state's value is read back after the call, so the callback receives whatever
                // the state holds at that moment.
                int currentValue = intState.getValue();
                Function1 callback = (Function1) extra;
                callback.invoke(currentValue);
                Unit unit = Unit.INSTANCE;
                return unit;

            case 1:
                MutableState priceState = (MutableState) extra;
                String priceText = (String) priceState.getValue();
                // Float.parseFloat throws NumberFormatException for non-numeric text such as an
                // empty field, which aborts the branch before the navigator is called or the job
                // is launched.
                float price = Float.parseFloat(priceText);
                ExpenseScreenDependencies deps = (ExpenseScreenDependencies) target;
                int box = (int) count;
                FunctionWrapper ref = deps.navigator;
                Function2 options = ref.function;
                // The count goes as the first argument and the parsed price as the second, boxed
                // to Integer and Float.
                options.invoke(box, price);

                // The job is created and launched only after the navigator call returns normally.
                ObserveExpenseJob job = new ObserveExpenseJob(deps.theme, null);
                CoroutineLauncher.launch(deps.viewModel, null, null, job, 3);
                return Unit.INSTANCE;
            case 2:
                int int_count = this.count;
                PaymentBatch[] entries = new PaymentBatch[int_count];
                String serialName = (String) target;
                SerialDescriptorNames names = (SerialDescriptorNames) extra;
                // Each element name joins the serial name and the element name with a dot, so
                // "Order" and "total" give "Order.total". The descriptor gets kind ELEMENT and no
                // children, and a count of zero yields an empty array.
                for (int i = 0; i < int_count; i++) {
                    String elementName = serialName + "." + names.elementNames[i];
                    PaymentBatch elementDescriptor = UiHelpers.buildSimpleDescriptor(elementName, DescriptorKind.ELEMENT, new PaymentBatch[0]);
                    entries[i] = elementDescriptor;
                }
                // Unlike the other branches, this returns the array rather than Unit, so kind 2
                // callers get the descriptors from invoke.
                return entries;
            case 3:
            // Kind 3 and any unrecognised kind share this branch: the state is set to the boxed
            // count before the callback receives the same count.
            default:
                int count = this.count;
                Object target = this.target;
                ((MutableState) target).setValue(count);
                Object extra = this.extra;
                ((Function1) extra).invoke(count);
                return Unit.INSTANCE;
        }
    }

}
