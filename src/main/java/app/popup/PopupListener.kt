package app.popup

/** The menu's item listener (PowerMenuPopup.touchListener) under the name the popup uses. */
typealias PopupListener = popup.OnMenuItemClickListener
