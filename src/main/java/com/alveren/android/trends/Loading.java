/*
 * Loading state with two independent field groups, a from/to range and display/done flags. Each
 * constructor fills one group and leaves the other at 0 or false until a setter changes it.
 */
package com.alveren.android.trends;

public class Loading {
    private boolean display, done;
    private int from;
    private int to;

    public Loading(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public Loading(boolean display, boolean done) {
        this.display = display;
        this.done = done;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    public boolean isDisplay() {
        return display;
    }

    public boolean isDone() {
        return done;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setTo(int to) {
        this.to = to;
    }
}
