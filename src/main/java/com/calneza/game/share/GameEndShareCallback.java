package com.calneza.game.share;

/**
 * Marks a callback of the game-end share.
 */
public interface GameEndShareCallback {
}
