// Stand-in for Facebook Audience Network (com.facebook.ads.Ad): an ad object.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
