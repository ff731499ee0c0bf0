/*
 * Holds the padding the donut chart asks its container to leave around it, returned as a new
 * Insets on each call.
 */
package com.selnotec.framework.chart;

import javafx.geometry.Bounds;
import javafx.geometry.Insets;

public class ChartPos {

    private Insets chartInsets = null;
    private double MIN_INSET = 40;
    private double topInset;
    private double rightInset;
    private double bottomInset;
    private double leftInset;

    {
        leftInset = MIN_INSET;
    }

    /**
     * Sets every side to 15 whatever the bounds are, replacing the initial left inset of 40.
     */
    public void updateChartPos(Bounds currentBounds) {
        bottomInset = 15;
        topInset = 15;
        leftInset = 15;
        rightInset = 15;
    }

    public Insets getChartInsets() {
        chartInsets = new Insets(topInset, rightInset, bottomInset, leftInset);
        return chartInsets;
    }
    
}
