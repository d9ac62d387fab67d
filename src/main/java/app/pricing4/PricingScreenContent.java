package app.pricing4;

import app.binding.adapters.ReceiptHelper;
import app.compose.material.ColorScheme;
import app.compose.material.ColorSchemeLocal;
import app.compose.material.Icon;
import app.compose.material.Text;
import app.drawing.Defaults;
import app.drawing.ImageRequestBuilder;
import app.drawing.ImageVectorBuilder;
import app.drawing.LineTo;
import app.drawing.MoveTo;
import app.drawing.PathNodes;
import app.drawing.RelativeLineTo;
import app.graphics.ColorTokens;
import app.graphics.SolidBrush;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

/**
 * Renders fixed screen content by kind. Kinds 0, 1 and 2 draw titles, and 3 or any other value
 * draws the send icon. The shared instances carry no state.
 */
public final class PricingScreenContent implements Function2 {
    public static final PricingScreenContent editPriceInstance = new PricingScreenContent(0);
    public static final PricingScreenContent priceListInstance = new PricingScreenContent(1);
    public static final PricingScreenContent newPriceInstance = new PricingScreenContent(2);
    public static final PricingScreenContent sendIconInstance = new PricingScreenContent(3);
    public final int kind;

    public PricingScreenContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Editar Precio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Lista de precio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Nuevo precio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The send icon is built once and cached
                        ImageRequestBuilder imageRequestBuilder = ReceiptHelper.sharedInstance;
                        // A later draw finds the stored object non-null and skips the builder. The
                        // cache field is the same one every other reader of
                        // ReceiptHelper.sharedInstance sees.
                        if (imageRequestBuilder == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Send", 24.0f, 24.0f, 24.0f,
                                    24.0f, 0L, 0, false, 96);
                            EmptyList emptyList = Defaults.defaultPathData;
                            SolidBrush solidBrush = new SolidBrush(ColorTokens.defaultColor);
                            ArrayList arrayList = new ArrayList<>(32);
                            arrayList.add(new MoveTo(2.01f, 21.0f));
                            arrayList.add(new LineTo(23.0f, 12.0f));
                            arrayList.add(new LineTo(2.01f, 3.0f));
                            // The relative moves continue from (2, 10). Moving +15, +2 lands at
                            // (17, 12), then -15, +2 lands at (2, 14), and close returns to the
                            // start at (2.01, 21).
                            arrayList.add(new LineTo(2.0f, 10.0f));
                            arrayList.add(new RelativeLineTo(15.0f, 2.0f));
                            arrayList.add(new RelativeLineTo(-15.0f, 2.0f));
                            arrayList.add(PathNodes.close);
                            ImageVectorBuilder.addPath(builder, arrayList, solidBrush);
                            imageRequestBuilder = builder.build();
                            ReceiptHelper.sharedInstance = imageRequestBuilder;
                        }
                        // The icon takes the current scheme's content color and has an empty
                        // content description.
                        Icon.render(imageRequestBuilder, "", null,
                                ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).getContentColor(), composer,
                                48, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
