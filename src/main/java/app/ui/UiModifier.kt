package app.ui

/** The Compose Modifier under the name the context-menu lambdas use. */
typealias UiModifier = androidx.compose.ui.Modifier
