// Stand-in for TopOn's download confirmation details (never asked for here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
