/*
 * A dialog result carrying the id of a created purchase, compared and hashed by that id alone.
 */
package app.purchase;

import util.RealmMessages;

public final class PurchaseCreated implements DialogResult {
    public final int purchaseId;

    public PurchaseCreated(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseCreated)) {
            return false;
        }
        PurchaseCreated created = (PurchaseCreated) other;
        return purchaseId == created.purchaseId;
    }

    @Override
    public final int hashCode() {
        // Using the id as the hash keeps hashCode consistent with equals: two results with id 42
        // are equal and both hash to 42.
        return purchaseId;
    }

    @Override
    public final String toString() {
        return RealmMessages.appendAndBuild(new StringBuilder("Created(purchaseId="), purchaseId, ")");
    }
}
