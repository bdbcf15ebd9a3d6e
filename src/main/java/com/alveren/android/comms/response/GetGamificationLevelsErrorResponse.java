/*
 * Adds no members; its whole shape comes from BaseErrorResponse in this package.
 */
package com.alveren.android.comms.response;

public class GetGamificationLevelsErrorResponse extends BaseErrorResponse {
}
