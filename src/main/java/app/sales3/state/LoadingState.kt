package app.sales3.state

/** The sale is being submitted: CheckoutViewModel.confirmSale ignores further calls meanwhile. */
class LoadingState
