/*
 * Success result of GetTagsStatsRequest; data is nullable, so readers must handle null.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.interfaces.SuccessResponse

data class GetTagsStatsSuccessResponse(val data:StatsData?): SuccessResponse
