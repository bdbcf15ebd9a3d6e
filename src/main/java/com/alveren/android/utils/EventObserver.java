package com.alveren.android.utils;

/**
 * Wraps a value sent through LiveData so that it is handled once: getContentIfNotHandled returns
 * it the first time and null afterwards, while peekContent always returns it.
 */
public class EventObserver<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public EventObserver(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }

    public boolean hasBeenHandled() {
        return hasBeenHandled;
    }
}
