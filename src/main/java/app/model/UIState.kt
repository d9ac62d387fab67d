package app.model

/**
 * A load result (LoadingState, SuccessState or ErrorState, all NodeBase) typed by its value as the
 * Kotlin view models write it (EmployeeViewModel's UIState<Unit>); the value type is not checked.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias UIState<T> = NodeBase
