/*
 * Draws one of three fixed pieces of the return screens, chosen by switching_field: index 0 the
 * text "De", index 1 the text "Devolucion", and any other index a back-arrow icon from
 * PricingComposables with an empty content description. The three shared instances are the ones
 * ReturnScreenComposables wraps.
 */
package app.returns;

import app.compose.material.Icon;

import app.compose.material.Text;


import app.maps.PricingComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReturnScreenContent implements Function2 {
	public static final ReturnScreenContent CONFIRM_INSTANCE = new ReturnScreenContent(0);
	public static final ReturnScreenContent HISTORY_INSTANCE = new ReturnScreenContent(1);
	public static final ReturnScreenContent DETAIL_INSTANCE = new ReturnScreenContent(2);
	public final int switching_field;

	public ReturnScreenContent(int i) {
		this.switching_field = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.switching_field) {
			case 0:
				Composer composer = (Composer) obj;
				// Each branch redraws unless the low two bits of the changed flags equal 2 and the
				// composer allows skipping; flags 2 while skipping jump to the group end.
				if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
					Text.show("De", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 1:
				Composer composer2 = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
					Text.show("Devolucion", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Composer composer3 = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
					// Any index other than 0 and 1, not only the 2 of DETAIL_INSTANCE, lands here.
					Icon.fromVector(PricingComposables.arrowBackIcon(), "", null, 0, composer3, 48, 12);
				} else {
					composer3.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
