/*
 * Supplies coroutine dispatchers built from executors held in a ViewModelLazy container, with one
 * factory per executor kind. provide looks up the executor registered under a Qualifier that pairs
 * the executor class with Executor. It then passes that executor to
 * CoroutineLauncher.fromExecutor. Types 0, 1 and 2 pick the blocking, lite and background
 * executors. Any other type, including the UI constant's 3, picks the UI executor. The four
 * companion fields are the shared instances that callers use.
 */
package app.ui.products

import coroutines.CoroutineLauncher
import app.di.ViewModelLazy
import app.ui.dispatch.ComponentFactory
import app.ui.dispatch.Qualifier
import app.ui.executors.BackgroundExecutor
import app.ui.executors.BlockingExecutor
import app.ui.executors.LiteExecutor
import app.ui.executors.UiExecutor
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher

class ExecutorFactory(val type: Int) : ComponentFactory<CoroutineDispatcher> {

    override fun provide(container: ViewModelLazy): CoroutineDispatcher = when (type) {
        0 -> CoroutineLauncher.fromExecutor(container.get(Qualifier(BlockingExecutor::class.java, Executor::class.java)) as Executor)
        1 -> CoroutineLauncher.fromExecutor(container.get(Qualifier(LiteExecutor::class.java, Executor::class.java)) as Executor)
        2 -> CoroutineLauncher.fromExecutor(container.get(Qualifier(BackgroundExecutor::class.java, Executor::class.java)) as Executor)
        else -> CoroutineLauncher.fromExecutor(container.get(Qualifier(UiExecutor::class.java, Executor::class.java)) as Executor)
    }

    companion object {
        @JvmField val BLOCKING = ExecutorFactory(0)
        @JvmField val LITE = ExecutorFactory(1)
        @JvmField val BACKGROUND = ExecutorFactory(2)
        @JvmField val UI = ExecutorFactory(3)
    }
}
