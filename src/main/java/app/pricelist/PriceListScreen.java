/*
 * Composes the price list screen. It takes the activity from the local context and resolves a
 * CartTypeViewModel from the current ViewModelStoreOwner. It collects that view model's price list
 * state, then hands everything to a scaffold whose top bar is PriceListContentLambda kind 0 and
 * whose body is PriceListScreenContent. The restart group around the body lets Compose later rerun
 * only this function through PriceListPreviewLambda.
 */
package app.pricelist;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.binding.adapters.ReceiptHelper;

import material.ScaffoldHelpers;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.appcompat.app.AppCompatActivity;
public abstract class PriceListScreen {
    public static final void Content(int changed, Composer composer) {
        AppCompatActivity activity;
        composer.startRestartGroup(2055643813);
        // A changed value of 0 means no caller input differs, so an allowed skip jumps past the
        // whole body. Any nonzero value recomposes it.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The activity is null when the composition context is not an AppCompatActivity, and that null is
            // passed on to the top bar and the content.
            if (context instanceof AppCompatActivity) {
                activity = (AppCompatActivity) context;
            } else {
                activity = null;
            }
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // Without an owner no view model can be resolved, so the else branch throws
            // IllegalStateException instead of composing.
            if (owner != null) {
                // Resolves the view model from the current ViewModelStoreOwner
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                CartTypeViewModel cartTypeViewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(CartTypeViewModel.class, owner, null, null, extras, composer, 0, 0);
                // The inlined viewModel() call closes the replaceable group it opened above.
                composer.endReplaceableGroup();
                // ReceiptHelper turns the view model's price list state into a Compose State. It
                // is passed along here rather than read, so only the content lambda depends on its
                // value.
                State collectStateFlow = ReceiptHelper.collectStateFlow(cartTypeViewModel.getPriceListState(), composer, 0);
                // Both slots go through composableLambda with fixed keys, so their holders persist
                // across recompositions while their captured values are refreshed.
                ScaffoldHelpers.scaffold(null, null, ComposableLambdaKt.composableLambda(composer, -1173759062, true, new PriceListContentLambda(activity, 0)), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.composableLambda(composer, 581952739, true, new PriceListScreenContent(cartTypeViewModel, collectStateFlow, cartTypeViewModel.getCartType(), activity)), composer, 384, 12582912, 131067);
            } else {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        }
        // endRestartGroup closes the group opened at the top. A non-null scope receives a block
        // that calls Content again with this call's changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PriceListPreviewLambda(changed, 0));
        }
    }
}
