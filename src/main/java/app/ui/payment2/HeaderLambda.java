/*
 * Wraps a stored composable lambda. Index 1 provides left-to-right layout direction, and inside
 * that it composes a new HeaderLambda with index 0. Index 0 invokes the stored content with
 * changed 0. TopBarLambda uses index 1 for its actions.
 */
package app.ui.payment2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import runtime.StateHelpers;
import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2
{
	public final ComposableLambdaImpl content;
	public final int index;

	public HeaderLambda(ComposableLambdaImpl content, int index)
	{
		this.index = index;
		this.content = content;
	}

	public Object invoke(Object obj, Object obj1)
	{
		// Any index other than 0 takes the branch that provides left-to-right direction.
		switch(this.index)
		{
			case 0:
				Composer composer = (Composer) obj;
				// Both branches skip when changed masked with 3 equals 2 and the composer allows
				// skipping; otherwise the content is drawn.
				if ((((Number)obj1).intValue() & 3) == 2 && composer.getSkipping())
					composer.skipToGroupEnd();
				else
					this.content.invoke(composer, 0);
				return Unit.INSTANCE;
			default:

				Composer composer2 = (Composer) obj;
				if ((((Number)obj1).intValue() & 3) == 2 && composer2.getSkipping())
				{
					composer2.skipToGroupEnd();
				}
				else
				{
					// Provides a left-to-right layout direction to the wrapped content
					StateHelpers.provideLocal(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr),
							ComposableLambdas.rememberComposableLambda(-1848827288, new HeaderLambda(this.content, 0), composer2),
							composer2, 56);
				}
				return Unit.INSTANCE;
		}
	}
}
