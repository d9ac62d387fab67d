package app.platform

import android.annotation.SuppressLint
import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

// --- Validation for Build.Version ---
@SuppressLint("ObsoleteSdkInt")
object AndroidVersions {
    /**
     * Every lookup below shares the same API 30 guard, and the returned levels are not stored.
     */
    init {
        // Looks up the SDK extension levels once on API 30 and above
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            SdkExtensions.getExtensionVersion(30)
        }
        if (sdk >= 30) {
            SdkExtensions.getExtensionVersion(31)
        }
        if (sdk >= 30) {
            SdkExtensions.getExtensionVersion(33)
        }
        if (sdk >= 30) {
            SdkExtensions.getExtensionVersion(1000000)
        }
    }

    // API 33, or a Tiramisu preview build on API 32
    val isAndroid13OrLater: Boolean
        get() {
            val codeName = Build.VERSION.CODENAME
            // The codename check matters only on API 32, and a release build there reports "REL",
            // so it stays false.
            return (Build.VERSION.SDK_INT >= 33 ||
                (Build.VERSION.SDK_INT >= 32 && isCodenameAtLeast("Tiramisu", codeName)))
        }

    // API 35, or a VanillaIceCream preview build on API 34
    val isAndroid15OrLater: Boolean
        get() {
            val codeName = Build.VERSION.CODENAME
            return (Build.VERSION.SDK_INT >= 35 ||
                (Build.VERSION.SDK_INT >= 34 && isCodenameAtLeast("VanillaIceCream", codeName)))
        }

    // Compares a preview codename with the target; release builds ("REL") never match
    fun isCodenameAtLeast(target: String, codename: String): Boolean {
        // Case-insensitive lexical order: "Tiramisu" vs "TIRAMISU" is true, while "S" vs
        // "TIRAMISU" is false because 'S' sorts before 'T'.
        return (codename != "REL") &&
            (codename.uppercase(Locale.ROOT).compareTo(target.uppercase(Locale.ROOT)) >= 0)
    }
}
