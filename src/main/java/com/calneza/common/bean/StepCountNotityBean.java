/*
 * Serializable bean holding a notification text, a link, an on/off switch and a destination
 * string, with getters and setters only.
 */
package com.calneza.common.bean;

import java.io.Serializable;

public class StepCountNotityBean implements Serializable {
    private static final long serialVersionUID = 1741970319547139990L;

	private String text;
	private String url;
	/**
	 * Defaults to false when never set, so an unset switch reads as off.
	 */
	private boolean onoff;
	private String go_where;

	public String getGo_where() {
		return go_where;
	}

	public String getText() {
		return text;
	}

	public String getUrl() {
		return url;
	}

	public boolean isOnoff() {
		return onoff;
	}

	public void setGo_where(String go_where) {
		this.go_where = go_where;
	}

	public void setOnoff(boolean onoff) {
		this.onoff = onoff;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
