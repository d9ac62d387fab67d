/*
 * Renders the route sales screen by invoking the composable PreviewHolder.content inside
 * setContent with the current composer and changed flags of 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.dorsaren.makipos.app.routes.sales

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.appcompat.app.AppCompatActivity
import app.compose.preview.PreviewHolder

class RoutesSaleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PreviewHolder.content.invoke(currentComposer, 0) }
    }
}
