package com.alveren.android.trends;

/**
 * The error half of an ExpenseProgressState. Nothing in the app sets one yet, so it holds nothing.
 */
public class ErrorValue {
}
