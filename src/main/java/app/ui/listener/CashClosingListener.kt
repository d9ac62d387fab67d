package app.ui.listener

/** What CashClosingFragment runs after a successful closing (TreasuryObserver kind 1), when set. */
typealias CashClosingListener = ActionCallback
