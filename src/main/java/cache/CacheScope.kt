package cache

import androidx.compose.ui.draw.CacheDrawScope

/** The scope of Modifier.drawWithCache, where cached drawing objects are built. */
typealias CacheScope = CacheDrawScope

/** The parameters the cache is built for (size, density, layout direction): the scope itself exposes them. */
val CacheDrawScope.params: CacheDrawScope
    get() = this
