package app.zones

/**
 * What a zone row reports when it is picked: the zone's id (SwitchAction kind 9, beside kind 8,
 * which hands the same id to a plain function).
 */
typealias ZoneSelectionCallback = (Int?) -> Unit
