/*
 * Draws one of two screens in Compose, chosen by which constructor built the object. Each
 * constructor packs its arguments into the same shared fields, and invoke casts them back to the
 * types that variant expects. Variant 0 remembers a set of click and launch actions, each in its
 * own replace group, and hands them with the view model's data to
 * ComposeUtils.productFilterContent. Variant 1 wraps a PricingContentLambda in a composableLambda
 * and passes it to ScaffoldUtils.screenScaffold with the title and onBack.
 */
package app.productsearch

import kotlinx.coroutines.CoroutineScope

import androidx.compose.material.ModalBottomSheetState

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.internal.composableLambda

import androidx.compose.runtime.MutableState
import Z.d0_2
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import app.activity.ActivityLauncher
import app.cart.CartCallback
import app.sales5.CartViewModel
import app.export.ExportAction
import app.launch.LaunchAction
import app.pricing.PricingViewModel
import app.pricing2.WholesaleHandler
import app.pricing2.WholesaleState
import app.pricingscreen.PricingContentLambda
import app.scaffold.ScaffoldUtils
import app.session.SessionState
import app.ui.callbacks.DispatchFunction
import app.ui.products.ComposeUtils
import java.text.SimpleDateFormat
import kotlin.reflect.KFunction

// Renders one of two screen contents; variant selects which, and the shared fields hold that variant's arguments.
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
  /**
   * Only 0 or 1 is ever assigned, by the two constructors.
   */
  val variant: Int
  /**
   * Holds w2.b_2 paging items in variant 0 and the String title in variant 1.
   */
  val itemsOrTitle: Any?
  val onBack: Function0<*>
  /**
   * Holds a CartViewModel in variant 0 and a PricingViewModel in variant 1; handler likewise holds
   * a WholesaleHandler or a Function2.
   */
  val viewModel: Any?
  val handler: Function<*>
  /**
   * This field and the next four also change type by variant: Activity, SessionState, Context,
   * e.h_2 and Pair in variant 0, and callback, CoroutineScope, ModalBottomSheetState, Function0
   * and j0.v_2 in variant 1.
   */
  val activityOrCallback: Any?
  val sessionOrSource: Any?
  val contextOrState: Any?
  val launcherOrAction: Any?
  val dateRangeOrList: Any?
  val state: MutableState<Any?>
  /**
   * Holds a SimpleDateFormat in variant 0 and a second MutableState in variant 1.
   */
  val formatOrState: Any?

  constructor(title: String, onBack: Function0<*>, viewModel: PricingViewModel, handler: Function2<*, *, *>, callback: Function2<*, *, *>, source: CoroutineScope, screenState: ModalBottomSheetState, action: Function0<*>,
      list: j0.v_2, state: MutableState<Any?>, secondState: MutableState<Any?>) {
    // The field each argument lands in must match the casts in the else branch of invoke, or those
    // casts throw.
    variant = 1
    itemsOrTitle = title
    this.onBack = onBack
    this.viewModel = viewModel
    this.handler = handler
    activityOrCallback = callback
    sessionOrSource = source
    contextOrState = screenState
    launcherOrAction = action
    dateRangeOrList = list
    this.state = state
    formatOrState = secondState
  }

  /**
   * Both branches cast p1 to Composer and p2 to Number, and any other argument types throw.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    // Variant 1 reaches the else branch.
    when (variant) {
      0 -> {
        val composer = p1 as Composer
        // The body is skipped only when the low two bits of p2 are binary 10 and composer.skipping is
        // true. For example, p2 = 6 gives 2 and can skip, while p2 = 7 gives 3 and always renders.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-362390060)
          // The same object is cast again when it is passed to productFilterContent.
          val pagingItems = itemsOrTitle as w2.b_2
          val itemsChanged = composer.changed(pagingItems)
          var cachedRefresh: Any? = composer.rememberedValue()
          val empty: d0_2 = Composer.Empty
          // The bound reference is rebuilt only when pagingItems changed or the slot is identical
          // to Composer.Empty. Otherwise the value from K() is reused.
          if (itemsChanged || cachedRefresh === empty) {
            // The reference is later cast to Function0, so it has to be callable with no
            // arguments.
            val reference = pagingItems::refresh
            composer.updateRememberedValue(reference)
            cachedRefresh = reference
          }
          val refresh = cachedRefresh as KFunction<*>
          composer.endReplaceGroup()
          // Read from state on every composition rather than remembered, so a new value in state
          // reaches the content on recomposition.
          val filterState = state.value as WholesaleState
          val cartViewModel = viewModel as CartViewModel
          val userName: String = cartViewModel.userName
          composer.startReplaceGroup(-362391591)
          val activity = activityOrCallback as Activity
          // The ActivityLauncher is rebuilt only when the Activity instance changes.
          val activityChanged = composer.changed(activity)
          var cachedActivityAction: Any? = composer.rememberedValue()
          if (activityChanged || cachedActivityAction === empty) {
            cachedActivityAction = ActivityLauncher(activity, 4)
            composer.updateRememberedValue(cachedActivityAction)
          }
          val activityAction = cachedActivityAction as Function0<*>
          composer.endReplaceGroup()
          val refreshAction = refresh as Function0<*>
          composer.startReplaceGroup(-362383004)
          // The three groups that follow, and a fourth further down, all depend on cartViewModel
          // but pass indices 0 to 3. Each keeps its own remembered slot, so the four actions stay
          // separate.
          val firstChanged = composer.changed(cartViewModel)
          var cachedFirst: Any? = composer.rememberedValue()
          if (firstChanged || cachedFirst === empty) {
            cachedFirst = CartViewModelAction(cartViewModel, 0)
            composer.updateRememberedValue(cachedFirst)
          }
          val firstCartAction = cachedFirst as Function0<*>
          composer.endReplaceGroup()
          composer.startReplaceGroup(-362376898)
          val secondChanged = composer.changed(cartViewModel)
          var cachedSecond: Any? = composer.rememberedValue()
          if (secondChanged || cachedSecond === empty) {
            cachedSecond = CartViewModelAction(cartViewModel, 1)
            composer.updateRememberedValue(cachedSecond)
          }
          val secondCartAction = cachedSecond as Function0<*>
          composer.endReplaceGroup()
          composer.startReplaceGroup(-362370910)
          val thirdChanged = composer.changed(cartViewModel)
          var cachedThird: Any? = composer.rememberedValue()
          if (thirdChanged || cachedThird === empty) {
            cachedThird = CartViewModelAction(cartViewModel, 2)
            composer.updateRememberedValue(cachedThird)
          }
          val thirdCartAction = cachedThird as Function0<*>
          composer.endReplaceGroup()
          composer.startReplaceGroup(-362364494)
          val context = contextOrState as Context
          val contextChanged = composer.changed(context)
          val launcher = launcherOrAction as e.h_2
          // Non-short-circuit or runs both changed calls every time. Each changed call reads and
          // updates its own slot, so skipping one would shift the slots that come after it.
          val firstLaunchChanged = contextChanged or composer.changed(launcher)
          var cachedFirstLaunch: Any? = composer.rememberedValue()
          if (firstLaunchChanged || cachedFirstLaunch === empty) {
            cachedFirstLaunch = LaunchAction(context, launcher, 1)
            composer.updateRememberedValue(cachedFirstLaunch)
          }
          val firstLaunchAction = cachedFirstLaunch as Function0<*>
          composer.endReplaceGroup()
          composer.startReplaceGroup(-362351729)
          // Context and launcher are checked again because this group has its own slots and cannot
          // reuse the results from the previous group.
          val secondLaunchChanged = composer.changed(context) or composer.changed(launcher)
          var cachedSecondLaunch: Any? = composer.rememberedValue()
          if (secondLaunchChanged || cachedSecondLaunch === empty) {
            cachedSecondLaunch = LaunchAction(context, launcher, 2)
            composer.updateRememberedValue(cachedSecondLaunch)
          }
          val secondLaunchAction = cachedSecondLaunch as Function0<*>
          composer.endReplaceGroup()
          composer.startReplaceGroup(-362339306)
          val back = onBack
          // changedInstance checks whether the onBack function instance is a different one, so a
          // newly created lambda rebuilds the DispatchFunction.
          val backChanged = composer.changedInstance(back)
          var cachedBack: Any? = composer.rememberedValue()
          if (backChanged || cachedBack === empty) {
            cachedBack = DispatchFunction(18, back)
            composer.updateRememberedValue(cachedBack)
          }
          val backAction = cachedBack as Function0<*>
          composer.endReplaceGroup()
          composer.startReplaceGroup(-362336830)
          val callbackChanged = composer.changed(cartViewModel)
          var cachedCallback: Any? = composer.rememberedValue()
          if (callbackChanged || cachedCallback === empty) {
            cachedCallback = CartCallback(cartViewModel, 2)
            composer.updateRememberedValue(cachedCallback)
          }
          val cartCallback = cachedCallback as Function2<*, *, *>
          composer.endReplaceGroup()
          composer.startReplaceGroup(-362333212)
          val exportActivityChanged = composer.changed(activity)
          val dateRange = dateRangeOrList as Pair<*, *>
          // A change in any one of activity, dateRange, cartViewModel or format rebuilds the
          // ExportAction. For example, a new Pair with the same contents is compared by equality
          // and does not.
          val exportArgsChanged = exportActivityChanged or composer.changed(dateRange) or composer.changed(cartViewModel)
          val format = formatOrState as SimpleDateFormat
          val exportChanged = exportArgsChanged or composer.changed(format)
          var cachedExport: Any? = composer.rememberedValue()
          if (exportChanged || cachedExport === empty) {
            cachedExport = ExportAction(activity, dateRange, cartViewModel, format, 5)
            composer.updateRememberedValue(cachedExport)
          }
          val exportAction = cachedExport as Function0<*>
          composer.endReplaceGroup()
          composer.startReplaceGroup(-362311125)
          val fourthChanged = composer.changed(cartViewModel)
          var cachedFourth: Any? = composer.rememberedValue()
          if (fourthChanged || cachedFourth === empty) {
            cachedFourth = CartViewModelAction(cartViewModel, 3)
            composer.updateRememberedValue(cachedFourth)
          }
          val fourthCartAction = cachedFourth as Function0<*>
          composer.endReplaceGroup()
          val session = sessionOrSource as SessionState
          val wholesaleHandler = handler as WholesaleHandler
          // isLoading is read directly on each composition and is not remembered.
          val isLoading = cartViewModel.isLoading
          // The trailing 4096 and 0 are passed unchanged to productFilterContent.
          ComposeUtils.productFilterContent(wholesaleHandler, activityAction, refreshAction, itemsOrTitle as w2.b_2, filterState, session, userName, firstCartAction,
              secondCartAction, thirdCartAction, firstLaunchAction, secondLaunchAction, backAction, cartCallback, exportAction, fourthCartAction, isLoading,
              composer, 4096, 0)
        }
        return Unit
      }
      else -> {
        val composer = p1 as Composer
        // This uses the same skip test on the low two bits of p2 as variant 0.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val source = sessionOrSource as CoroutineScope
          val screenState = contextOrState as ModalBottomSheetState
          val secondState = formatOrState as MutableState<Any?>
          val pricingViewModel = viewModel as PricingViewModel
          val firstCallback = handler as Function2<*, *, *>
          val secondCallback = activityOrCallback as Function2<*, *, *>
          val action = launcherOrAction as Function0<*>
          val list = dateRangeOrList as j0.v_2
          val currentState = state
          // composableLambda is given key -198189653 and tracked set to true. It receives a new
          // PricingContentLambda holding the current fields on each composition that is not
          // skipped.
          val content: ComposableLambda = composableLambda(composer, -198189653, true, PricingContentLambda(pricingViewModel, firstCallback, secondCallback, source, screenState, action, list,
              currentState, secondState))
          // The two nulls and the constants 24576 and 12 are passed to screenScaffold as they are.
          ScaffoldUtils.screenScaffold(itemsOrTitle as String, onBack, null, null, content, composer, 24576, 12)
        }
        return Unit
      }
    }
  }

  /**
   * Sets variant 0. The order of the fields differs from the other constructor, but each one
   * matches a cast in the first branch of invoke.
   */
  constructor(pagingItems: w2.b_2, viewModel: CartViewModel, handler: WholesaleHandler, activity: Activity, session: SessionState, context: Context,
      launcher: e.h_2, onBack: Function0<*>, dateRange: Pair<*, *>, format: SimpleDateFormat, state: MutableState<Any?>) {
    variant = 0
    itemsOrTitle = pagingItems
    this.viewModel = viewModel
    this.handler = handler
    activityOrCallback = activity
    sessionOrSource = session
    contextOrState = context
    launcherOrAction = launcher
    this.onBack = onBack
    dateRangeOrList = dateRange
    formatOrState = format
    this.state = state
  }
}
