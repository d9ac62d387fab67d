// Stand-in for the fingerprint SDK's ConfigurationInterface, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.core.device;

import java.util.Map;

/**
 * Key/value settings of a device or of its transport.
 */
public interface ConfigurationInterface {

    void addParameter(String key, Object value);

    void addParameters(Map<String, Object> parameters);

    void clearParameters();

    void removeParameter(String key);
}
