/*
 * Fills an array indexed by attribute-type ordinal with case numbers 1 to 3; any ordinal not
 * assigned keeps the default 0.
 */
package app.attributes;

import com.dorsaren.makipos.data.entity.CommerceAttributeType;

/** Switch table from {@link CommerceAttributeType} ordinals to case numbers. */
public abstract class AttributeTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[CommerceAttributeType.values().length];
        // Separate try blocks mean a missing constant only leaves its own slot at 0.
        try {
            is[CommerceAttributeType.Single.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommerceAttributeType.Multiple.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommerceAttributeType.Information.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
