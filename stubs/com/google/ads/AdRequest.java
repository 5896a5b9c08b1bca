// AdMob stand-in: no ad server, so test devices change nothing.
package com.google.ads;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/**
	 * Ignores the device, where the real AdRequest adds it to its test devices.
	 */
	public void addTestDevice(String device) {
	}
}
