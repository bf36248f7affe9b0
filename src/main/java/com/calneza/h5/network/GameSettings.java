package com.calneza.h5.network;

/**
 * In-memory copies of the game settings kept in Prefs (isPlayMusic, isPlayEffect, isPlayVibrate,
 * isGameLength, gameLeftOrRight); loaded at start, written by the settings panel.
 */
public class GameSettings {

    public static boolean playMusic = true;
    public static boolean playEffect = true;
    public static boolean playVibrate = true;
    public static boolean gameLength = true;
    // 1 = right hand, 0 = left hand.
    public static int gameLeftOrRight = 1;
}
