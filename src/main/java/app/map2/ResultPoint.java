/*
 * Immutable point with float coordinates. Two points are equal when both coordinates match
 * exactly, and a point prints as "(x,y)".
 */
package app.map2;

import com.google.zxing.common.detector.MathUtils;

public class ResultPoint {
    public final float x;
    public final float y;
    /**
     * Euclidean distance via ZXing's MathUtils; for example, (0,0) and (3,4) give 5.
     */
    public static float distance(ResultPoint a, ResultPoint b) {
        return MathUtils.distance(a.x, a.y, b.x, b.y);
    }
    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ResultPoint) {
            ResultPoint o = (ResultPoint) other;
            return this.x == o.x && this.y == o.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the bit patterns of both coordinates, so (1,2) and (2,1) usually hash differently.
        int result = Float.floatToIntBits(this.x)*31 + Float.floatToIntBits(this.y);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("(").append(this.x).append(',').append(this.y).append(')').toString();
    }
}
