package com.calneza.driver;

import gameserver.GameServer;

/**
 * Starts the game-server stand-in once per JVM (Robolectric loads this class anew per sandbox, so the
 * flag lives in a system property).
 */
public class LocalServer {

    public static synchronized void ensureStarted() {
        if (System.getProperty("gameserver.started") != null) {
            return;
        }
        try {
            GameServer.start();
            System.setProperty("gameserver.started", "true");
        } catch (Exception e) {
            throw new IllegalStateException("game-server stand-in did not start", e);
        }
    }
}
