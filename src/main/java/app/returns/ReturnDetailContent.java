/*
 * Recalls one of three composables from stored arguments, chosen by switching_field: 0 draws a
 * sales document's detail content, 1 an RTL drawer, and any other index a labeled amount. The
 * fields are typed Object so the two constructors can store different kinds of values. Invoke
 * casts them back per index, so each index works only with the constructor and argument types it
 * was built for.
 */
package app.returns;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation2.ComposeUiHelpers;

import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.DrawerState;

import androidx.compose.runtime.Composer;

public final class ReturnDetailContent implements Function2 {
	public final int $changed;
	public final float size;
	/**
	 * Holds the first ComposableLambdaImpl under index 1 and a String under any other index.
	 */
	public final Object label;
	public final Object onClick;
	/**
	 * Holds the DetailResponse, the DrawerState or the Modifier, depending on the index.
	 */
	public final Object returnDetail;
	public final int switching_field;

	/**
	 * Index 0 expects a DetailResponse and a Function1. Indices other than 0 and 1 expect an
	 * androidx.compose.ui.Modifier and a String in onClick.
	 */
	public ReturnDetailContent(Object returnDetail, String str, float f, Object onClick, int i, int switchingField) {
		// Given switchingField 1, the later cast of label to ComposableLambdaImpl cannot succeed,
		// because str is a String; index 1 needs the other constructor.
		this.switching_field = switchingField;
		this.returnDetail = returnDetail;
		this.label = str;
		this.size = f;
		this.onClick = onClick;
		this.$changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Integer) obj2).intValue();
		Composer composer = (Composer) obj;
		int switching_field2 = this.switching_field;
		int i = this.$changed;
		float f = this.size;
		Object obj3 = this.onClick;
		Object obj4 = this.label;
		Object obj5 = this.returnDetail;
		switch (switching_field2) {
			case 0:
				ReturnComposables.showDetailContent((SalesDocumentEntity.DetailResponse) obj5, (String) obj4, f, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
			case 1:
				com.bumptech.glide.ComposeUtils.rtlDrawer(f, (DrawerState) obj5, (ComposableLambdaImpl) obj4, (ComposableLambdaImpl) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
			default:
				ComposeUiHelpers.LabeledAmount((androidx.compose.ui.Modifier) obj5, (String) obj4, f, (String) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
				return Unit.INSTANCE;
		}
	}

	/**
	 * This overload always sets index 1, matching the DrawerState and two ComposableLambdaImpl casts in that branch.
	 */
	public ReturnDetailContent(float f, DrawerState drawerController, ComposableLambdaImpl composableLambda, ComposableLambdaImpl composableLambda2, int i) {
		this.switching_field = 1;
		this.size = f;
		this.returnDetail = drawerController;
		this.label = composableLambda;
		this.onClick = composableLambda2;
		this.$changed = i;
	}
}
