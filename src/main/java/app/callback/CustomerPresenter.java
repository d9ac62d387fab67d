/*
 * Drives the customer list screen. It filters customers in the local Realm store, deletes
 * customers on the server and locally, and reports outcomes to a CustomerFragment, often through a
 * main-thread Handler. The constructor copies the type filter, needs a session Realm (it throws
 * otherwise) and enqueues a customer sync whose result CustomerSyncObserver observes for the
 * lifecycle fragment. searchCustomers either asks the server for a zone's route relation, with
 * DispatchHolder taking the reply, or filters locally with no id restriction. filterCustomers
 * builds the Realm query and gives async results to the fragment's adapter. deleteCustomer blocks
 * on a network call, so it must run off the main thread.
 */
package app.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.CustomerRealm;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.dorsaren.makipos.workers.SyncCustomerWorker;

import app.api.ApiFactory;
import app.binding.adapters.DispatchHolder;
import retrofit2.Call;
import retrofit2.Response;
import okhttp3.ResponseBody;
import app.storage.PrefsStore;
import app.callback.BooleanTaskRunnable;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CustomerPresenter {
  public final Context appContext;
  /**
   * When true, filterCustomers leaves out customers whose flagGeneric is 1, whatever the company
   * setting says.
   */
  public final boolean flagGeneric;
  public final Handler mainHandler;
  /**
   * Null after construction; while it is null, searchCustomers skips its first local filter.
   */
  public ArrayList selectedIds;
  /**
   * Most methods return early or skip UI work when this is null, so every read is checked first.
   */
  public CustomerFragment fragment;
  public final ExecutorService executor;
  public final io.realm.Realm realm;
  /**
   * Boxed because RealmQuery.in takes an Integer array. Null or empty means no person-type
   * restriction.
   */
  public final Integer[] typeFilter;
  public final int zoneId;

  public CustomerPresenter(Context appContext, CustomerFragment lifecycleFragment, CustomerFragment fragment, int zoneId, int[] typeFilter, boolean flagGeneric) throws Exception {
    this.executor = Executors.newFixedThreadPool(2);
    // Bound to the main looper, so runnables posted from worker threads, such as those from
    // deleteCustomer, touch the UI on the main thread.
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.selectedIds = null;
    this.fragment = fragment;
    // Keeping the application context avoids holding the given Activity context for the
    // presenter's lifetime. The given context is the fallback when the application context is
    // null.
    this.appContext = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    this.flagGeneric = flagGeneric;

    // For example, {1, 2} becomes Integer[]{1, 2}. Because this is a copy, later changes to the
    // caller's array do not affect filtering.
    if (typeFilter != null) {
      this.typeFilter = new Integer[typeFilter.length];
      for (int i = 0; i < typeFilter.length; i++) {
        this.typeFilter[i] = typeFilter[i];
      }
    } else {
      this.typeFilter = null;
    }

    final int counter = MainApplication.DEFAULT_FLAG;

    io.realm.Realm realmInstance = com.bumptech.glide.ComposeUtilsKt.getRealm();
    this.zoneId = zoneId;

    // A null Realm makes the constructor throw before the realm field is set and before any sync
    // is enqueued.
    if (realmInstance == null) {
      throw new Exception("No user session existed");
    }
    this.realm = realmInstance;

    // The sync result is observed for as long as lifecycleFragment's lifecycle allows, and
    // CustomerSyncObserver receives this presenter.
    SyncCustomerWorker.Companion.enqueue(this.appContext).observe(lifecycleFragment, new CustomerSyncObserver(this));
  }

  public final void setRefreshing(final boolean isRefreshing) {
    // Posting lets worker threads call this. BooleanTaskRunnable receives variant 4, this
    // presenter and the flag.
    this.mainHandler.post(new BooleanTaskRunnable(4, this, isRefreshing));
  }

  /**
   * Removes the customer from the current session's Realm in a blocking transaction. It is skipped
   * when no fragment is attached or no user session exists. It does not use the realm field.
   */
  public final void deleteLocalCustomer(long id) {
    CustomerFragment fragment = this.fragment;
    if (fragment == null) return;

    UserSession user = PrefsStore.getUserSession();
    if (user == null) return;

    int counter = MainApplication.DEFAULT_FLAG;

    // try-with-resources closes this separately opened Realm instance once the transaction
    // finishes or throws.
    try (io.realm.Realm realmInstance = com.bumptech.glide.ComposeUtilsKt.getRealmForSession(user)) {
      realmInstance.executeTransaction(new CustomerDeleteTransaction(id));
    }
  }

  /**
   * Deletes on the server and returns normally only on a successful response, which does not touch
   * the local store. Every failure ends in a RuntimeException, including missing stored user data
   * and network errors. On an HTTP error it first posts a message runnable: variant 0 when the
   * error body contains CUSTOMER_SALES_EXIST_ERROR, otherwise 1.
   */
  public final void deleteCustomer(long customerId) {
    try {
      Context context = this.appContext;
      if (PreferencesHelper.getUserData(context) == null) {
        throw new Exception();
      }

      // execute() blocks until the reply arrives and throws on a network failure, which the catch
      // turns into the same RuntimeException.
      Response response = ApiFactory.getSalesDateApi().deleteCustomerById(customerId).execute();

      if (!response.isSuccessful()) {
        ResponseBody errorBody = response.errorBody();
        Handler handler = this.mainHandler;

        if (errorBody == null) {
          handler.post(new CustomerDeleteMessageRunnable(this, 1));
          throw new Exception();
        }

        // An OkHttp response body can be consumed only once, so the text is read into a string
        // before it is searched.
        String bodyString = errorBody.string();
        boolean containsError = bodyString.contains("CUSTOMER_SALES_EXIST_ERROR");

        if (containsError) {
          handler.post(new CustomerDeleteMessageRunnable(this, 0));
          throw new Exception("CUSTOMER_SALES_EXIST_ERROR");
        }

        handler.post(new CustomerDeleteMessageRunnable(this, 1));
        throw new Exception();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException("Delete Customer Failed");
    }
  }

  /**
   * When selectedIds is set, the local filter runs at once and the method still goes on to the
   * session check below. Without a user session, nothing else happens.
   */
  public final void searchCustomers(final String query) {
    ArrayList ids = this.selectedIds;
    if (ids != null) {
      filterCustomers(query, ids);
    }

    UserSession user = PrefsStore.getUserSession();
    if (user == null) {
      return;
    }

    boolean hasWorkingFreeRoute = user.isFlagWorkWithFreeRoute();
    // A positive zone with free-route work off fetches the zone's customers from the server, and
    // DispatchHolder gets variant 24, this presenter and the query. Anything else, for example
    // zoneId 0, filters locally with an empty list, which means no id restriction.
    if (this.zoneId > 0 && !hasWorkingFreeRoute) {
      CustomerFragment frag = this.fragment;
      if (frag != null) {
        frag.setRefreshing(true);
      }

      Call de = ApiFactory.getSalesDateApi().getRouteRelation(this.zoneId, "zonesCustomerSimple");
      de.enqueue(new DispatchHolder(24, this, query));
    } else {
      ArrayList<Object> arrayList = new ArrayList<>();
      filterCustomers(query, arrayList);
    }
  }

  /**
   * Adds the text groups, then the id, person-type and generic-customer conditions, and hands up
   * to 500 async results to the fragment adapter. An empty query adds no text condition. If the
   * fragment is gone, the query is built but never run.
   */
  public final void filterCustomers(String query, ArrayList selectedCustomerIds) {
    RealmQuery query2 = this.realm.j0(CustomerRealm.class);

    // Match the text in a document, address or name field, or every word of it in the full name.
    if (!query.isEmpty()) {
      query2.beginGroup();
      query2.contains("dni", query, io.realm.Case.SENSITIVE);
      query2.or();
      query2.contains("ruc", query, io.realm.Case.SENSITIVE);
      query2.or();
      query2.contains("address", query, io.realm.Case.INSENSITIVE);
      query2.or();
      query2.contains("fullName", query, io.realm.Case.INSENSITIVE);
      query2.or();
      query2.contains("customerAlias", query, io.realm.Case.INSENSITIVE);
      query2.endGroup();

      // For example, with "ana maria" this group needs fullName to contain both "ana" and "maria"
      // in any order, so "Maria Ana" matches even though the whole phrase does not.
      String[] requestQueueParts = query.split(" ");
      // A query made only of spaces, such as "  ", splits to an empty array, so only the first
      // group applies.
      if (requestQueueParts.length > 0) {
        query2.or();
        query2.beginGroup();
        for (String part : requestQueueParts) {
          query2.contains("fullName", part, io.realm.Case.INSENSITIVE);
        }
        query2.endGroup();
      }
    }

    if (!selectedCustomerIds.isEmpty()) {
      int size = selectedCustomerIds.size();
      Integer[] ids = new Integer[size];
      // The elements must be Integers; otherwise toArray throws ArrayStoreException.
      ids = (Integer[]) selectedCustomerIds.toArray(ids);
      query2.in("id", ids);
    }

    Integer[] typeFilter = this.typeFilter;
    if (typeFilter != null && typeFilter.length > 0) {
      query2.in("flagTypePerson", typeFilter);
    }

    Integer flagValue = 1;
    if (this.flagGeneric) {
      query2.notEqualTo("flagGeneric", flagValue);
    }

    Context ctx = this.appContext;
    CompanyEntity company = PreferencesHelper.getCompany(ctx);

    // With no stored company or no settings, this source adds no condition. Either this check or
    // flagGeneric is enough to exclude rows whose flagGeneric is 1.
    if (company != null && company.getSettings() != null) {
      if (!company.getSettings().getFlagGenericSalesCustomer()) {
        query2.notEqualTo("flagGeneric", flagValue);
      }
    }

    CustomerFragment fragment = this.fragment;
    if (fragment != null) {
      // findAllAsync returns at once and needs a Looper thread. The adapter receives the live
      // results, which fill in later.
      long limit = 500L;
      query2.limit(limit);
      io.realm.RealmResults results = query2.findAllAsync();
      fragment.customerAdapter.updateData(results);
    }
  }
}
