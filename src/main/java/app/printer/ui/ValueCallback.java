/*
 * Turns a one-argument handler plus an action number into a no-argument call that repeats the same
 * forward every time. Most actions send shared constants, so several numbers behave alike. Action
 * 12 and the default branch build a new object on each call instead. The handler runs directly
 * inside invoke, its return value is dropped, and invoke always returns Unit.
 */
package app.printer.ui;

import androidx.compose.ui.text.input.TextFieldValue;

import app.inventory.ui.InvoiceType;
import app.inventory.ui.InventorySelectorResult;
import app.onboarding2.ContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that feeds one fixed value, chosen by action, to a one-argument callback.
 * The callback must accept the type its action sends: int for 0 to 2, or String, Boolean,
 * InvoiceType, ContentState, InventorySelectorResult or TextFieldValue. Nothing here checks the type.
 */
public final class ValueCallback implements Function0<Unit> {
    /**
     * Any int is accepted; values outside 0 to 28, negatives included, fall to the default branch.
     */
    public final int action;
    public final Function1 callback;

    public ValueCallback(int i2, Function1 function1) {
        this.action = i2;
        this.callback = function1;
    }

    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (this.action) {
            case 0:
                // These ints are autoboxed, so the handler receives an Integer 0, 1 or 2.
                function1.invoke(0);
                break;
            case 1:
                function1.invoke(1);
                break;
            case 2:
                function1.invoke(2);
                break;
            case 3:
                // Actions 3, 6, 7, 13, 14 and 22 all send the empty string.
                function1.invoke("");
                break;
            case 4:
                // Actions 4, 15, 16, 20 and 23 send false; actions 5, 17 and 19 send true.
                function1.invoke(Boolean.FALSE);
                break;
            case 5:
                function1.invoke(Boolean.TRUE);
                break;
            case 6:
                function1.invoke("");
                break;
            case 7:
                function1.invoke("");
                break;
            case 8:
                // Actions 8 to 11 each select one InvoiceType constant, in the order DIARY,
                // NORMAL, ADVANCE, SERIE.
                function1.invoke(InvoiceType.DIARY);
                break;
            case 9:
                function1.invoke(InvoiceType.NORMAL);
                break;
            case 10:
                function1.invoke(InvoiceType.ADVANCE);
                break;
            case 11:
                function1.invoke(InvoiceType.SERIE);
                break;
            case 12:
                // A new result is built on every call, so the handler never receives the same
                // instance twice from this action.
                function1.invoke(new InventorySelectorResult(2, null, null));
                break;
            case 13:
                function1.invoke("");
                break;
            case 14:
                function1.invoke("");
                break;
            case 15:
                function1.invoke(Boolean.FALSE);
                break;
            case 16:
                function1.invoke(Boolean.FALSE);
                break;
            case 17:
                function1.invoke(Boolean.TRUE);
                break;
            case 18:
                // Actions 18, 21 and 25 send fixed code names as strings rather than enum values.
                function1.invoke("PRODUCT_BARCODE_CONVERSION");
                break;
            case 19:
                function1.invoke(Boolean.TRUE);
                break;
            case 20:
                function1.invoke(Boolean.FALSE);
                break;
            case 21:
                function1.invoke("PRODUCT_BARCODE");
                break;
            case 22:
                function1.invoke("");
                break;
            case 23:
                function1.invoke(Boolean.FALSE);
                break;
            case 24:
                // Actions 24, 26 and 27 send ContentState UNIT, CATEGORY and BRAND.
                function1.invoke(ContentState.UNIT);
                break;
            case 25:
                function1.invoke("ALTERNATE_CODE");
                break;
            case 26:
                function1.invoke(ContentState.CATEGORY);
                break;
            case 27:
                function1.invoke(ContentState.BRAND);
                break;
            case 28:
                // The handler must accept null here; a handler that rejects null fails on this
                // action.
                function1.invoke(null);
                break;
            default:
                // Any action above 28 sends a new empty TextFieldValue.
                function1.invoke(EmptyTextFieldValueKt.emptyTextFieldValue());
                break;
        }
        return unit;
    }
}
