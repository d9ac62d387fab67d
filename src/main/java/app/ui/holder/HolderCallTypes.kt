package app.ui.holder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callback.ProductStockRepository
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment
import app.ui.listener.SpinnerBinding
import com.dorsaren.makipos.data.entity.RegisterSpinnerEntity

/** The Retrofit types TaggedHolder's replies take, with the element type left open (each kind casts the body). */
typealias AnyCall = Call<Any?>
typealias AnyResponse = Response<Any?>
typealias AnyCallback = Callback<Any?>

/** TaggedHolder reads the reply's status through raw.isSuccessful() and its body as body. */
internal val Response<*>.raw: Response<*>
    get() = this

internal val <T> Response<T>.body: T?
    get() = body()

/*
 * Kind 14's names for the register-product screen: the presenter is ProductStockRepository (its screen is
 * fragment, its in-flight calls pendingItems); after a feature was created (ActivityResultHandler kind 8:
 * FEATURE_FLOW = the spinner key, ID_FEATURE = the new id) the reloaded spinner of that key selects the new id.
 */
internal val ProductStockRepository.view: RegisterProductFragment?
    get() = fragment

internal val ProductStockRepository.pendingCalls: ArrayList<Any?>
    get() = pendingItems

internal val RegisterProductFragment.spinnerBindings: HashMap<Any?, Any?>
    get() = spinnerHolders

internal val RegisterProductFragment.selectedSpinnerIndex: Int
    get() = initialBrandId

internal val RegisterProductFragment.selectedItemId: Int
    get() = initialCategoryId

internal fun RegisterProductFragment.onSpinnerLoadFailed(index: Int) = showLoadError(index)

/** The spinner's first entry is its label (RegisterProductFragment: "Categoría", "Marca", "Unidad de Medida"). */
internal val SpinnerBinding.prompt: String
    get() = label

/** An option without a name is listed by its code (GUESS: the entity's only other text). */
internal val RegisterSpinnerEntity.title: String?
    get() = code
