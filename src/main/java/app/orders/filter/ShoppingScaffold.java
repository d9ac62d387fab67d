/*
 * Lays out the shopping list screen by calling J2_2.a with two composable slots built from all
 * twelve captured values. The first slot, a PriceTextLambda, gets the back callback, list state,
 * items state and page size. The second, a ScreenContent, gets the entries, header, selection and
 * search handlers, load state, load-more, purchase selection and refresh callbacks. Nothing is
 * kept between calls: both blocks are built again from the fields on every invoke that is not
 * skipped.
 */
package app.orders.filter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import Gc.f_2;

import S.J2_2;
import S.d2_2;

import app.flow2.ScreenContent;
import ui.async.ResultState;
import app.ui.Dismisser;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import ui.compose.ObservableState;

import app.ui.callbacks.DispatchFunction;

import ui.compose2.PriceTextLambda;

import androidx.compose.runtime.Composer;

public final class ShoppingScaffold implements Function2 {

    /**
     * Forwarded only to the PriceTextLambda slot.
     */
    public final Function0<Unit> onBack;
    public final f_2 listState;
    public final d2_2 getItems;
    public final int pageSize;
    /**
     * Passed by reference with header into ScreenContent; it is not copied here.
     */
    public final ArrayList entries;
    public final Pair header;
    public final Function1 onSelect;
    public final ObservableState onSearch;
    public final ResultState getLoadState;
    public final Dismisser onLoadMore;
    public final DispatchFunction onSelectPurchase;
    public final Function0<Unit> onRefresh;

    public ShoppingScaffold(Function0<Unit> onBack, f_2 listState, d2_2 itemsState, int page, ArrayList entries,
                     Pair header, Function1 onSelect, ObservableState onSearch, ResultState loadingState, Dismisser onLoadMore,
                     DispatchFunction onSelectPurchase, Function0<Unit> onRefresh) {
        this.onBack = onBack;
        this.listState = listState;
        this.getItems = itemsState;
        // Takes the constructor's page argument and goes only to PriceTextLambda.
        this.pageSize = page;
        this.entries = entries;
        this.header = header;
        this.onSelect = onSelect;
        this.onSearch = onSearch;
        this.getLoadState = loadingState;
        this.onLoadMore = onLoadMore;
        this.onSelectPurchase = onSelectPurchase;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Same skip rule as the other slots: composer.skipToGroupEnd() runs instead of drawing only when the
        // low two bits equal 2 and composer.getSkipping() is true.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each slot is registered through composableLambda under its own fixed key with
            // tracking on. The composition keeps one wrapper per key and swaps in the newly built
            // block, so the J2_2.a call sees stable slot objects across recompositions.
            J2_2.a(null, null, ComposableLambdaKt.composableLambda(composer, -732620341, true, new PriceTextLambda(onBack, listState, getItems, pageSize)), null,
                    null, null, 0, false, null, false, null, 0.0f,
                    0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.composableLambda(composer, -1860913148, true, new ScreenContent(
                            entries, header,
                            onSelect, onSearch, getLoadState, onLoadMore, onSelectPurchase, onRefresh)), composer, 384, 12582912, 131067);

        }
        return Unit.INSTANCE;
    }

}
