/*
 * Stores the ten arguments of an InventoryComposables.showInventoryContent call and replays that
 * call when invoked as a Function2 of Composer and Integer. Two further ints are kept for the flag
 * arguments, and the call's final argument is always the constant 0. The stored values follow the
 * argument order of showInventoryContent as used in SerieDeleteLambda, where the ScaffoldState and
 * the LazyListState take the sixth and tenth positions.
 */
package app.delivery.sync;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.material.ScaffoldState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.inventory.compose.InventoryComposables;

public final class SerieListLambda implements Function2 {

    public final Function0<Unit> onAddClick;
    public final Function1<Object, Unit> onItemClick;
    public final Function1<Object, Unit> onItemLongClick;
    public final Function0<Unit> onBack;
    public final List items;
    /**
     * repository holds a ScaffoldState and cardData holds a LazyListState; both reach
     * showInventoryContent unchanged.
     */
    public final ScaffoldState repository;
    public final Function0<Unit> onRefresh;
    public final Function0<Unit> onFilter;
    public final Function0<Unit> onSearch;
    public final LazyListState cardData;
    public final int flags;
    public final int extraFlags;

    public SerieListLambda(Function0<Unit> onAddClick, Function1<Object, Unit> onItemClick,
                           Function1<Object, Unit> onItemLongClick, Function0<Unit> onBack, List items,
                           ScaffoldState repository, Function0<Unit> onRefresh, Function0<Unit> onFilter,
                           Function0<Unit> onSearch, LazyListState cardData, int flags, int extraFlags) {
        this.onAddClick = onAddClick;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onBack = onBack;
        this.items = items;
        this.repository = repository;
        this.onRefresh = onRefresh;
        this.onFilter = onFilter;
        this.onSearch = onSearch;
        this.cardData = cardData;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 is cast to Integer only as a type check: a non-Integer throws ClassCastException, and
        // its value is ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only flags gets its low bit set and goes through updateChangedFlags. extraFlags is passed on as
        // stored, without updateChangedFlags.
        int flagsUpdated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LazyListState cardData = this.cardData;
        int updatedExtraFlags = extraFlags;
        // With flags = 0 the call receives updateChangedFlags(1) in the first flag position and
        // extraFlags exactly as stored in the second, followed by a fixed 0.
        InventoryComposables.showInventoryContent(
                onAddClick,
                onItemClick,
                onItemLongClick,
                onBack,
                items,
                repository,
                onRefresh,
                onFilter,
                onSearch,
                cardData,
                composer, flagsUpdated, updatedExtraFlags, 0);
        return Unit.INSTANCE;
    }
}
