/*
 * Holds what AztecDetector.detect produces and AztecDecoder.decode consumes in AztecReader: the
 * sampled bit grid, the corner points, the compact flag, and the data block and layer counts.
 */
package app.aztec;

import com.google.zxing.common.BitMatrix;
import app.map2.ResultPoint;

/**
 * Encapsulates the result of detecting an Aztec Code in an image.
 */
public final class AztecDetectorResult {

    public final BitMatrix bits;
    public final ResultPoint[] points;
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;

    public AztecDetectorResult(BitMatrix bits,
                        ResultPoint[] points,
                        boolean compact,
                        int nbDatablocks,
                        int nbLayers) {
        this.bits = bits;
        this.points = points;
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }
}
