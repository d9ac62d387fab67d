/*
 * Decodes an Aztec symbol from a DispatchHolder by binarizing it once, running AztecDetector and
 * then AztecDecoder, and repeating both with the other detect flag when the first pass fails. The
 * points of whichever pass succeeded go to an optional ResultPointCallback taken from the hints
 * and are stored in the ScanResult. Byte segments and the error-correction level are attached as
 * metadata only when the decoder supplied them. reset keeps no state.
 */
package app.aztec;

import app.aztec.decoder.AztecDecoder;
import app.aztec.detector.AztecDetector;
import app.binding.adapters.DispatchHolder;
import com.google.zxing.BarcodeFormat;
import app.map2.BarcodeReader;
import app.map2.HintKey;
import app.map2.InvalidFormatException;
import app.map2.ResultPoint;
import app.map2.ResultMetadataKey;
import app.map2.ResultPointCallback;
import app.map2.ScanNotFoundException;
import app.map2.ScanResult;
import app.ui.dispatch.AztecDecodedContent;

import java.util.ArrayList;
import java.util.EnumMap;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements BarcodeReader {

    @Override
    public final ScanResult decode(DispatchHolder image, EnumMap
            hints) throws ScanNotFoundException, InvalidFormatException {

        ScanResult result;
        ResultPoint[] points = null;
        // One detector serves both passes, so the image is binarized only once.
        AztecDetector detector = new AztecDetector(image.binarizeBitmap());
        AztecDecodedContent decoderResult = null;
        ScanNotFoundException notFoundException = null;
        InvalidFormatException formatException = null;
        try {
            AztecDetectorResult detectorResult = detector.detect(false);
            points = detectorResult.points;
            decoderResult = new AztecDecoder().decode(detectorResult);
        } catch (ScanNotFoundException e) {
            notFoundException = e;
        } catch (InvalidFormatException e) {
            formatException = e;
        }

        if (decoderResult == null) {
            // Retry with the other detection mode; on failure report the first error
            try {
                AztecDetectorResult detectorResult = detector.detect(true);
                points = detectorResult.points;
                decoderResult = new AztecDecoder().decode(detectorResult);
            } catch (ScanNotFoundException |
                     InvalidFormatException e2) {
                // At most one first-pass exception can be set, so this order only picks whichever
                // was caught. The retry's own exception surfaces only when the first pass left no
                // result without throwing.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e2;
            }
        }

        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(HintKey.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                // The second pass overwrites points taken in a first pass whose decode failed, so
                // the reported points belong to the pass that produced decoderResult.
                for (ResultPoint point : points) {
                    rpcb.onResultPoint(point);
                }
            }
        }

        System.currentTimeMillis();
        result = new ScanResult(decoderResult.text,
                (byte[]) decoderResult.rawBytes,
                points, BarcodeFormat.AZTEC, 0
        );
        ArrayList byteSegments = (ArrayList) decoderResult.byteSegments;
        if (byteSegments != null)
            result.putMetadata(ResultMetadataKey.BYTE_SEGMENTS, byteSegments);
        String errorCorrectionLevel = (String) decoderResult.errorCorrectionLevel;
        if (errorCorrectionLevel != null)
            result.putMetadata(ResultMetadataKey.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);

        return result;
    }

    @Override
    public final void reset() {
        // do nothing
    }
}
