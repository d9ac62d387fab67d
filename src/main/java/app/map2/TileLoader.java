/*
 * Contract for producing a BitMatrix of a given format and size from a string, throwing
 * LoadException on failure.
 */
package app.map2;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

public interface TileLoader {
     BitMatrix load(String address, BarcodeFormat format, int width, int height, Map hints) throws LoadException;
}
