/*
 * Shows the image at the URL_IMAGE extra full screen with Glide, or a fixed placeholder centered
 * inside the view when the URL is missing, empty or ends in ".svg" (matched case-sensitively), and
 * closes through the close button's listener.
 */
package com.dorsaren.makipos.app.ui.activity

import app.deals.ClickDispatcher
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dorsaren.makipos.R
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class FullScreenImageActivity : AppCompatActivity(2131558456) {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val url: String? = intent.getStringExtra("URL_IMAGE")
        val image: ImageView = findViewById(R.id.imageView)
        if (url != null && url.length != 0 && !url.endsWith(".svg", false)) {
            Glide
                    .with(image)
                    .load(url)
                    .placeholder(2131231096)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image)
        } else {
            image.setImageResource(2131231096)
            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            image.invalidate()
        }
        findViewById<View>(R.id.imgClose).setOnClickListener(ClickDispatcher(this, 14))
    }

    companion object {
        const val ZERO_FLAG: Int = 0
    }
}
