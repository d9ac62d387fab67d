/*
 * A zero-argument supplier whose result depends on kind. Many kinds just return Unit, and kinds 15
 * to 19 and any unlisted value fall to the default, which also returns Unit. Other kinds return
 * the Bluetooth permission names to request, a new PurchaseViewModel or CashBoxDetailAdapter, a
 * blank mutable text state, the stored user session, or a detached list of all UnitRealm records.
 * The permission list depends on the running API level.
 */
package app.common;

import androidx.compose.runtime.SnapshotStateKt;

import android.os.Build;

import com.dorsaren.makipos.app.ui.activity.CashBoxDetailAdapter;
import app.purchase.PurchaseViewModel;
import app.storage.PrefsStore;

import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity;
import com.dorsaren.makipos.data.model.UnitRealm;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class StartupSupplier implements Function0 {
    public final int kind;

    public StartupSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;

            case 1:
                return Unit.INSTANCE;

            // From API 31 (Android 12), the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT
            // permissions are added to the legacy BLUETOOTH and BLUETOOTH_ADMIN pair. Older
            // devices get only those two names.
            case 2:
                return Build.VERSION.SDK_INT >= 31
                        ? new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH_CONNECT"}
                        : new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"};

            // Same API-level choice of permission names as kind 2.
            case 3:
                return Build.VERSION.SDK_INT >= 31
                        ? new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH_CONNECT"}
                        : new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"};

            case 4:
                return Unit.INSTANCE;

            case 5:
                return Unit.INSTANCE;

            case 6: {
                int defaultFlags = CreateLabelPrinterActivity.DEFAULT_FLAGS;
                return Build.VERSION.SDK_INT >= 31
                        ? new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH_CONNECT"}
                        : new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"};
            }

            case 7:
                return Unit.INSTANCE;

            case 8:
                return Unit.INSTANCE;

            case 9:
                // Every invocation calls PrefsStore again rather than keeping a value in this
                // object.
                return PrefsStore.getUserSession();

            case 10:
                return Unit.INSTANCE;

            case 11:
                return Unit.INSTANCE;

            case 12:
                return Unit.INSTANCE;

            case 13:
                return Unit.INSTANCE;

            case 14:
                // Each call creates a fresh state that starts at the empty string. The structural
                // equality policy means that writing an equal string does not count as a change
                // for recomposition.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

            case 20:
                return new CashBoxDetailAdapter();

            case 21:
                return Unit.INSTANCE;

            case 22:
                return new PurchaseViewModel();

            // Queries every UnitRealm and copies the results out with copyFromRealm, so the
            // returned list stays readable after the realm is closed below. When no realm is
            // available, an empty list is returned instead.
            case 23: {
                int defaultFlag = MainApplication.DEFAULT_FLAG;
                Realm realm = com.bumptech.glide.ComposeUtilsKt.getRealm();
                Object units;
                if (realm != null) {
                    try {
                        units = realm.copyFromRealm(realm.j0(UnitRealm.class).findAll());
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(realm, error);
                        }
                    }
                    // The realm is closed only after the copy has finished. Closing it before
                    // copyFromRealm ran would leave the live query results unusable.
                    CloseableKt.closeFinally(realm, null);
                } else {
                    units = EmptyList.INSTANCE;
                }
                return units;
            }

            case 24:
                return Unit.INSTANCE;

            // Same unit loading and closing sequence as kind 23.
            case 25: {
                int defaultFlag = MainApplication.DEFAULT_FLAG;
                Realm realm = com.bumptech.glide.ComposeUtilsKt.getRealm();
                Object units;
                if (realm != null) {
                    try {
                        units = realm.copyFromRealm(realm.j0(UnitRealm.class).findAll());
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(realm, error);
                        }
                    }
                    CloseableKt.closeFinally(realm, null);
                } else {
                    units = EmptyList.INSTANCE;
                }
                return units;
            }

            case 26:
                return Unit.INSTANCE;

            case 27:
                return Unit.INSTANCE;

            // Same unit loading and closing sequence as kind 23.
            case 28: {
                int defaultFlag = MainApplication.DEFAULT_FLAG;
                Realm realm = com.bumptech.glide.ComposeUtilsKt.getRealm();
                Object units;
                if (realm != null) {
                    try {
                        units = realm.copyFromRealm(realm.j0(UnitRealm.class).findAll());
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(realm, error);
                        }
                    }
                    CloseableKt.closeFinally(realm, null);
                } else {
                    units = EmptyList.INSTANCE;
                }
                return units;
            }

            default:
                return Unit.INSTANCE;
        }
    }
}
