package popup

import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * PopupProperties from plain values; securePolicy counts SecureFlagPolicy's entries from 1
 * (1 Inherit, the default; 2 SecureOn; 3 SecureOff).
 */
fun PopupOptions(
    focusable: Boolean,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    securePolicy: Int,
    excludeFromSystemGesture: Boolean,
    clippingEnabled: Boolean
): PopupProperties = PopupProperties(
    focusable = focusable,
    dismissOnBackPress = dismissOnBackPress,
    dismissOnClickOutside = dismissOnClickOutside,
    securePolicy = SecureFlagPolicy.entries[securePolicy - 1],
    excludeFromSystemGesture = excludeFromSystemGesture,
    clippingEnabled = clippingEnabled
)
