package app.callback;

import android.util.SparseBooleanArray;

import app.callbacks3.ProductRepository;
import app.flow.PrinterConnector;
import app.ui.listener.FragmentHolder;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product screen controller. Its single-thread executor runs submitted tasks one at a time, in
 * submission order. fragment may be null, and ProductSaveTask checks it before use.
 */
public final class ProductController implements Callback<Object> {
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

    /**
     * The reply to the product deletion (InventoryPresenter kind 26): the ticked products leave the device as the products sync drops
     * those the backend deleted (ProductRepository.saveProducts), their ticks are cleared and the screen leaves its
     * delete mode and reloads; or it says it failed.
     */
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (fragment == null) return;
        if (response.isSuccessful()) {
            List<ProductEntity> deleted = new ArrayList<>();
            SparseBooleanArray ticked = fragment.productAdapter.removedFlags;
            for (int i = 0; i < ticked.size(); i++) {
                if (!ticked.valueAt(i)) continue;
                ProductEntity product = new ProductEntity();
                product.setId(ticked.keyAt(i));
                product.setDeletedAt(String.valueOf(System.currentTimeMillis()));
                deleted.add(product);
            }
            settings.saveProducts(deleted);
            fragment.productAdapter.syncSparseArrays(false, true);
            fragment.stopRefreshing();
            fragment.setEditMode(false);
            fragment.reloadProducts();
        } else {
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        if (fragment == null) return;
        fragment.stopRefreshing();
        fragment.showSnackbar("No fue posible eliminar los productos", true);
    }
}
