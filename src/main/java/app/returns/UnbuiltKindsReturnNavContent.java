package app.returns;

// The default kind of app.returns.ReturnNavContent, moved unchanged: nothing builds it (UiLambdaDispatcher builds kind 0
// only), and it calls app.inventory.InventoryUiHelper.BackNavigatedScreen, which exists nowhere. Left out of the build
// (build/not-compiling.txt).
final class UnbuiltKindsReturnNavContent {
	static Object invoke(Function0 block, Object obj, Object obj2, Object obj3, Object obj4) {
		switch (0) {
			default:
				StringUtils.checkScopeArguments((Number) obj4, (androidx.compose.animation.AnimatedContentScope) obj, "$this$composable", (androidx.navigation.NavBackStackEntry) obj2, "it");
				InventoryUiHelper.BackNavigatedScreen(this.block, null, (Composer) obj3, 0);
				return Unit.INSTANCE;
		}
	}
}
