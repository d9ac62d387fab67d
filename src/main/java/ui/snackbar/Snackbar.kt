package ui.snackbar

/**
 * The app's Kotlin screens name the material Snackbar under this package; the classes beside this
 * file are that widget's internals (callbacks, animators, the manager's holder).
 */
typealias Snackbar = com.google.android.material.snackbar.Snackbar
