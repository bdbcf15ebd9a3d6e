package com.alveren.android.trends;

/**
 * One row of the trend toggle dialog: a trend's id, name and description.
 */
public class TrendOption {
    private final int id;
    private final String name;
    private final String desc;

    public TrendOption(int id, String name, String desc) {
        this.id = id;
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
