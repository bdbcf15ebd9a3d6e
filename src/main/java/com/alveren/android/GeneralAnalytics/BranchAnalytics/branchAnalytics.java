/*
 * Empty public class with no fields or methods, so it adds no behaviour.
 */
package com.alveren.android.GeneralAnalytics.BranchAnalytics;

public class branchAnalytics {
}
