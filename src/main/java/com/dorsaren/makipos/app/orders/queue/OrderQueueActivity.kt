/*
 * Renders the order queue screen by invoking the composable lambda OrderQueueLambdas.queueItemTwo
 * inside setContent, passing the current composer and a changed-flags value of 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.dorsaren.makipos.app.orders.queue

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.appcompat.app.AppCompatActivity
import app.sync.OrderQueueLambdas

class OrderQueueActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { OrderQueueLambdas.queueItemTwo.invoke(currentComposer, 0) }
    }
}
