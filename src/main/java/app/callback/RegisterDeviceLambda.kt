/*
 * Defers a device registration; invoking it calls registerDevice on the presenter's api, executes
 * that call and returns its result.
 */
package app.callback

import com.dorsaren.makipos.data.rest.entity.raw.TokenDeviceRaw

internal class RegisterDeviceLambda(
    private val owner: LoginPresenter,
    private val device: TokenDeviceRaw
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.api.registerDevice(device).execute()
    }
}
