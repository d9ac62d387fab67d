package app.common

import app.cart.view.ProductSearchViewModel
import com.bumptech.glide.getRealmForSession
import com.dorsaren.makipos.data.model.UnitRealm

/**
 * The lazy values of a view model, by kind. Kind 8 (ProductSearchViewModel.lazyResource): the units stored for the
 * session, read once and copied out of Realm (as the cart's lazyUnits does).
 */
class LazyFactory(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = target as ProductSearchViewModel
        return getRealmForSession(viewModel.userSession).use { realm ->
            realm.copyFromRealm(realm.where(UnitRealm::class.java).findAll())
        }
    }
}
