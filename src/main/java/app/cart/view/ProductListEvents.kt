package app.cart.view

import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm

/** Asks the search screen to close (StateObserver kind 0: goBack). */
object CloseRequested : ProductState()

/** A product picked with the unit chosen for it (StateObserver kind 0: onViewUnitSelect). */
class UnitViewRequested(val item: Product, val unit: UnitRealm?) : ProductState()

/** A group of products to hand to the cart before closing (StateObserver kind 0: onGroupPublish, then goBack). */
class GroupPublish(val group: List<Product>) : ProductState()

/** The rows changed in place (a selection or quantity): the list is redrawn. */
object ListChanged : ProductState()
