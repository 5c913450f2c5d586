// Stand-in for the Facebook Audience Network SDK's AdSettings: test-device registration, a no-op here.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
