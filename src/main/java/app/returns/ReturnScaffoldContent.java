/*
 * Draws the return screen's scaffold. On each call that is not skipped, it builds a top bar around
 * onBack and a ReturnScaffoldBody carrying all ten stored values, wraps both in keyed composable
 * lambdas and passes them to ScaffoldHelpers.scaffold. Skipping follows the low two bits of the
 * changed flags, as in the other content lambdas.
 */
package app.returns;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import material.ScaffoldHelpers;
import androidx.compose.material.ModalBottomSheetState;

import app.dispatch.FingerprintContent;

import ui.async.ResultState;
import androidx.compose.material.pullrefresh.PullRefreshState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields are kept only to build ReturnScaffoldBody and the top bar again on each invoke.
 */
public final class ReturnScaffoldContent implements Function2 {
	public final Function0 onBack;
	/**
	 * Holds the ResultState passed last to the constructor.
	 */
	public final ResultState navigator;
	public final Function0 onRetry;
	/**
	 * Holds the PullRefreshState passed as observableState.
	 */
	public final PullRefreshState viewModel;
	public final String title;
	public final Map arguments;
	/**
	 * Holds the CoroutineScope passed first to the constructor.
	 */
	public final CoroutineScope strings;
	public final ModalBottomSheetState state;
	public final Function0 onSave;
	public final MutableState theme;

	public ReturnScaffoldContent(CoroutineScope coroutineScope, ModalBottomSheetState listState, PullRefreshState observableState, MutableState mutableState, String str, Map map, Function0 function0, Function0 function02, Function0 function03, ResultState resultState) {
		// The constructor takes the three actions in the order onBack, onRetry, onSave, while
		// ReturnScaffoldBody receives them as onRetry, onSave, onBack. Swapping arguments at
		// either end hands the wrong action to a slot.
		this.onBack = function0;
		this.navigator = resultState;
		this.onRetry = function02;
		this.viewModel = observableState;
		this.title = str;
		this.arguments = map;
		this.strings = coroutineScope;
		this.state = listState;
		this.onSave = function03;
		this.theme = mutableState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Function0 function0 = this.onBack;
			// The same onBack is given to both the top bar and the body content.
			// FingerprintContent is a class of a @Composable type (no erased invoke): composed through a plain Function2.
			FingerprintContent bar = new FingerprintContent(21, function0);
			// composableLambda keeps the lambda stored under this key across recompositions and
			// gives it the newest block, so the FingerprintContent built fresh on each call takes
			// effect.
			ComposableLambda topBar = ComposableLambdaKt.composableLambda(composer, -438230648, true, (Function2<Composer, Integer, Unit>) (c, changed) -> { bar.invoke(c, changed); return Unit.INSTANCE; });
			ScaffoldHelpers.scaffold(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
					ComposableLambdaKt.composableLambda(composer, -1711198079, true, new ReturnScaffoldBody(this.strings, this.state, this.viewModel, this.theme, this.title, this.arguments, this.onRetry, this.onSave, this.onBack, this.navigator)),
					composer, 384, 12582912, 131067);
		}
		return Unit.INSTANCE;
	}
}
