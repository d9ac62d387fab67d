/*
 * An immutable, serializable value that pairs a price with the bounds rangeFrom and rangeTo. The
 * constructor takes its arguments in the order from, to, price.
 */
package app.conversion;

import app.drawing.compose.RenderHelpersKt;
import java.io.Serializable;

public final class RangePrice implements Serializable {
    public final float price;
    public final float rangeFrom;
    public final float rangeTo;

    public RangePrice(float rangeFrom, float rangeTo, float price) {
        this.rangeFrom = rangeFrom;
        this.rangeTo = rangeTo;
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangePrice)) {
            return false;
        }
        RangePrice rangePrice = (RangePrice) other;
        // Float.compare, unlike ==, counts NaN as equal to NaN and 0.0f as unequal to -0.0f; all
        // three fields must match.
        return Float.compare(this.rangeFrom, rangePrice.rangeFrom) == 0 && Float.compare(this.rangeTo, rangePrice.rangeTo) == 0 && Float.compare(this.price, rangePrice.price) == 0;
    }

    @Override
    public int hashCode() {
        // The hash starts from rangeFrom's float bits times 31, folds in rangeTo through
        // combineFloatHash, and adds price's float bits last.
        int hash = RenderHelpersKt.combineFloatHash(Float.floatToIntBits(this.rangeFrom) * 31, this.rangeTo, 31);
        return Float.floatToIntBits(this.price) + hash;
    }

    @Override
    public String toString() {
        return "RangePrice(from=" + this.rangeFrom + ", to=" + this.rangeTo + ", price=" + this.price + ")";
    }
}
