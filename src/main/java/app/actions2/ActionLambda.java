package app.actions2;

import app.ui.products.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import route.RouteViewModel;

/** Passes the view model's load job to {@link ComposeUtils#setRefreshing}; both kinds do the same. */
public final class ActionLambda implements Function0 {

    public final int kind;

    public final RouteViewModel viewModel;

    /**
     * viewModel is stored unchecked; loadJob is read on each invoke, not captured here.
     */
    public ActionLambda(RouteViewModel v, int kin) {
        this.kind = kin;
        this.viewModel = v;
    }

    /** Hands {@code viewModel.loadJob} to {@link ComposeUtils#setRefreshing}. */
    private Unit loadRoutesView() {
        ComposeUtils.setRefreshing(viewModel.loadJob);
        return Unit.INSTANCE;
    }

    /** Invokes the logic stored in the lambda and returns its result. */
    @Override public Object invoke() {
        // Both branches run identical code, so every kind value behaves the same.
        return kind == 0 ? loadRoutesView() : refreshRouteViewModel();
    }

    /** Hands {@code viewModel.loadJob} to {@link ComposeUtils#setRefreshing}. */
    private Unit refreshRouteViewModel() {
        ComposeUtils.setRefreshing(viewModel.loadJob);
        return Unit.INSTANCE;
    }
}
