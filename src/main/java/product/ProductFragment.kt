package product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** A product screen opened with a "PRODUCT_ID" argument (lost): app.callbacks.DispatchFunction2 kind 9 builds its view model factory. */
class ProductFragment : Fragment()

/** The factory of that screen's view model, for the product id. */
class ProductViewModelFactory(val productId: Int) : ViewModelProvider.Factory
