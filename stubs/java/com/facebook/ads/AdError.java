// Stand-in for the Facebook Audience Network SDK's AdError: the reason a load failed (never produced here).
package com.facebook.ads;

public class AdError {
    public final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
