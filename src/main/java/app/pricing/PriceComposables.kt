package app.pricing

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.convert.PriceConverter
import com.dorsaren.makipos.data.model.Price
import com.dorsaren.makipos.data.model.PriceRealm
import io.realm.RealmList

/** Composables the price and product screens share. */
object PriceComposables {

    /**
     * A product's image loaded from imageUrl with Glide. The box stays empty while it loads, when
     * the url is null or empty and when the load fails.
     */
    @Composable
    fun ProductPriceField(
        imageUrl: String?,
        modifier: Modifier = Modifier,
        contentDescription: String?,
        contentScale: ContentScale = ContentScale.Fit
    ) {
        val context = LocalContext.current
        var image by remember(imageUrl) { mutableStateOf<ImageBitmap?>(null) }
        DisposableEffect(imageUrl) {
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    image = resource.asImageBitmap()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    image = null
                }
            }
            if (!imageUrl.isNullOrEmpty()) {
                Glide.with(context).asBitmap().load(imageUrl).into(target)
            }
            onDispose { Glide.with(context).clear(target) }
        }
        val loaded = image
        if (loaded != null) {
            Image(loaded, contentDescription, modifier, contentScale = contentScale)
        } else {
            Box(modifier)
        }
    }

    /**
     * The Price model of one stored price, as PriceConverter.toPriceModels builds each entry (ranges,
     * units and commission included); null for no price.
     */
    @JvmStatic
    fun toPrice(priceRealm: PriceRealm?): Price? =
        priceRealm?.let { PriceConverter.toPriceModels(RealmList(it))[it.id] }
}
