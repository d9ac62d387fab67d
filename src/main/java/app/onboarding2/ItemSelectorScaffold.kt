package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import l9.ContentLambda

/**
 * OnBoardingListFragment's content: l9.ContentLambda in its themed mode (1: the screen for [type] inside
 * ReceiptHelper.ThemedContainer), drawn with the current composer.
 */
@Composable
fun ItemSelectorScaffold(type: ContentState, fragment: OnBoardingListFragment, selectProduct: Boolean) {
    ContentLambda(type, fragment, selectProduct, 1).invoke(currentComposer, 0)
}
