package sync;

import android.content.SharedPreferences;

import app.storage.PrefsStore;

import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;

import io.realm.Realm;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Steps of SyncSaleWorker's upload of one queued sale: the series document of the sale's type, the
 * release of the Realm write lock a failed step may leave open, and the queue of sales whose upload
 * failed (the uuids, kept per user in the preferences).
 */
public final class ExpenseViewModel {

    private ExpenseViewModel() {
    }

    /** The stored series document whose code is the sale's document type, or null. */
    public static SeriesDocument findSeriesDocument(ProcessSaleDocument document) {
        List<SeriesDocument> seriesDocuments = PrefsStore.getSeriesDocuments();
        for (SeriesDocument seriesDocument : seriesDocuments) {
            if (seriesDocument.getCode() != null && seriesDocument.getCode().equals(document.getTypeDocument())) {
                return seriesDocument;
            }
        }
        return null;
    }

    /** Cancels a write transaction left open on the realm, so the next step can write. */
    public static void releaseLock(Realm realm, UserSession session) {
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
    }

    /** Puts the sale into the user's queue of failed uploads. */
    public static void archiveSale(UserSession session, ProcessSaleDocument document, Realm realm) {
        Set<String> failed = failedSales(session);
        failed.add(document.getUuid());
        saveFailedSales(session, failed);
    }

    /** Takes the sale out of the user's queue of failed uploads (it reached the server). */
    public static void discardSale(UserSession session, ProcessSaleDocument document) {
        Set<String> failed = failedSales(session);
        if (failed.remove(document.getUuid())) {
            saveFailedSales(session, failed);
        }
    }

    private static String failedSalesKey(UserSession session) {
        return "FAILED_SALES_" + session.getId();
    }

    private static Set<String> failedSales(UserSession session) {
        return new HashSet<>(PrefsStore.getPreferences().getStringSet(failedSalesKey(session), new HashSet<>()));
    }

    private static void saveFailedSales(UserSession session, Set<String> failed) {
        SharedPreferences.Editor editor = PrefsStore.getPreferences().edit();
        editor.putStringSet(failedSalesKey(session), failed);
        editor.apply();
    }
}
