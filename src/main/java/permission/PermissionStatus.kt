package permission

/** Outcome of a permission request, as PermissionRequestFragment records it under the request's key. */
enum class PermissionStatus {
    GRANTED,
    DENIED,
    DENIED_AND_DISABLED
}
