package permission

/** Statuses of one request, as StateExtractor reads them; null while none is set. */
class ViewModelState(val state: Array<PermissionStatus>?)
