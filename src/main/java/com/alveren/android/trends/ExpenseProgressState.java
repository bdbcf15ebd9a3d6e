/*
 * Mutable holder pairing a Loading state with an ErrorValue; both are set in the constructor and
 * can be replaced through the setters.
 */
package com.alveren.android.trends;

public class ExpenseProgressState {
    private Loading loading;
    private ErrorValue errorValue;

    public ExpenseProgressState(Loading loading, ErrorValue value) {
        this.loading = loading;
        this.errorValue = value;
    }

    public ErrorValue getErrorValue() {
        return errorValue;
    }

    public Loading getLoading() {
        return loading;
    }

    public void setErrorValue(ErrorValue errorValue) {
        this.errorValue = errorValue;
    }

    public void setLoading(Loading loading) {
        this.loading = loading;
    }
}
