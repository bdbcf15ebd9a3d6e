package com.alveren.core.utils;

import android.graphics.Color;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A fixed palette that list items cycle through by position (e.g. the vision board cards).
 */
public class ColorGenerator {

    public static final ColorGenerator VISIONBOARD = new ColorGenerator(Arrays.asList(
            Color.parseColor("#E91E63"),
            Color.parseColor("#673AB7"),
            Color.parseColor("#03A9F4"),
            Color.parseColor("#4CAF50"),
            Color.parseColor("#FF9800")
    ));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = Collections.unmodifiableList(colors);
    }

    public List<Integer> getColorList() {
        return colors;
    }
}
