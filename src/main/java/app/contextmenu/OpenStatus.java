/*
 * The open state of a context menu, carrying the offset where the menu opened. Construction
 * rejects an offset that is not finite, so every open status has a usable position.
 */
package app.contextmenu;

import app.navigation2.UiComposables;

import app.geometry.DimensionHelper;

public final class OpenStatus extends ContextMenuStatus {
    public final long offset;

    public OpenStatus(long offset) {
        this.offset = offset;
        // The check runs after the field is assigned. A failing offset throws
        // IllegalStateException, and a caller with no position must use the closed status instead.
        if (!UiComposables.isPackedSizeFinite(offset)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashing look only at the packed offset, so two open statuses at the same
        // position are equal.
        return (obj instanceof OpenStatus) && DimensionHelper.areEqual(this.offset, ((OpenStatus) obj).offset);
    }

    @Override
    public final int hashCode() {
        return DimensionHelper.hash(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + DimensionHelper.describe(this.offset) + ")";
    }
}
