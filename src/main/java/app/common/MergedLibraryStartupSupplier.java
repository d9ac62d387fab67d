package app.common;

import app.defaults.PrimaryOption;
import app.defaults.QuaternaryOption;
import app.defaults.QuinaryOption;
import app.defaults.SecondaryOption;
import app.defaults.TertiaryOption;

/**
 * Library code moved out of StartupSupplier (its cases 15 to 19): the element descriptors of
 * kotlinx.serialization's JsonElement serializer (JsonPrimitive, JsonNull, JsonLiteral, JsonObject,
 * JsonArray), merged in by the shrinker; app.payment.MultiLambda kind 6 (the descriptor builder) is
 * the same library code. Not part of the build.
 */
final class MergedLibraryStartupSupplier {
    static Object invoke(int kind) {
        switch (kind) {
            case 15:
                // Cases 15 to 19 return singletons, so repeated calls give the same object.
                return PrimaryOption.INSTANCE;

            case 16:
                return SecondaryOption.INSTANCE;

            case 17:
                return TertiaryOption.INSTANCE;

            case 18:
                return QuaternaryOption.INSTANCE;

            case 19:
                return QuinaryOption.INSTANCE;

            default:
                return null;
        }
    }
}
