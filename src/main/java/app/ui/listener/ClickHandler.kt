package app.ui.listener

/**
 * A data-binding layout that handles the clicks of its own views; sourceId tells which view was clicked.
 */
interface ClickHandler {
    fun onClick(sourceId: Int)
}
