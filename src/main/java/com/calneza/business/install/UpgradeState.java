/*
 * One public static flag, false at start, that any code can read or write directly with no
 * locking.
 */
package com.calneza.business.install;

/**
 * 升级弹窗是否正在展示
 */
public class UpgradeState {
    public static boolean upgrading = false;
}
