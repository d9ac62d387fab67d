/*
 * Prepares a recount inventory in the local Realm. syncRecount looks up the process for the
 * inventory and warehouse. When there is none, or when it is in a mode other than RECOUNT (after
 * resetInventory for that id), it writes every recounted product with quantity 0 through
 * InventoryRealmWriter. An existing RECOUNT process is left as it is, so counts already entered
 * survive repeated syncs.
 */
package app.inventory;

import com.bumptech.glide.ComposeUtilsKt;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.InventoryProcess;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.ArrayList;

import fontscale.FontScaleInterpolator;

import app.storage.PrefsStore;

public final class InventoryRecountSync {

	public final FontScaleInterpolator syncGate = new FontScaleInterpolator(5);
	public final InventoryRealmWriter writer;

	public InventoryRecountSync() {
		UserSession userSession = PrefsStore.getUserSession();
		RealmConfiguration config = ComposeUtilsKt.createRealmConfigForSession(userSession);
		// The writer is built with the current session's Realm configuration, and saveRecount
		// opens its realm from that same configuration.
		this.writer = new InventoryRealmWriter(config);
	}

	public void syncRecount(
			ArrayList<RecountedProduct> items,
			int idInventario,
			int warehouseId
	) {
		try (Realm info = ComposeUtilsKt.getRealm()) {
			RealmQuery<InventoryProcess> q = info.where(InventoryProcess.class);
			q.equalTo("inventoryFatherId", idInventario);
			q.equalTo("warehouseId", warehouseId);
			InventoryProcess process = q.findFirst();
			if (process == null) {
				saveRecount(items, idInventario, warehouseId);
			} else if (process.getMode() != InventoryProcess.InventoryMode.RECOUNT) {
				FontScaleInterpolator.resetInventory(idInventario);
				saveRecount(items, idInventario, warehouseId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void saveRecount(
			ArrayList<RecountedProduct> items,
			int idInventario,
			int warehouseId
	) {
		final var mode = InventoryProcess.InventoryMode.RECOUNT;
		try (Realm realm = Realm.getInstance(writer.realmConfig)) {
			// All products are added in one transaction, so they are committed together, or none
			// are if an add throws.
			realm.executeTransaction(transactionRealm -> {
				InventoryProcess process = InventoryRealmWriter.findOrCreateProcess(
						realm, idInventario, warehouseId, mode
				);
				for (RecountedProduct dto : items) {
					// Quantity 0 makes each product appear with an empty count for the user to
					// fill in.
					writer.addInventoryItem(process, dto.getProduct(), realm, dto.getLocation(), 0);
				}
			});
		}
	}

}
