/*
 * Holds a list section's fixed key, enabled flag and item limit, plus busy, error and paging
 * fields that callers set after construction.
 */
package app.adapter;

import app.attributes.AttributeDiffCallback;

/**
 * State of a list section; it counts as active while enabled or busy.
 */
public final class ListState {
    /**
     * A single AttributeDiffCallback shared by every ListState.
     */
    public static final AttributeDiffCallback EMPTY_COMPARATOR = new AttributeDiffCallback(8);

    public final String key;
    public final boolean enabled;
    public final int maxItems;
    /**
     * Starts false, so a section built disabled is inactive until busy is set.
     */
    public boolean busy = false;
    public String error = null;
    public String next = null;
    public String previous = null;
    public String cursor = null;

    public ListState(String key, boolean enabled, int maxItems) {
        this.maxItems = maxItems;
        this.enabled = enabled;
        this.key = key;
    }

    public boolean isActive() {
        return enabled || busy;
    }
}
