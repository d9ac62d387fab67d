package tasks;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * A Realm transaction run on the background executor (SaleSyncManager.startRealmListener): it opens
 * its own instance of the configuration, runs the transaction and closes it again.
 */
public final class RunnableTask implements Runnable {
    public final RealmConfiguration configuration;
    public final Realm.Transaction transaction;

    public RunnableTask(RealmConfiguration configuration, Realm.Transaction transaction) {
        this.configuration = configuration;
        this.transaction = transaction;
    }

    @Override
    public void run() {
        try (Realm realm = Realm.getInstance(configuration)) {
            realm.executeTransaction(transaction);
        }
    }
}
