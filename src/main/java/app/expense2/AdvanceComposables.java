/*
 * Holds two app-wide composable entries, each built once at class load as a ComposableLambdaImpl
 * with its own fixed key around a shared AdvanceHistoryContent instance.
 */
package app.expense2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AdvanceComposables {
	public static final ComposableLambdaImpl advanceHistoryEntry;
	public static final ComposableLambdaImpl advanceToolbarEntry;

	static {
		advanceHistoryEntry = new ComposableLambdaImpl(227864030, false, AdvanceHistoryContent.HISTORY_INSTANCE);
		advanceToolbarEntry = new ComposableLambdaImpl(-831344260, false, AdvanceHistoryContent.TOOLBAR_INSTANCE);
	}
}
