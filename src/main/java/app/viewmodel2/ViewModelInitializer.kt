/*
 * Pairs an optional factory function with viewModelClass, which is ProductListViewModel for every
 * instance, whatever the function builds.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.transfer.ProductListViewModel
import kotlin.reflect.KClass

public class ViewModelInitializer(
    val initializer: ((CreationExtras) -> ViewModel)?,
) {
    val viewModelClass: KClass<*> = ProductListViewModel::class
}
