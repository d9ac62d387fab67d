package app.expense2;

/**
 * Each AdvanceHistoryContent instance is wrapped once: index 0 becomes history, index 1 becomes
 * toolbar.
 */
public abstract class AdvanceComposables {
	public static final h0.b_2 advanceHistoryEntry;
	public static final h0.b_2 advanceToolbarEntry;

	static {
		advanceHistoryEntry = new h0.b_2(227864030, AdvanceHistoryContent.HISTORY_INSTANCE, false);
		advanceToolbarEntry = new h0.b_2(-831344260, AdvanceHistoryContent.TOOLBAR_INSTANCE, false);
	}
}
