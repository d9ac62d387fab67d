/*
 * Shows a Compose screen by invoking the shared composable ComposableLambdas.oneLambda with the
 * current composer. The file-level suppression lets it reference members whose visibility would
 * otherwise forbid it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.dorsaren.makipos.app.finance

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.appcompat.app.AppCompatActivity
import app.compose.ComposableLambdas

class FinanceActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent { ComposableLambdas.oneLambda.invoke(currentComposer, 0) }
    }
}
