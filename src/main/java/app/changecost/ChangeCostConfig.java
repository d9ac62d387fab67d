/*
 * Immutable flags for the change-cost screen; only showIGVSwitch varies, and the other two are
 * fixed at true and false.
 */
package app.changecost;

import app.density.StringUtils;

public final class ChangeCostConfig {
    public final boolean showIGVSwitch;
    public final boolean showEditPerSubtotalSwitch;
    public final boolean showUpdatePriceCheck;

    /** Bit 0 of {@code defaults} forces {@code showIGVSwitch} to true. */
    public ChangeCostConfig(int defaults, boolean showIGVSwitch) {

        // For example, defaults 3 with false gives true, while defaults 2 with false keeps false
        // because bit 0 is clear.
        this.showIGVSwitch = (defaults & 1) != 0 ? true : showIGVSwitch;
        this.showEditPerSubtotalSwitch = true;
        this.showUpdatePriceCheck = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangeCostConfig)) return false;
        ChangeCostConfig that = (ChangeCostConfig) o;
        // All three flags are compared, but since two are fixed, equality depends on showIGVSwitch
        // alone.
        if (showIGVSwitch != that.showIGVSwitch) return false;
        if (showEditPerSubtotalSwitch != that.showEditPerSubtotalSwitch) return false;
        return showUpdatePriceCheck == that.showUpdatePriceCheck;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // the usual factor of 31.
        int result = showIGVSwitch ? 1231 : 1237;
        result = result * 31 + (showEditPerSubtotalSwitch ? 1231 : 1237);
        result = result * 31 + (showUpdatePriceCheck ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ChangeCostConfig(showIGVSwitch=").append(showIGVSwitch)
                .append(", showEditPerSubtotalSwitch=").append(showEditPerSubtotalSwitch)
                .append(", showUpdatePriceCheck="), showUpdatePriceCheck, ")");
    }

}
