// Stand-in for TopOn's per-network settings.
package com.anythink.core.api;

public class ATNetworkConfig {
}
