/*
 * Draws one of two fixed pieces of the advance-history screen, chosen by switching_field. Index 0
 * shows the heading text, and any other index shows an auto-mirrored back-arrow icon with an empty
 * content description. The two shared instances are the ones AdvanceComposables wraps.
 */
package app.expense2;

import app.compose.material.Icon;

import app.compose.material.Text;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdvanceHistoryContent implements Function2 {
	public static final AdvanceHistoryContent HISTORY_INSTANCE = new AdvanceHistoryContent(0);
	public static final AdvanceHistoryContent TOOLBAR_INSTANCE = new AdvanceHistoryContent(1);
	public final int switching_field;

	public AdvanceHistoryContent(int i) {
		this.switching_field = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.switching_field) {
			case 0:
				Composer composer = (Composer) obj;
				// The text is skipped only when the low two bits of the changed flags equal 2 and
				// the composer allows skipping. Flags 2 with skipping on jump to the group end,
				// while flags 3 or 0 always redraw the text.
				if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
					Text.show("Historial de anticipo", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
					Icon.fromVector(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "", null, 0, composer2, 48, 12);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
