package app.settings2

import com.google.gson.annotations.SerializedName

/**
 * Which product codes a scanned code is matched against. Stored as JSON by the code-reading
 * settings; SettingsLoader falls back to all three enabled.
 */
data class BarcodeSettings(
    @SerializedName("isAutoBarcode") val isAutoBarcodeEnabled: Boolean,
    @SerializedName("isCode") val isCodeEnabled: Boolean,
    @SerializedName("isCodeAlternative") val isAlternateCodeEnabled: Boolean,
) {
    val isAllCodesEnabled: Boolean
        get() = isAutoBarcodeEnabled && isCodeEnabled && isAlternateCodeEnabled
}
