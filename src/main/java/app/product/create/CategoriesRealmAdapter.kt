package app.product.create

import app.onboarding2.OnBoardingListItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The categories picked for the product being created, in the order they were picked;
 * ProductCreateViewModel takes each one in turn as the form's category.
 */
object CategoriesRealmAdapter {
    private val picked = Channel<OnBoardingListItem>(Channel.UNLIMITED)

    fun list(): ReceiveChannel<OnBoardingListItem> = picked
}
