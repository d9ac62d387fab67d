// Stand-in for the fingerprint SDK's TransportInterface, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.core.device;

import com.quanetia.android.biometric.core.exception.BiometricTransportException;

/**
 * What every transport link implements beyond the defaults of TransportDevice.
 */
public interface TransportInterface {

    void reset2(int index) throws BiometricTransportException;

    void setCtlRetryFlag(boolean ctlRetryFlag);
}
