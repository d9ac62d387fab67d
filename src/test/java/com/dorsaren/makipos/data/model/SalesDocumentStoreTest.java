/*
 * Tests the sales document store end to end under Robolectric. It seeds four documents, each with
 * a linked customer and one sale item, then checks a filtered and sorted query, a delete seen
 * through live results, an update by id and a detached copy. Every step shares one Realm instance
 * and one result set, so each assert depends on the transactions before it.
 */
package com.dorsaren.makipos.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmConfigurationBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sales documents are kept in the app's Realm, configured as MainApplication does, through its proxies and mediator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SalesDocumentStoreTest {
    @Test
    public void savesQueriesSortsAndDeletesSalesDocuments() {
        // The same steps as MainApplication.onCreate: init, the app's default configuration, its default instance.
        Realm.f0(RuntimeEnvironment.getApplication());
        RealmConfigurationBuilder builder = new RealmConfigurationBuilder();
        builder.e = true;
        Realm.i0(builder.a());
        Realm realm = Realm.d0();
        realm.executeTransaction(r -> {
            // Clearing the store first makes the counts below independent of data left by earlier
            // runs.
            r.deleteAll();
            // The amounts are 10, 20, 30 and 40, so the filter above 15 keeps ids 2 to 4, in
            // descending order 40, 30, 20.
            for (int i = 1; i <= 4; i++) {
                SalesDocumentRealm doc = new SalesDocumentRealm();
                doc.setId(i);
                doc.setAmount(10f * i);
                doc.setNumber("F00" + i);
                CustomerRealm customer = new CustomerRealm();
                customer.setId(i);
                customer.setName("Cliente " + i);
                doc.setCustomer(customer);
                ItemSalesRealm item = new ItemSalesRealm();
                item.setName("Producto " + i);
                RealmList details = new RealmList();
                details.add(item);
                doc.setDetails(details);
                r.copyToRealmOrUpdate(doc);
            }
        });

        RealmResults<SalesDocumentRealm> found = realm.where(SalesDocumentRealm.class)
                .greaterThan("amount", 15f).sort("amount", Sort.DESCENDING).findAll();
        assertEquals(3, found.size());
        assertEquals("F004", found.get(0).getNumber());
        assertEquals("Cliente 3", found.get(1).getCustomer().getName());
        assertEquals("Producto 2", ((ItemSalesRealm) found.get(2).getDetails().get(0)).getName());

        // The results are live, so removing the first match (amount 40) shrinks found to 2 without
        // a new query, and the table drops from 4 to 3.
        realm.executeTransaction(r -> found.first().deleteFromRealm());
        assertEquals(2, found.size());
        assertEquals(3, realm.where(SalesDocumentRealm.class).count());

        // A document saved again under its id replaces the stored one; a copy leaves the store.
        realm.executeTransaction(r -> {
            // Id 1 already exists, so this upsert overwrites it and the count stays 3.
            SalesDocumentRealm doc = new SalesDocumentRealm();
            doc.setId(1);
            doc.setAmount(99f);
            doc.setNumber("F001b");
            r.copyToRealmOrUpdate(doc);
        });
        // Detaching the copy means it no longer reflects changes in Realm and stays readable after
        // the close below.
        SalesDocumentRealm copy = realm.copyFromRealm(realm.where(SalesDocumentRealm.class).equalTo("id", 1).findFirst());
        assertEquals("F001b", copy.getNumber());
        assertFalse(RealmObject.isManaged(copy));
        assertEquals(3, realm.where(SalesDocumentRealm.class).count());
        realm.close();
    }
}
