package app.fingerprint2

/**
 * Listener of a [FingerprintDevice]'s USB permission check (kind 0): the reader is opened once the
 * check is done.
 */
class CustomerItemAdapter(val target: Any, val kind: Int) {

    fun onPermissionChecked() {
        (target as FingerprintDevice).open()
    }
}
