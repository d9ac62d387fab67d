package app.transfer;

import app.flow.ProgressCallback;

/**
 * Result of the quantity dialog of one conversion row: the entered quantity is stored on that
 * conversion of the product. kind is the dialog caller's tag (3 for the transfer rows).
 */
public final class ConversionQuantityCallback implements ProgressCallback {
    public final TransferItemViewHolder holder;
    public final TransferProduct product;
    public final TransferConversion conversion;
    public final int kind;

    public ConversionQuantityCallback(TransferItemViewHolder holder, TransferProduct product, TransferConversion conversion, int kind) {
        this.holder = holder;
        this.product = product;
        this.conversion = conversion;
        this.kind = kind;
    }

    @Override
    public void onProgress(float progress, String message) {
        holder.callbacks.getViewModel().updateConversionQuantity(product, conversion, progress);
    }

    @Override
    public void onCancel() {
    }
}
