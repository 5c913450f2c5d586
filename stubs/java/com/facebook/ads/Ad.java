// Stand-in for the Facebook Audience Network SDK's Ad: the common type of every ad, passed back to listeners.
package com.facebook.ads;

public interface Ad {
}
