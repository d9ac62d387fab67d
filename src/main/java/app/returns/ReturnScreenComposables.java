package app.returns;

/**
 * Each shared content instance is wrapped once, in the static block, into its own h0.b_2.
 */
public abstract class ReturnScreenComposables {
	public static final h0.b_2 confirmReturnEntry;
	public static final h0.b_2 returnDateEntry;
	public static final h0.b_2 returnFooterEntry;
	public static final h0.b_2 returnLinesEntry;
	public static final h0.b_2 returnNotesEntry;
	public static final h0.b_2 returnStatusEntry;
	public static final h0.b_2 returnTitleEntry;
	public static final h0.b_2 returnTotalEntry;

	static {
		confirmReturnEntry = new h0.b_2(-2114624967, ReturnScreenContent.CONFIRM_INSTANCE, false);
		returnTitleEntry = new h0.b_2(-446303097, ActionButtonContent.acceptButton, false);
		returnStatusEntry = new h0.b_2(1670587461, ActionButtonContent.cancelButton, false);
		// The field names do not follow the content: returnDateEntry holds HISTORY_INSTANCE and
		// returnTotalEntry holds DETAIL_INSTANCE. Look entries up by the content they wrap.
		returnDateEntry = new h0.b_2(1569311919, ReturnScreenContent.HISTORY_INSTANCE, false);
		returnTotalEntry = new h0.b_2(-1913731124, ReturnScreenContent.DETAIL_INSTANCE, false);
		returnLinesEntry = new h0.b_2(2066450917, ActionButtonContent.returnButton, false);
		returnNotesEntry = new h0.b_2(628926439, ActionButtonContent.cancelOutlinedButton, false);
		returnFooterEntry = new h0.b_2(898047695, ActionButtonContent.refundButton, false);
	}
}
