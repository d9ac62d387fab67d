/*
 * Shows a Compose screen by invoking ComposableCache.bannerLambda with the current composer. The
 * file-level suppression lets it reference members whose visibility would otherwise forbid access.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.dorsaren.makipos.app.fixedcost

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.appcompat.app.AppCompatActivity
import app.expense.ComposableCache

class FixedCostActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ComposableCache.bannerLambda.invoke(currentComposer, 0) }
    }
}
