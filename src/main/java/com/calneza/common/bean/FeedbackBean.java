/*
 * Serializable pair of a text label and a selected flag, with public fields and no logic.
 */
package com.calneza.common.bean;

import java.io.Serializable;

public class FeedbackBean implements Serializable {
    private static final long serialVersionUID = -7145426421549168305L;

    public String text;
    public boolean isSelected;

}
