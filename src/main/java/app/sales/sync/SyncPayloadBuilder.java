package app.sales.sync;

import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The JSON object that SaleSyncManager.uploadBulk sends to support: who sends it (company, user,
 * terminal) and the pending documents, copied out of the realm.
 */
public final class SyncPayloadBuilder {
    private SyncPayloadBuilder() {
    }

    public static String build(RealmResults<ProcessSaleDocument> results, UserSession userSession, Realm realm) {
        List<ProcessSaleDocument> documents = realm.copyFromRealm(results);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("companyId", userSession.getCompanyId());
        payload.put("userId", userSession.getId());
        payload.put("terminalId", userSession.getTerminalId());
        payload.put("documents", documents);
        return new Gson().toJson(payload);
    }
}
