package printing

/**
 * State of the device's Bluetooth adapter before a Bluetooth print: none at all, off, or on.
 */
enum class BluetoothState {
    unsupported,
    disabled,
    enabled
}
