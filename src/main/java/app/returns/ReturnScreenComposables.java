/*
 * Holds eight app-wide composable entries for the return screens. Each is built once at class load
 * around a shared instance of ReturnScreenContent or ActionButtonContent, and each has a distinct
 * fixed key.
 */
package app.returns;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each shared content instance is wrapped once, in the static block, into its own ComposableLambdaImpl.
 */
public abstract class ReturnScreenComposables {
	public static final ComposableLambdaImpl confirmReturnEntry;
	public static final ComposableLambdaImpl returnDateEntry;
	public static final ComposableLambdaImpl returnFooterEntry;
	public static final ComposableLambdaImpl returnLinesEntry;
	public static final ComposableLambdaImpl returnNotesEntry;
	public static final ComposableLambdaImpl returnStatusEntry;
	public static final ComposableLambdaImpl returnTitleEntry;
	public static final ComposableLambdaImpl returnTotalEntry;

	static {
		confirmReturnEntry = new ComposableLambdaImpl(-2114624967, false, ReturnScreenContent.CONFIRM_INSTANCE);
		// Field names do not follow the content: returnTitleEntry wraps the accept button and
		// returnStatusEntry the cancel button, so choose an entry by what it wraps.
		returnTitleEntry = new ComposableLambdaImpl(-446303097, false, ActionButtonContent.acceptButton);
		returnStatusEntry = new ComposableLambdaImpl(1670587461, false, ActionButtonContent.cancelButton);
		// returnDateEntry draws the "Devolucion" text, and returnTotalEntry draws the back-arrow
		// icon.
		returnDateEntry = new ComposableLambdaImpl(1569311919, false, ReturnScreenContent.HISTORY_INSTANCE);
		returnTotalEntry = new ComposableLambdaImpl(-1913731124, false, ReturnScreenContent.DETAIL_INSTANCE);
		returnLinesEntry = new ComposableLambdaImpl(2066450917, false, ActionButtonContent.returnButton);
		returnNotesEntry = new ComposableLambdaImpl(628926439, false, ActionButtonContent.cancelOutlinedButton);
		returnFooterEntry = new ComposableLambdaImpl(898047695, false, ActionButtonContent.refundButton);
	}
}
