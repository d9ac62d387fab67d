package app.orders.filter

/** The purchase history's criteria as the paging lambdas name them (CollectLambda, SuspendTransform kind 0). */
typealias FilterOption = PurchaseFilter
