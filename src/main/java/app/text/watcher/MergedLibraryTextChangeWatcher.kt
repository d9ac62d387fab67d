// Library code that the shrinker merged into app.text.watcher.TextChangeWatcher, moved here unchanged: kind 0, a library
// view's own text watcher telling its binding runnable that the text changed (nothing in the app builds kind 0). Left out of
// the build (see README).
package app.text.watcher

import app.binding.BindingRunnable

class MergedLibraryTextChangeWatcher(val target: Any?, val kind: Int) {
    fun onTextChanged() {
        when (kind) {
            0 -> (target as BindingRunnable?)?.notifyTextChanged()
        }
    }
}
