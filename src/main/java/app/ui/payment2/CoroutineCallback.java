/*
 * Click handler that starts a coroutine in the stored scope and picks the block by index: 0 runs
 * CustomerTypeSelector, 1 runs SetCommentLambda and any other value runs ClearCommentLambda. Each
 * block is built with the same sheet state and MutableState.
 */
package app.ui.payment2;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineCallback implements Function0
{
	public final ModalBottomSheetState state;
	public final int index;
	public final MutableState context;
	public final CoroutineScope scope;

	public CoroutineCallback(CoroutineScope coroutineScope,
							 ModalBottomSheetState listState,
							 MutableState mutableState,
							 int index)
	{
		this.index = index;
		this.scope = coroutineScope;
		this.state = listState;
		this.context = mutableState;
	}

	@Override
	public Object invoke()
	{
		// A fresh block is built on every invoke, so no block instance is shared between clicks,
		// and invoke returns Unit as soon as CoroutineLauncher.launch returns.
		switch(this.index)
		{
			case 0:
				CustomerTypeSelector block =
					new CustomerTypeSelector(this.state, this.context);
					CoroutineLauncher.launch(this.scope, null, null, block, 3);
				return Unit.INSTANCE;

			case 1:
                SetCommentLambda block2 =
					new SetCommentLambda(this.state, this.context);
					CoroutineLauncher.launch(this.scope, null, null, block2, 3);
				return Unit.INSTANCE;

			default:
                ClearCommentLambda block3 =
					new ClearCommentLambda(this.state, this.context);
					CoroutineLauncher.launch(this.scope, null, null, block3, 3);
				return Unit.INSTANCE;
		}
	}
}
