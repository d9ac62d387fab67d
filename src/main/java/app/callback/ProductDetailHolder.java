/*
 * Mutable box shared with callbacks; ProductDetailErrorCallback skips all UI work while activity
 * is null.
 */
package app.callback;

import app.callbacks3.ProductRepository;
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity;

/**
 * Holder para encapsular estado mutable
 */
public final class ProductDetailHolder {
    public DetailProductActivity activity;
    public ProductRepository loadTask;
}
