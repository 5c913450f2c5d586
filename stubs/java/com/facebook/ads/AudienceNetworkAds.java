// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds: SDK start-up, a no-op here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
