/*
 * Holds the cash summary screen's state in LiveData fields and makes blocking Retrofit calls:
 * loading the report for the session's cash, listing the other cashes and uploading a signature
 * image. The session is read from PrefsStore once, at construction. When a stored session exists,
 * a task is queued on the single-thread executor, which onCleared shuts down. Two derived LiveData
 * map progressLive through SummaryProgressMapper. loadSummaryReport reports failures through
 * errorEvents and returns null.
 */
package app.core;

import app.api.ApiFactory;
import app.api.RemoteApi;
import app.flow.AppUtils;
import app.flow.SingleLiveEvent;
import app.storage.PrefsStore;
import tasks.DelayedRunnable;

import android.graphics.Bitmap;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsaren.makipos.data.entity.CashEntity;
import com.dorsaren.makipos.data.entity.SummaryReport;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.SalesAPIError;
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw;
import com.dorsaren.makipos.data.rest.entity.raw.SummaryDashboardRaw;
import com.dorsaren.makipos.data.rest.entity.raw.TreasuryRaw;
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse;

import retrofit2.Response;

import app.repository.ApiErrorParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SummaryViewModel extends ViewModel {
    public final RemoteApi apiService = ApiFactory.getSalesDateApi();
    /**
     * With a single thread, queued tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final MutableLiveData progressLive = new MutableLiveData(Float.valueOf(0.0F));
    /**
     * Both SummaryProgressMapper instances read this field each time progressLive emits, so the
     * derived values depend on it at that moment, not only on the emitted value.
     */
    public float progressState = 0.0F;
    public final MutableLiveData isLoadingLive;
    public final MutableLiveData isSavingLive;
    public final MutableLiveData summaryLive;
    public boolean isFirstLoad;
    public final SingleLiveEvent errorEvents;
    public final MutableLiveData cashLive;
    public final SingleLiveEvent successEvents;
    public final LiveData progressBelowLive;
    public final LiveData progressRemainingLive;
    public final MutableLiveData pendingSignatureLive;
    public final boolean useDashboard;
    public final int periodDays;
    public final String authToken;
    public final UserSession session;

    public SummaryViewModel(String authToken, boolean useDashboard, int periodDays) {
        Boolean initial = Boolean.FALSE;
        isLoadingLive = new MutableLiveData(initial);
        isSavingLive = new MutableLiveData(initial);
        summaryLive = new MutableLiveData();
        isFirstLoad = true;
        errorEvents = new SingleLiveEvent();
        cashLive = new MutableLiveData();
        successEvents = new SingleLiveEvent();
        progressBelowLive = Transformations.map(progressLive, new SummaryProgressMapper(this, 0));
        progressRemainingLive = Transformations.map(progressLive, new SummaryProgressMapper(this, 1));
        pendingSignatureLive = new MutableLiveData();
        UserSession stored = PrefsStore.getUserSession();
        this.useDashboard = useDashboard;
        this.periodDays = periodDays;
        this.authToken = authToken;
        // Without a stored session, a blank UserSession is used and no startup task is queued.
        if (stored == null) {
            session = new UserSession();
        } else {
            session = stored;
            this.executor.execute(new DelayedRunnable(this, 3));
        }
    }

    /**
     * This is a blocking call, so callers must keep it off the main thread. It throws
     * RuntimeException when no session is stored, and yields a null body for an unsuccessful
     * response.
     */
    public static SignatureResponse uploadSignature(Bitmap bitmap) throws java.io.IOException {
        UserSession session = PrefsStore.getUserSession();
        if (session == null) {
            throw new RuntimeException("USER NOT FOUND");
        }
        SignatureRaw raw = new SignatureRaw();
        raw.setBase64data("data:image/jpeg;base64," + AppUtils.toBase64(bitmap));
        // For session id 12 and a clock of 1000 ms, the name is transfer_12_1000.jpg.
        raw.setName("transfer_" + session.getId() + "_" + System.currentTimeMillis() + ".jpg");
        return ApiFactory.getGeneralApi().uploadSignatureRx(raw).execute().body();
    }

    /** Returns the cashes other than the one assigned to the session. */
    public final ArrayList filterOtherCashes(HashMap filters) throws java.io.IOException {
        Response response = apiService.getCashList(filters).execute();
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body != null) {
                ArrayList list = new ArrayList<>();
                for (CashEntity entity : (List<CashEntity>) body) {
                    Integer cashId = session.getCashId();
                    // The session cash id is read per entity. A null cash id excludes every
                    // entity, giving an empty list. With cash id 3 and entities 1, 3 and 5, the
                    // method keeps 1 and 5.
                    if (cashId != null && cashId.intValue() != entity.getId()) {
                        list.add(entity);
                    }
                }
                return list;
            }
        }
        // An unsuccessful response or a null body yields an empty list, not null.
        return new ArrayList<>();
    }

    /**
     * This is a blocking call. Every path that gets no report posts a message to errorEvents and
     * returns null.
     */
    public final SummaryReport loadSummaryReport() throws java.io.IOException {
        TreasuryRaw raw = new TreasuryRaw();
        UserSession session = this.session;
        raw.setWarehouseId(session.getWarWarehousesId());
        ArrayList<Integer> cashIds = new ArrayList<>();
        cashIds.add(session.getCashId());
        raw.setCashIds(cashIds);
        HashMap<String, Object> params = new HashMap<>();
        // Non-admins (any flag other than 1) get the report limited to their own employee id.
        if (session.getFlagAdmin() != 1) {
            params.put("employeeId", session.getId());
        }
        params.put("report", Boolean.TRUE);
        Integer cashId = session.getCashId();
        SingleLiveEvent errors = this.errorEvents;
        // This is checked before any request, so a session without a cash posts the message and
        // makes no network call.
        if (cashId == null) {
            errors.postValue("No tiene caja asignada");
            return null;
        }
        boolean useDashboard = this.useDashboard;
        String authToken = this.authToken;
        RemoteApi apiService = this.apiService;
        int days;
        Response response;
        // days is assigned only when useDashboard is true. useDashboard with periodDays 7 posts
        // the dashboard request for 7 days; periodDays 0 falls back to the treasury report.
        if (useDashboard && (days = periodDays) > 0) {
            response = apiService.postCashDashboardReport(authToken, new SummaryDashboardRaw(session.getCashId().intValue(), days, null)).execute();
        } else {
            response = apiService.postCashReport(authToken, raw, params).execute();
        }
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body != null) {
                return (SummaryReport) body;
            }
        }
        // The parsed error message is posted when it is non-empty, otherwise a generic one.
        // postValue allows this from a background thread.
        SalesAPIError error = ApiErrorParser.parse(response);
        if (error != null && error.getMessageError() != null && !error.getMessageError().isEmpty()) {
            errors.postValue(error.getMessageError());
        } else {
            errors.postValue("Ocurrio un error inesperado");
        }
        return null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // New tasks are rejected, while tasks already submitted still run.
        executor.shutdown();
    }
}
