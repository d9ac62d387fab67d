/*
 * Backs the inventory list screen. loadInventories fetches warehouses and then inventories from
 * the REST API, merges each inventory with its local Realm process state into an InventoryRow,
 * stores the rows in allInventories and posts a filtered copy. createFastInventory posts a new
 * inventory and then reloads. The network calls use Retrofit's blocking execute(), so these
 * methods must run off the main thread, and reload() and the row listeners queue work on the
 * single-thread executor. Results reach observers through postValue, which can be called from a
 * background thread.
 */
package app.inventory.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.flow.AppUtils;
import app.flow.MessageException;
import app.flow.SingleLiveEvent;

import app.inventory.InventoryRecountSync;
import app.inventory.SearchTracker;

import fontscale.FontScaleInterpolator;

import app.media.TypedDispatcher;

import app.core.AppContext;

import tasks.DelayedRunnable;

import app.api.ApiFactory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.data.entity.InventoryFatherEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.entity.WarehouseEntity;
import com.dorsaren.makipos.data.model.InventoryProcess;
import com.dorsaren.makipos.data.rest.entity.raw.CreateInventoryFastRequest;
import com.dorsaren.makipos.data.rest.entity.response.InventoryFatherResponse;
import com.dorsaren.makipos.data.rest.entity.response.WarehouseResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

public class InventoryViewModel extends AndroidViewModel {

    /**
     * Read from preferences once, in the constructor. Its user id and warehouse id select the
     * Realm file here and in InventoryConfirmListener.
     */
    public final UserSession userSession;

    public final SingleLiveEvent saveError;

    public final TypedDispatcher repository;

    // Source list
    public final ArrayList allInventories;

    /**
     * Kept across loads. A new warehouse request is made only while this list is empty, so a
     * failed request is retried on the next load.
     */
    public final ArrayList warehouses;

    /**
     * What the list shows: allInventories after filterInventories has applied searchQuery.
     */
    public final MutableLiveData filteredInventories;
    public final MutableLiveData loading;
    public final SingleLiveEvent loadError;
    public final SingleLiveEvent savingState;
    public final SingleLiveEvent deleteState;
    public final SingleLiveEvent searchResult;
    public final SingleLiveEvent deleteError;
    /**
     * Reapplied after every load; if it is null, it is reset to empty first.
     */
    public String searchQuery;
    /**
     * One worker thread, so queued loads, saves and row tasks run in the order submitted and never
     * at the same time.
     */
    public final ExecutorService executor;
    public final InventoryRecountSync selectionTracker = new InventoryRecountSync();
    public final SearchTracker searchTracker = new SearchTracker();

    public final FontScaleInterpolator networkCache;

    /**
     * The status of the masters listed: the tab's tag, 1 open and 2 closed; each load asks the first 50 of them.
     */
    public int page;

    public InventoryViewModel(Application application) {
        super(application);
        MainApplication app = AppContext.getInstance();
        networkCache = new FontScaleInterpolator(5);
        TypedDispatcher repo = new TypedDispatcher(networkCache, 9);
        this.repository = repo;
        this.allInventories = new ArrayList();
        this.warehouses = new ArrayList();
        this.filteredInventories = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.loadError = new SingleLiveEvent();
        this.saveError = new SingleLiveEvent();
        this.searchResult = new SingleLiveEvent();
        this.savingState = new SingleLiveEvent();
        this.deleteState = new SingleLiveEvent();
        this.deleteError = new SingleLiveEvent();
        this.searchQuery = "";
        this.executor = Executors.newSingleThreadExecutor();
        this.page = 1;
        this.userSession = PreferencesHelper.getUserData(application);
    }

