/*
 * Holds values shared across the module, including the tab titles shown by the dreams screen, sort
 * keys, an input length limit and a request code.
 */
package com.alveren.savingsandinvestments.utils

const val cacheSize = 50

const val VISION_BOARD = "Vision Boards"
const val DISCUSSION_GROUPS = "Discussion Groups"
const val SORT_DATE_CREATED = "date_created"
const val SORT_DATE_ANSWERED = "date_answered"
const val SORT_RESPONSE = "response"
const val INPUT_MAX_LENGTH = 250
const val USER_TAG = "user"

const val REQUEST_CODE_WRITE_EXT_STORAGE = 1023
