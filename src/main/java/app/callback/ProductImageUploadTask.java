/*
 * Creates a product from a ProductFastRaw with blocking calls and reports every result through the
 * owner's mainHandler. It uploads the optional bitmap first and stores the returned location as
 * the image URL. It then sends createProductFast, adjusts stock when a scale was given, and posts
 * a RegisterResultTask of kind 1. Any Exception posts ErrorTask 9 instead. A CommerceLoadTask of
 * kind 1 is posted last on both paths, so loading is hidden after the result is shown.
 */
package app.callback;

import android.graphics.Bitmap;
import android.os.Handler;

import com.dorsaren.makipos.data.entity.ProductEntity;
import com.dorsaren.makipos.data.rest.entity.raw.ProductFastRaw;

import handlers.ErrorTask;

import java.io.IOException;

public final class ProductImageUploadTask implements Runnable {
    public final Bitmap bitmap;
    public final ProductStockRepository owner;
    public final ProductFastRaw productRaw;
    public final float scale;

    public ProductImageUploadTask(ProductStockRepository productStockRepository, Bitmap bitmap, ProductFastRaw productFastRaw, float f) {
        this.owner = productStockRepository;
        this.bitmap = bitmap;
        this.productRaw = productFastRaw;
        this.scale = f;
    }

    @Override
    public final void run() {
        ProductStockRepository productStockRepository = this.owner;
        Handler handler = productStockRepository.mainHandler;
        ProductFastRaw productFastRaw = this.productRaw;
        Bitmap bitmap = this.bitmap;
        try {
            if (bitmap != null) {
                productFastRaw.setUrlImage(productStockRepository.uploadSignature(bitmap).getLocation());
            }
            retrofit2.Response response;
            // Up to three attempts when the request fails with an I/O error.
            int i = 3;
            while (true) {
                try {
                    response = productStockRepository.stockService.createProductFast(productFastRaw).execute();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    // Trace: the failures leave i at 2, then 1, then 0, so the third IOException
                    // is rethrown to the outer catch. Other exceptions are not retried.
                    if (--i <= 0) {
                        throw e;
                    }
                }
            }
            Object body = response.body();
            // Stock is adjusted only for a non-null body and a positive scale, against the first
            // warehouse id of the request.
            if (body != null && this.scale > 0.0f) {
                productStockRepository.updateStock((ProductEntity) body, productFastRaw.getWarehouseId().get(0), this.scale);
            }
            handler.post(new RegisterResultTask(productStockRepository, response, 1));
        } catch (Exception e) {
            handler.post(new ErrorTask(9, productStockRepository, e));
        }
        handler.post(new CommerceLoadTask(productStockRepository, 1));
    }
}
