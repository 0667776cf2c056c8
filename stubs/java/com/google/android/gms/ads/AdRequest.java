// Stand-in for Google Mobile Ads' AdRequest: an ad request built with AdRequest.Builder; it
// carries nothing, as there is no ad network behind this stand-in.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
