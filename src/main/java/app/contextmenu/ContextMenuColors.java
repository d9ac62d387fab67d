/*
 * A value holder for the five packed colors a context menu uses: background, enabled text and
 * icon, and disabled text and icon. Equality compares each color through ColorTokens.areEqual.
 * hashCode folds all five colors in field order. As a result, two instances holding the same
 * colors are interchangeable wherever equality or hashing decides identity.
 */
package app.contextmenu;

import app.support.HashCombiner;

import kotlin.ULong;

import app.graphics.ColorTokens;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ContextMenuColors)) {
            ContextMenuColors otherColors = (ContextMenuColors) obj;
            // All five colors must match. The comparison short-circuits at the first differing
            // color, starting with the background.
            return ColorTokens.areEqual(this.backgroundColor, otherColors.backgroundColor) &&
                    ColorTokens.areEqual(this.textColor, otherColors.textColor) &&
                    ColorTokens.areEqual(this.iconColor, otherColors.iconColor) &&
                    ColorTokens.areEqual(this.disabledTextColor, otherColors.disabledTextColor) &&
                    ColorTokens.areEqual(this.disabledIconColor, otherColors.disabledIconColor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stability = ColorTokens.stability;
        // Starts from the background color's hash multiplied by 31. It then passes the running
        // value, 31 and the next color to HashCombiner for the text, icon and disabled text
        // colors, in that order.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(ULong.a(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        // The disabled icon color's hash is added last without a further multiplication.
        return ULong.a(this.disabledIconColor) + result;
    }

    @Override
    public final String toString() {
        // Each color is rendered through ColorTokens.describe rather than printed as a raw long.
        return "ContextMenuColors(backgroundColor=" + ColorTokens.describe(this.backgroundColor) +
                ", textColor=" + ColorTokens.describe(this.textColor) +
                ", iconColor=" + ColorTokens.describe(this.iconColor) +
                ", disabledTextColor=" + ColorTokens.describe(this.disabledTextColor) +
                ", disabledIconColor=" + ColorTokens.describe(this.disabledIconColor) + ")";
    }
}
