package state

/**
 * How a ScopedStateFlow merges a new state with the last one: keepPrevious keeps the data shown
 * while a reload runs.
 */
class StateFlowConfig(val keepPrevious: Boolean = true)
