/*
 * Lets the ad classes here expose their AdEventInfo record through one method.
 */
package com.dortetix.ads.format;

import com.dortetix.ads.event.AdEventInfo;

public interface AdWrapper {

    AdEventInfo getAdCore();
}
