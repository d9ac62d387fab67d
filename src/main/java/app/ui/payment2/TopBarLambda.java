/*
 * Draws a top app bar through AppBars.topAppBar. The stored title lambda is wrapped in a
 * ScreenContentLambda3, and the stored actions lambda is wrapped in a HeaderLambda with index 1,
 * so the actions are composed under left-to-right layout direction.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose.dealforms.ScreenContentLambda3;
import material.AppBars;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda implements Function2
{
	public final float elevation;
	public final ComposableLambdaImpl title;
	public final ComposableLambdaImpl actions;
	public final DrawerState shape;

	public TopBarLambda(float elevation,
						DrawerState drawerController,
						ComposableLambdaImpl dot,
						ComposableLambdaImpl onPrimaryAction)
	{
		this.elevation = elevation;
		this.shape = drawerController;
		this.title = dot;
		this.actions = onPrimaryAction;
	}

	@Override
	public Object invoke(Object obj, Object obj1)
	{
		Composer composer = (Composer) obj;
		// Skips the whole bar when changed masked with 3 equals 2 and the composer allows
		// skipping.
		if ((((Number)obj1).intValue() & 3) != 2 ||
		!composer.getSkipping())
		{
			// Both wrappers go through rememberComposableLambda, each with its own key. The
			// DrawerState is passed as the third argument, and elevation reaches the bar only
			// inside a new DialogClickListener.
			AppBars.topAppBar(
			ComposableLambdas.rememberComposableLambda(1462660015, new ScreenContentLambda3(
					this.title, 21), composer),
			null,
			this.shape,
			false,
			new DialogClickListener(this.elevation),
			0.0F,
			0L,
			0L,
			0L,
			ComposableLambdas.rememberComposableLambda(161562024, new HeaderLambda(
					this.actions, 1), composer),
					composer,
					805306374,
					490
			);
		}
		else
		{
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
