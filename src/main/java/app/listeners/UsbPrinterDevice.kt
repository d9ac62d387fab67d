/*
 * Wraps a nullable UsbDevice so it can be shown as a list label; equality and hashing follow the
 * wrapped device.
 */
package app.listeners

import android.hardware.usb.UsbDevice

class UsbPrinterDevice(
    val device: UsbDevice?
) {

    /**
     * A null device or a null productName shows the no-printer message.
     */
    override fun toString(): String = device?.productName ?: "No hay impresora conectada"

    override fun equals(other: Any?): Boolean = other is UsbPrinterDevice && device == other.device

    override fun hashCode(): Int = device?.hashCode() ?: 0
}
