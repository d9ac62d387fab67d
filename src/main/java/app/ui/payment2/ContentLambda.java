/*
 * Draws small pieces of composable content, with one shared instance per index from 0 to 7, and
 * invoke picks what to draw by that index. Index 0 shows the text "Comentario". Indices 1 to 6
 * each draw an icon from a different source and tint. Index 7 draws nothing. Every branch first
 * applies the same skip check on the changed bits, so an unchanged group costs no work.
 */
package app.ui.payment2;

import app.ui.forms.FormComposables;
import graphics.ColorTokens;
import keyevent.KeyIcons;
import app.compose.material.ColorSchemeLocal;
import app.compose.material.Icon;
import app.compose.material.Text;
import app.compose.material.Theme;
import app.ui.products.ComposeUtils;
import app.compose.routes.AppUtils;
import androidx.compose.runtime.Composer;
import app.ui.sale.SaleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2
{
	/**
	 * Holder classes wrap these singletons in ComposableLambdaImpl: PaymentLambdas takes 0,
	 * TextLambdas 1, ButtonLambdas 2, RowLambdas 3, DialogLambdas 4, 5 and 6, and SwitchLambdas 7.
	 */
	public static final ContentLambda commentInstance =
	    new ContentLambda(0);

	public static final ContentLambda dropdownInstance =
	    new ContentLambda(1);

	public static final ContentLambda tagInstance =
	    new ContentLambda(2);

	public static final ContentLambda priceInstance =
	    new ContentLambda(3);

	public static final ContentLambda labelInstance =
	    new ContentLambda(4);

	public static final ContentLambda dateInstance =
	    new ContentLambda(5);

	public static final ContentLambda amountInstance =
	    new ContentLambda(6);

	public static final ContentLambda statusInstance =
	    new ContentLambda(7);

	/**
	 * Selects the branch in invoke; 7, any larger value and any negative value all take the
	 * default branch.
	 */
	public final int index;

	public ContentLambda(int index)
	{
		this.index = index;
	}

	public Object invoke(Object composer, Object changed)
	{
		switch(index)
		{
			case 0:
				Composer composer0 = (Composer) composer;

				// The check repeated in every case skips only when changed masked with 3 equals 2
				// and the composer reports it may skip; for example, changed 2 with skipping on
				// skips, while changed 0 or 1 always draws.
				if((((Number) changed).intValue() & 3) != 2 || !composer0.getSkipping())
				{
					Text.text(
					"Comentario", null, 0L, 0L, null,
					null, null, 0L, null, null,
					0L, 0, false, 0, 0,
					null, null, composer0, 6, 0, 131070
					);
				}
				else
				{
					composer0.skipToGroupEnd();
				}

				return Unit.INSTANCE;

			case 1:
				Composer composer1 = (Composer) composer;

				if((((Number) changed).intValue() & 3) != 2 || !composer1.getSkipping())
				{
					// Draws an icon from a drawable resource, tinted with the icon tint read from
					// the Theme that ColorSchemeLocal.LOCAL provides.
					Icon.painterIcon(
					ComposeUtils.painterResource(2131230974, composer1, 6),
					"", null,
					((Theme) composer1.consume(ColorSchemeLocal.LOCAL)).getIconTint(),
					composer1, 48, 4
					);
				}
				else
				{
					composer1.skipToGroupEnd();
				}

				return Unit.INSTANCE;

			case 2:
				Composer composer2 = (Composer) composer;

				if((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping())
				{
					Icon.icon(
					FormComposables.getIcon(),
					"", null, 0L, composer2, 48, 12
					);
				}
				else
				{
					composer2.skipToGroupEnd();
				}

				return Unit.INSTANCE;

			case 3:
				Composer composer3 = (Composer) composer;

				if((((Number) changed).intValue() & 3) != 2 || !composer3.getSkipping())
				{
					// Unlike the theme-tinted cases, this branch uses the fixed
					// ColorTokens.DEFAULT_TINT.
					Icon.icon(
					com.bumptech.glide.d_2.A(),
					"", null, ColorTokens.DEFAULT_TINT, composer3, 3120, 4
					);
				}
				else
				{
					composer3.skipToGroupEnd();
				}

				return Unit.INSTANCE;

			case 4:
				Composer composer4 = (Composer) composer;

				if((((Number) changed).intValue() & 3) != 2 || !composer4.getSkipping())
				{
					Icon.icon(
					SaleComposables.getIcon(),
					"", null,
					((Theme) composer4.consume(ColorSchemeLocal.LOCAL)).getIconTint(),
					composer4, 48, 4
					);
				}
				else
				{
					composer4.skipToGroupEnd();
				}

				return Unit.INSTANCE;

			case 5:
				Composer composer5 = (Composer) composer;

				if((((Number) changed).intValue() & 3) != 2 || !composer5.getSkipping())
				{
					Icon.icon(
					AppUtils.getIcon(),
					"", null, 0L, composer5, 48, 12
					);
				}
				else
				{
					composer5.skipToGroupEnd();
				}

				return Unit.INSTANCE;

			case 6:
				Composer composer6 = (Composer) composer;

				if((((Number) changed).intValue() & 3) != 2 || !composer6.getSkipping())
				{
					Icon.icon(
					KeyIcons.getIcon(),
					"", null, 0L, composer6, 48, 12
					);
				}
				else
				{
					composer6.skipToGroupEnd();
				}

				return Unit.INSTANCE;

			// Index 7 (statusInstance) and any other value emit nothing; this branch only skips
			// the group when that is allowed.
			default:
				Composer composer7 = (Composer) composer;
				if((((Number) changed).intValue() & 3) == 2 && composer7.getSkipping())
				{
					composer7.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
