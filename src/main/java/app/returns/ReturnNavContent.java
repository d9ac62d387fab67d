/*
 * Supplies the body of a navigation destination as a four-argument function taking the animated
 * content scope, the back-stack entry, the Composer and the changed flags. Only index 0 does any
 * work; any other index returns Unit at once.
 */
package app.returns;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.util.StringUtils;

import app.input.keyevent.KeyEventComposables;

public final class ReturnNavContent implements Function4 {
	public final Function0 block;
	public final int switching_field;

	public ReturnNavContent(int i, Function0 function0) {
		this.switching_field = i;
		this.block = function0;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		switch (this.switching_field) {
			case 0:
				// The scope, entry and flags go to checkScopeArguments with their parameter names
				// and are not used after that.
				StringUtils.checkScopeArguments((Number) obj4, (androidx.compose.animation.AnimatedContentScope) obj, "$this$composable", (androidx.navigation.NavBackStackEntry) obj2, "it");
				// Index 0 hands block to handleBack (the return's success screen).
				KeyEventComposables.handleBack(this.block, (Composer) obj3, 0);
				return Unit.INSTANCE;
			default:
				// The other index, which nothing builds, stands in UnbuiltKindsReturnNavContent.
				return Unit.INSTANCE;
		}
	}
}
