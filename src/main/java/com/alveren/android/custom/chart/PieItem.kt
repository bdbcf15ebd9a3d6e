/*
 * One pie slice's value, colour resource and label text.
 */
package com.alveren.android.custom.chart

import androidx.annotation.ColorRes

data class PieItem(
  val value: Int,
  @ColorRes
  val color: Int,
  val label: String
)
