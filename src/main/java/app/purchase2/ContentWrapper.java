/*
 * Captures a purchase screen's model, its many callbacks, an enabled flag, a shape and three
 * changed-flag ints, so that the screen call can be made again later. invoke takes a Composer and
 * an int, converts the stored flags and calls BoxModifiers.purchaseScreen with everything it
 * holds. None of the stored values changes between calls, so every invocation repeats the same
 * call with the same arguments.
 */
package app.purchase2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.flow.SignatureUploader;
import app.purchase.PurchaseState;

import androidx.compose.runtime.Composer;

import data.store.BoxModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class  ContentWrapper implements Function2 {

    public final PurchaseState model;
    public final SignatureUploader shape;
    public final Function0 onBack;
    public final Function0 onForward;
    public final Function1 onItem;
    public final Function0 onRefresh;
    public final Function0 onLoad;
    public final Function2 content;
    public final Function1 onCancel;
    public final Function1 onSearch;
    public final Function1 onOpen;
    public final Function1 onDelete;
    public final Function1 onShare;
    public final Function1 onFilter;
    public final Function1 onEdit;
    public final Function1 onSave;
    public final Function1 onSelect;
    /**
     * These are the changed-flag words of the wrapped call. The first two are converted with
     * updateChangedFlags in invoke, and the third is passed through untouched.
     */
    public final int changedBits1;
    public final int changedBits2;
    public final int changedBits3;

    public final Function0 footer;
    public final boolean enabled;

    public ContentWrapper(PurchaseState model, Function0 onBack, Function0 onForward,
                    Function1 onSelect, Function0 onRefresh, Function0 onLoad,
                    Function1 onSearch, Function1 onFilter, Function1 onOpen,
                    Function1 onShare, Function1 onDelete, Function2 content,
                    Function1 onEdit, Function1 onSave, Function1 onCancel,
                    boolean enabled, SignatureUploader shape, Function1 onItem, Function0 footer,
                    int changedBits1, int changedBits2, int changedBits3) {
        this.model = model;
        this.onBack = onBack;
        this.onForward = onForward;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
        this.onSearch = onSearch;
        this.onFilter = onFilter;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.content = content;
        this.onEdit = onEdit;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.shape = shape;
        this.onItem = onItem;
        this.footer = footer;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Parameters
        Object composer =  first;
        int res = ((Integer) second).intValue();

        // Logic
        int i = (RecomposeScopeImplKt.updateChangedFlags(this.changedBits1 | 1));
        int i2 = (RecomposeScopeImplKt.updateChangedFlags(this.changedBits2));
        int i3 = this.changedBits3;
        Function0 function0 = this.footer;
        // Many arguments share the Function1 or Function0 type, so a swapped pair would still
        // compile. The constructor takes its parameters in this same order, so the constructor and
        // this call must be reordered together.
        BoxModifiers.purchaseScreen(
                this.model,
                this.onBack,
                this.onForward,
                this.onSelect,
                this.onRefresh,
                this.onLoad,
                this.onSearch,
                this.onFilter,
                this.onOpen,
                this.onShare,
                this.onDelete,
                this.content,
                this.onEdit,
                this.onSave,
                this.onCancel,
                this.enabled,
                this.shape,
                this.onItem,
                function0,
                (Composer) composer,
                i,
                i2,
                i3
        );

        return Unit.INSTANCE;
    }
}
