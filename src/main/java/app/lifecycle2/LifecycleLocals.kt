package app.lifecycle2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

// Uses the platform's LocalLifecycleOwner when it can be loaded and is not deprecated;
// otherwise a local whose default throws.
public val localLifecycleOwner: ProvidableCompositionLocal<Any?> = runCatching {
    // Any load, lookup or invoke failure is caught by runCatching and falls back to the throwing
    // local.
    val classLoader = LifecycleOwner::class.java.classLoader!!
    val m = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        .getMethod("getLocalLifecycleOwner")
    // A deprecated getter, or a value of another type, also selects the fallback.
    if (m.annotations.any { it is Deprecated }) null else m.invoke(null) as? ProvidableCompositionLocal<Any?>
}.getOrNull() ?: staticCompositionLocalOf<Any?>(MissingLifecycleOwner)
