// Stand-in for the fingerprint SDK's FingerprintCaptureThreadPool, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.module.fingerprintreader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 抓取指纹线程池
 * One capture thread per sensor and index. start on a pair that is already capturing does
 * nothing; cancel stops and forgets it; destroy stops them all.
 */
public class FingerprintCaptureThreadPool {

	private static final Map<String, FingerprintCaptureThread> threadMap = new HashMap<>();
	private static final ExecutorService executor = Executors.newCachedThreadPool();

	private static String key(FingerprintSensor fingerprintSensor, int index) {
		return fingerprintSensor.getDeviceTag() + "." + index;
	}

	public static synchronized void start(FingerprintSensor fingerprintSensor, int index) {
		String key = key(fingerprintSensor, index);
		if (threadMap.containsKey(key)) {
			return;
		}
		FingerprintCaptureThread thread = new FingerprintCaptureThread(fingerprintSensor, index);
		threadMap.put(key, thread);
		executor.execute(thread);
	}

	public static synchronized void cancel(FingerprintSensor fingerprintSensor, int index) {
		FingerprintCaptureThread thread = threadMap.remove(key(fingerprintSensor, index));
		if (thread != null) {
			thread.cancel();
		}
	}

	public static synchronized void destroy() {
		for (FingerprintCaptureThread thread : threadMap.values()) {
			thread.cancel();
		}
		threadMap.clear();
	}
}
