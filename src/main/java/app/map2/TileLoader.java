package app.map2;

import java.util.Map;

import common.BarcodeResult;

public interface TileLoader {
     /**
      * LoadException is the declared checked failure of a load.
      */
     BarcodeResult load(String address, BarcodeFormat format, int width, int height, Map hints) throws LoadException;
}
