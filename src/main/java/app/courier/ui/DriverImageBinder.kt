package app.courier.ui

import com.dorsaren.makipos.R
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorsaren.makipos.app.courier.entities.SACourierOrder

/**
 * Custom binding adapters for courier UI.
 */
object DriverImageBinder {

    /**
     * Binds driver photo with SVG handling.
     *
     * @param imageView Target ImageView
     * @param driver Driver information
     */
    @JvmStatic
    @BindingAdapter("bindDriverPhoto")
    fun bindDriverPhoto(imageView: ImageView, driver: SACourierOrder.Driver?) {
        // With no driver, the view keeps whatever image it already shows.
        if (driver == null) return

        val photo = driver.photo

        // Handle SVG or empty photo URLs
        if (photo.isNullOrEmpty() || photo.endsWith(".svg")) {
            // Empty or SVG photo URLs get the bundled motorcycle icon and are never passed to
            // Glide.
            imageView.setImageResource(R.drawable.ic_motocycle)
            imageView.invalidate()
        } else {
            // Load image from URL with placeholder
            Glide.with(imageView.context)
                .load(photo)
                .placeholder(R.drawable.ic_motocycle)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }
}
