// Stand-in for TopOn's ADX handle (no ADX network here).
package com.anythink.core.basead.adx.api;

public interface IATAdxHandler {
}
