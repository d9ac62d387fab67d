/*
 * Builds four components at construction, each given the application context and the shared
 * executor. Three are ActivityRef instances told apart by the index 0, 1 or 2, and the fourth is
 * picked by platform level.
 */
package app.bootstrap

import android.content.Context
import android.os.Build
import app.callbacks3.ExpenseViewModel
import app.drafts.BluetoothEnableTask
import app.ui.misc.ActivityRef
import app.util2.CurrencySelectionListener
import app.work.WorkExecutor

/**
 * Holds the context it was created with and the components built on its application context.
 */
class AppComponents(
    val context: Context,
    executor: WorkExecutor
) {
    val primaryStore: CurrencySelectionListener = ActivityRef(context.applicationContext, executor, 0)

    val secondaryStore: ActivityRef = ActivityRef(context.applicationContext, executor, 1)

    /**
     * API 24 (Android N) and later get BluetoothEnableTask, while older releases get
     * ExpenseViewModel.
     */
    val networkMonitor: CurrencySelectionListener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        BluetoothEnableTask(context.applicationContext, executor)
    } else {
        ExpenseViewModel(context.applicationContext, executor)
    }

    val tertiaryStore: CurrencySelectionListener = ActivityRef(context.applicationContext, executor, 2)
}
