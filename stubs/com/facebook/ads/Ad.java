/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves in a usable
 * version. Only the members the app calls: an ad that loads and is destroyed.
 */
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