    /**
     * Both ends are strict: a date equal to startDate or endDate counts as outside, so
     * isBetween(start, start, end) is false.
     */
    public static boolean isBetween(Date date, Date startDate, Date endDate) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Calendar c1 = Calendar.getInstance();
        c1.setTime(startDate);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(endDate);
        return c.after(c1) && c.before(c2);
    }

    public static InventoryFatherResponse fetchInventoriesByWarehouses(int page, ArrayList warehouseIds) throws java.io.IOException {
        // Joins the ids with commas; for example, [4, 7, 9] gives "4,7,9" with no trailing comma.
        StringBuilder ids = new StringBuilder();
        Iterator it = warehouseIds.iterator();
        while (it.hasNext()) {
            Object id = it.next();
            ids.append(id);
            if (warehouseIds.lastIndexOf(id) != warehouseIds.size() - 1) {
                ids.append(",");
            }
        }
        // execute() blocks the calling thread until the response arrives, so this must not be
        // called on the main thread.
        Response response = ApiFactory.getRangeApi()
                .getInventoryFathersV2(ids.toString(), page, 50, 1)
                .execute();
        InventoryFatherResponse body = (InventoryFatherResponse) response.body();
        // A failed check on response.isSuccessful() or a null body throws HttpException with the response. Callers
        // turn this into their error event.
        if (!response.isSuccessful() || body == null) {
            throw new retrofit2.HttpException(response);
        }
        return body;
    }

    /**
     * Posts savingState true, sends the request and, on success, runs a full load on the same
     * thread. Any failure becomes a message on saveError. savingState returns to false in finally
     * on every path, including after the reload.
     */
    public final void createFastInventory(CreateInventoryFastRequest request) {
        MutableLiveData saving = this.savingState;
        try {
            saving.postValue(Boolean.TRUE);
            Response response = ApiFactory.getRangeApi().createInventoryFast(request).execute();
            if (!response.isSuccessful()) {
                okhttp3.ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        String raw = errorBody.string();
                        // Only this server code gets a user-facing message. The MessageException
                        // thrown here is caught by the inner catch, which closes the body and
                        // rethrows it to the outer catch, where the message is posted.
                        if (raw.contains("THERE_IS_ALREADY_AN_OPEN_INVENTORY")) {
                            throw new MessageException("Ya existe un inventario abierto en proceso, consulte con el administrador");
                        }
                    } catch (Throwable throwable) {
                        // A failure while closing is attached as suppressed, so the original error
                        // is the one reported.
                        try {
                            errorBody.close();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                        throw throwable;
                    }
                }
                // For any other error, the body is closed here before HttpException is thrown.
                if (errorBody != null) {
                    errorBody.close();
                }
                throw new retrofit2.HttpException(response);
            }
            // On success, rebuild the list so the new card shows up.
            this.loadInventories();
        } catch (Exception exception) {
            SingleLiveEvent errors = this.saveError;
            String message = AppUtils.errorMessage(exception);
            errors.postValue(message);
            exception.printStackTrace();
        } finally {
            saving.postValue(Boolean.FALSE);
        }
    }

    /**
     * Case-insensitive substring match on the row name; for example, "ALM" matches "Almacén
     * Central". A new list is posted every time, so observers never hold allInventories itself,
     * which loadInventories clears and refills.
     */
    public final void filterInventories(String query) {
        boolean isEmpty = query.isEmpty();
        ArrayList source = this.allInventories;
        MutableLiveData filtered = this.filteredInventories;
        if (isEmpty) {
            ArrayList copy = new ArrayList(source);
            filtered.postValue(copy);
            return;
        }
        ArrayList matches = new ArrayList();
        Iterator it = source.iterator();
        while (it.hasNext()) {
            InventoryRow row = (InventoryRow) it.next();
            String lower = row.name.toLowerCase();
            boolean contains = lower.contains(query.toLowerCase());
            if (contains) {
                matches.add(row);
            }
        }
        filtered.postValue(matches);
    }

    /**
     * Sets loading, fetches the data, rebuilds allInventories, clears loading and reapplies the
     * search. On any exception the message goes to loadError, and the list becomes the rows built
     * so far. That list is empty if the failure came before the Realm loop.
     */
    public final void loadInventories() {
        UserSession session = this.userSession;
        MutableLiveData loading = this.loading;
        loading.postValue(Boolean.TRUE);
        ArrayList loadedInventories = new ArrayList();
        ArrayList warehouses = this.warehouses;
        try {
            // Warehouses are fetched once and kept for later loads.
            if (warehouses.isEmpty()) {
                Response response = ApiFactory.getRangeApi().getWarehouses().execute();
                WarehouseResponse body = (WarehouseResponse) response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new retrofit2.HttpException(response);
                }
                warehouses.addAll(body);
            }
            // The inventories are requested for all warehouse ids at once.
            ArrayList warehouseIds = new ArrayList();
            Iterator it = warehouses.iterator();
            while (it.hasNext()) {
                WarehouseEntity entity = (WarehouseEntity) it.next();
                Integer id = entity.getId();
                warehouseIds.add(id);
            }
            // fetchInventoriesByWarehouses throws HttpException on an unsuccessful or bodiless
            // response, which lands in the catch below.
            List rawInventories = fetchInventoriesByWarehouses(this.page, warehouseIds);
            int userId = session.getId();
            int warWarehousesId = session.getWarWarehousesId();
            int instanceId = MainApplication.DEFAULT_FLAG;
            // One Realm instance serves the whole loop and is closed by try-with-resources when
            // the loop ends or throws.
            try (Realm realm = Realm.e0(com.bumptech.glide.ComposeUtilsKt.createRealmConfig(userId, warWarehousesId))) {
                // Each row takes its state from the local process, if any.
                Iterator iter = rawInventories.iterator();
                while (iter.hasNext()) {
                    InventoryFatherEntity entity = (InventoryFatherEntity) iter.next();
                    InventoryRow row = InventoryRow.fromEntity(entity);

                    RealmQuery query = realm.j0(InventoryProcess.class);
                    int fatherId = entity.getId();
                    String fatherName = "inventoryFatherId";
                    query.equalTo(fatherName, fatherId);

                    int warehouseId = entity.getWarehouseId();
                    String warehouseName = "warehouseId";
                    query.equalTo(warehouseName, warehouseId);
                    InventoryProcess proc = (InventoryProcess) query.findFirst();
                    // Rows without a valid process keep the empty label and stateCode 0 set by the
                    // constructor.
                    if (proc != null && proc.isValid()) {
                        // For example, a SEND process gives "Enviado" and code 1, which later
                        // makes a tap on that row ask for confirmation.
                        switch (proc.getState()) {
                            case SEND: {
                                row.stateLabel = "Enviado";
                                row.stateCode = 1;
                                break;
                            }
                            case FAILED: {
                                row.stateLabel = "Fallido";
                                row.stateCode = 3;
                                break;
                            }
                            case PROGRESS: {
                                row.stateLabel = "En Progreso";
                                row.stateCode = 2;
                                break;
                            }
                            // Any other state, PENDING included, gets code 4 and an empty label.
                            default: {
                                row.stateLabel = "";
                                row.stateCode = 4;
                                break;
                            }
                        }
                    }
                    loadedInventories.add(row);
                }
            }
        } catch (Exception exception) {
            SingleLiveEvent errors = this.loadError;
            String message = AppUtils.errorMessage(exception);
            errors.postValue(message);
            exception.printStackTrace();
        }
        // Replaced even after a failure, so a failed load shows an empty or partial list rather
        // than the previous one.
        ArrayList currentInventories = this.allInventories;
        currentInventories.clear();
        currentInventories.addAll(loadedInventories);
        loading.postValue(Boolean.FALSE);
        // Guards filterInventories, which calls isEmpty on the query.
        if (this.searchQuery == null) this.searchQuery = "";
        this.filterInventories(this.searchQuery);
    }

    /**
     * Queues a DelayedRunnable of kind 18 on the executor and returns at once. The fragment's
     * retry action and swipe-refresh handler call this.
     */
    public final void reload() {
        DelayedRunnable task = new DelayedRunnable(this, 18);
        this.executor.execute(task);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets tasks already queued finish but rejects new ones, so nothing can be queued
        // on this executor after the view model is cleared.
        this.executor.shutdown();
    }
}
