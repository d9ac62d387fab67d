/*
 * Constant sizes, paddings, colors, text sizes and the shape shared by the context menu.
 * Dimensions are plain floats. The disabled color and both text sizes are packed longs built
 * through ComposeScreensKt helpers.
 */
package app.contextmenu;

import app.text.FontWeight;

import app.util.resources.ComposeScreensKt;

import app.layout.Alignment;
import app.layout.StyleHolder;

public abstract class ContextMenuDefaults {
    public static final float ContentPadding = 4;
    public static final float DividerHeight = 3;
    public static final long DisabledColor = ComposeScreensKt.packLongFloat(4294967296L, 0.1f);
    public static final float HorizontalPadding = 12;

    public static final float IconSize = 24;

    /**
     * Both text sizes are packed from whole numbers, 20 here and 14 for TextSize, through packInt
     * rather than from floats.
     */
    public static final long LargeTextSize = ComposeScreensKt.packInt(20);

    public static final int MaxItemCount = 5;
    public static final float MinWidth = 112;

    public static final long TextSize = ComposeScreensKt.packInt(14);
    public static final float VerticalPadding = 8;
    public static final FontWeight TextStyle = FontWeight.DEFAULT;
    public static final float ItemHeight = 48;
    public static final float MaxWidth = 280;
    public static final StyleHolder Shape = Alignment.defaultStyle;
}
