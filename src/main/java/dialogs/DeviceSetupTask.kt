package dialogs

import app.flow.DeviceContextProvider
import base.BaseActivity

/**
 * What StartupAction mode 0 returns once the permission is granted: the activity and the device
 * context it sets the device up with. Nothing in the sources shows more of it.
 */
class DeviceSetupTask(val owner: BaseActivity, val deviceContext: DeviceContextProvider)
