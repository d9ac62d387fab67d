/*
 * Bridges callback-style and lambda-style APIs through one class. As an HTTP Callback it resumes a
 * suspended coroutine held in callback. As a one-argument function, its invoke runs the branch
 * picked by caseIndex. The state and callback fields are untyped, and each branch casts them to
 * what it expects, so an instance only works with the case index it was built for.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.density.StringUtils
import app.inventory.model.InventoryProductItem
import app.inventory2.InventoryProduct
import app.net.http.Callback
import app.net.http.Copyable
import app.net.http.Response
import app.onboarding2.OnBoardingListItem
import io.realm.Realm
import io.realm.RealmResults
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import strings.StringHelpers
import tasks.BluetoothEnableTask

/**
 * If caseIndex does not match the captured values, it fails with ClassCastException at the first
 * invoke or callback, not at construction.
 */
class LambdaAdapter(val caseIndex: Int, val state: Any, val callback: Any) :
    Callback,
    Function1<Any?, Unit>
{
    override fun onResponse(response: Response) {
        (callback as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }

    override fun onFailure(copyable: Copyable, ex: IOException) {
        // When the task is disposed, the continuation is not resumed here, so the failure is
        // dropped.
        if (!(copyable as BluetoothEnableTask).isDisposed) {
            (callback as CancellableContinuation<*>).resumeWith(Result.failure(ex))
        }
    }

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
            // Case 0 pins the item to both horizontal edges of the parent, and vertically between
            // the bottom of state and the top of callback.
            val clickHandler = p1 as ConstrainScope
            val target1 = clickHandler.parent
            clickHandler.end.linkTo(target1.end)
            clickHandler.start.linkTo(target1.start)
            clickHandler.top.linkTo((state as ConstrainedLayoutReference).bottom)
            clickHandler.bottom.linkTo((callback as ConstrainedLayoutReference).top)
        }

        1 -> {
            if ((p1 as String) == "<") {
                val oldState = (callback as MutableState<Any?>)
                oldState.value = StringHelpers.dropLast(oldState.value as String)
            } else {
                val oldState = (callback as MutableState<Any?>)
                oldState.value = oldState.value as String + p1
                // Submission happens only when the length is exactly 6. With "12345" stored and
                // "6" typed, "123456" goes to the state function and the field is reset to empty.
                if ((oldState.value as String).length == 6) {
                    (state as (String) -> Unit).invoke((oldState.value as String))
                    oldState.value = ""
                }
            }
        }

        2 -> {
            val newSeries = p1 as String
            // If no sub-item matches, nothing is called; a match passes its id converted to an
            // Int.
            val matchedItem = (state as InventoryProductItem).subItems.firstOrNull { item ->
                item.location == newSeries
            }
            if (matchedItem != null) {
                (callback as ((Int) -> Unit)).invoke(matchedItem.id.toInt())
            }
        }


        3 -> {
            val showFree = p1 as Boolean
            val oldItem = (callback as InventoryProduct)
            (state as (Boolean, String) -> Unit).invoke(showFree, oldItem.uuid)
        }

        4 -> {
            p1 as Boolean
            (state as (OnBoardingListItem) -> Unit).invoke(callback as OnBoardingListItem)
        }

        5 -> {
            // Listeners are removed before the Realm is closed, and the throwable is only cast,
            // never inspected.
            p1 as Throwable?
            (state as RealmResults<*>).removeAllChangeListeners()
            (callback as Realm).close()
        }

        else -> {
            // Any throwable thrown by cancel is swallowed.
            val exception = p1 as Throwable?
            try {
                (state as BluetoothEnableTask).cancel()
            } catch (ignored: Throwable) {}
        }
        }
    }
}
