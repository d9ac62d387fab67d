/*
 * A ViewModelProvider.Factory that creates view models only through the CreationExtras overload.
 * It picks the first initializer whose viewModelClass equals the requested class and calls that
 * initializer's function with the extras. The one-argument create always throws. A missing match
 * or a null function fails requireNotNull with IllegalArgumentException.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel2.ViewModelInitializer

public class InitializerViewModelFactory(vararg val initializers: ViewModelInitializer) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented. " +
                    "You may need to override the method and provide a custom implementation. " +
                    "Note that using `Factory.create(String)` is not supported and considered an error."
        )
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kClass = modelClass.kotlin
        val initializer = initializers.find {
            it.viewModelClass == kClass
        }?.initializer?.invoke(extras)
        requireNotNull(initializer) { "No initializer set for given class " + kClass.qualifiedName }
        // T is erased, so this cast does not check the type; a mismatch shows up as a
        // ClassCastException where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return initializer as T
    }
}
