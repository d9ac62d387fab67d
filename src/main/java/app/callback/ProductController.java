package app.callback;

import app.callbacks3.ProductRepository;
import app.flow.PrinterConnector;
import app.ui.listener.FragmentHolder;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Product screen controller. Its single-thread executor runs submitted tasks one at a time, in
 * submission order. fragment may be null, and ProductSaveTask checks it before use.
 */
public final class ProductController {
    public final ExecutorService executor;
    public final ProductRepository settings;
    public final FragmentHolder repository;
    public PrinterConnector subscription;
    public ProductFragment fragment;

    public ProductController(FragmentHolder fragmentHolder) {
        this.executor = Executors.newSingleThreadExecutor();
        this.subscription = null;
        this.settings = ProductRepository.INSTANCE;
        this.repository = fragmentHolder;
    }

    /** The product screen the replies report to (ProductActionHandler shows its loading state); null when none is set. */
    public ProductFragment getView() {
        return fragment;
    }
}
