package app.inventory

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The launcher a screen hands to its event collector (app.delivery.sync.FlowCollectCoroutine). */
typealias ActivityLauncher = ActivityResultLauncher<Intent>
