package app.returns;

import S.J2_2;
import S.d2_2;

import app.dispatch.FingerprintContent;

import ui.async.ResultState;
import ui.compose.ObservableState;

import Z.c0_2;
import Z.q_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields are kept only to build ReturnScreenContent2 and the top bar again on each invoke.
 */
public final class ReturnScaffoldContent implements Function2 {
	public final Function0 onBack;
	public final ResultState navigator;
	public final Function0 onRetry;
	public final ObservableState viewModel;
	public final String title;
	public final Map arguments;
	public final Gc.f_2 strings;
	public final d2_2 state;
	public final Function0 onSave;
	public final c0_2 theme;

	/**
	 * Parameter order differs from field order, and coroutineScope is stored in strings while
	 * mutableState is stored in theme. Match arguments by position, not by name.
	 */
	public ReturnScaffoldContent(Gc.f_2 coroutineScope, d2_2 listState, ObservableState observableState, c0_2 mutableState, String str, Map map, Function0 function0, Function0 function02, Function0 function03, ResultState resultState) {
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
		q_2 composer = (q_2) obj;
		// This is the inverse of the usual guard: P() runs only when bits 0-1 of obj2 are 2 and
		// B() is true.
		if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
			composer.P();
		} else {
			Function0 function0 = this.onBack;
			// The same onBack is given to both the top bar and the body content.
			h0.b_2 topBar = h0.c_2.b(-438230648, new FingerprintContent(21, function0), composer);
			J2_2.a(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
					h0.c_2.b(-1711198079, new ReturnScreenContent2(this.strings, this.state, this.viewModel, this.theme, this.title, this.arguments, this.onRetry, this.onSave, this.onBack, this.navigator), composer),
					composer, 384, 12582912, 131067);
		}
		return Unit.INSTANCE;
	}
}
