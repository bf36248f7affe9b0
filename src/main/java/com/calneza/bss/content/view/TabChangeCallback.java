package com.calneza.bss.content.view;

/**
 * Marks a page of a tabbed pager.
 */
public interface TabChangeCallback {
}
