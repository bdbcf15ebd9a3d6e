/*
 * Draws a square donut chart of PieItem values, each slice with a leader line, a label and a
 * percentage. setData sorts items by ascending value and triggers a redraw. onDraw turns values
 * into sweep angles via scale(), cuts a hole in the middle with a clip, fills each wedge and calls
 * drawLabel per slice. A labelBounds list lives for one draw and is passed to every drawLabel call
 * so later labels can move below earlier ones.
 */
package com.alveren.android.custom.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.alveren.android.R
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

class PieChartView(
  context: Context?,
  attrs: AttributeSet?
) : View(context, attrs) {

  private lateinit var rectF: RectF
  private lateinit var path: Path
  private val slicePaint = Paint()
  private var lineOffset = 0f
  /**
   * Holds the companion's default items until setData replaces them.
   */
  private var values = dummyData


  init {
    slicePaint.isAntiAlias = true
    slicePaint.isDither = true
    slicePaint.style = Paint.Style.FILL
  }

  private fun drawLabel(
    canvas: Canvas, labelText: String,
    percent: String,
    labelBounds: MutableList<RectF>,
    centerX: Int, centerY: Int,
    radiusInner: Float,
    radiusOuter: Float,
    start: Float,
    sweep: Float,
    left: Int,
    right: Int,
    dropLine: Boolean,
    first: Boolean,
    value: Int
  ) {
    val labelPaint = Paint()
    labelPaint.isAntiAlias = true
    labelPaint.isDither = true
    labelPaint.style = Paint.Style.STROKE
    labelPaint.color = ContextCompat.getColor(context, R.color.colorRaven)
    labelPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
    labelPaint.strokeWidth = 4f

    val percentPaint = Paint()
    percentPaint.isAntiAlias = true
    percentPaint.isDither = true
    percentPaint.style = Paint.Style.FILL_AND_STROKE
    percentPaint.color = ContextCompat.getColor(context, R.color.colorRaven)
    percentPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics);

    if (first) {
      // Converts the slice's mid-angle so that sin gives x and cos gives y in canvas coordinates;
      // for start 0 and sweep 90, the mid-angle of 45 degrees points down-right.
      val radians = Math.toRadians((90 - (start + sweep / 2)).toDouble())
      val sin = sin(radians)
      val cos = cos(radians)
      // The leader line runs along the slice bisector from radiusInner to radiusOuter, measured
      // from the view centre.
      val startX = ((radiusInner * sin).toFloat() + centerX.toFloat()).roundToInt()
      val startY = ((radiusInner * cos).toFloat() + centerY.toFloat()).roundToInt()
      val stopX = ((radiusOuter * sin).toFloat() + centerX.toFloat()).roundToInt()
      val stopY = ((radiusOuter * cos).toFloat() + centerY.toFloat()).roundToInt()
      val XOff = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f, resources.displayMetrics
      )
      labelPaint.textAlign = Paint.Align.LEFT;
      percentPaint.textAlign = Paint.Align.LEFT;
      var xOffTmp = stopX + XOff
      var yOffTmp = stopY.toFloat()
      // A line pointing left puts the label left of its end point, right-aligned.
      if (startX > stopX) {
        xOffTmp = stopX - XOff
        labelPaint.textAlign = Paint.Align.RIGHT;
        percentPaint.textAlign = Paint.Align.RIGHT;
      }

      // The allowed width is the distance from the label anchor to the left or right view edge.
      val txt = getFitText(
        labelText, if (startX > stopX) xOffTmp - left else right - xOffTmp, labelPaint
      )
      val textWidth = labelPaint.measureText(labelText)
      // Move the label down until it no longer overlaps a previously drawn one
      var collision = true
      // Each hit moves the label to that box's bottom and rescans the list until no stored 32 px
      // box intersects; textWidth measures the untruncated label.
      while (collision && dropLine) {
        collision = false
        for (labelRect in labelBounds) {
          if (labelRect.intersects(xOffTmp, yOffTmp, xOffTmp + textWidth, yOffTmp + 32)) {
            yOffTmp = max(yOffTmp, labelRect.bottom)
            collision = true
            break
          }
        }
      }

      var xPosPercentOffset = 0f
      // On the right half, the item with the largest value gets an extra 16 dp horizontal shift.
      if (xOffTmp >= centerX) {
        val maxValue = values.maxOf { it.value }
        if (value == maxValue) {
          xPosPercentOffset = 16 * resources.displayMetrics.density;
        }
      }

      if (dropLine) {
        // The horizontal leg sits 16 px above the baseline, mid-height of the 32 px label box.
        val yOff = (yOffTmp - (32 / 2)).toInt().toFloat()
        canvas.drawLine(startX.toFloat(), startY.toFloat(), stopX.toFloat(), yOff, labelPaint)
        canvas.drawLine(stopX.toFloat(), yOff, xOffTmp + xPosPercentOffset, yOff, labelPaint)
      } else {
        labelPaint.textAlign = Paint.Align.CENTER;
        percentPaint.textAlign = Paint.Align.CENTER;
      }

      canvas.drawText(txt, xOffTmp + xPosPercentOffset, yOffTmp, labelPaint)
      if (xOffTmp >= centerX) {
        // The percentage is drawn 45 px below the label baseline; on the left half it shifts right
        // by half the text size.
        canvas.drawText(percent, xOffTmp + xPosPercentOffset, yOffTmp + 45, percentPaint);
      } else {
        canvas.drawText(percent, xOffTmp + (percentPaint.textSize / 2), yOffTmp + 45, percentPaint);
      }

      if (dropLine) {
        labelBounds.add(RectF(xOffTmp, yOffTmp, xOffTmp + textWidth, yOffTmp + 32.toFloat()))
      }
    }
  }

  /**
   * Drops one trailing character at a time and appends "...", e.g. "Blue" then "Blu..." then
   * "Bl...", until it fits; if every character is dropped it returns "...".
   */
  private fun getFitText(text: String, maxWidth: Float, paint: Paint): String {
    var txt = text
    val txtSize = txt.length
    var skipped = 0
    while (paint.measureText(txt) > maxWidth && skipped < txtSize) {
      skipped += 1
      txt = text.substring(0, txtSize - skipped) + "..."
    }
    return if (skipped == txtSize) "..." else txt
  }

  /**
   * Each slice gets value / total * 360 degrees; for the default data (total 220) that is about
   * 32.7, 65.5, 98.2 and 163.6.
   */
  private fun scale(): FloatArray {
    val scale = FloatArray(values.size)
    val total = total
    for (i in (scale.indices)) {
      val value = values[i].value
      scale[i] = value / total * 360
    }
    return scale
  }

  @SuppressLint("DrawAllocation")
  override fun onDraw(canvas: Canvas) {
    val left = 0
    val top = 0
    val right = width
    val bottom = height
    val labelBounds = mutableListOf<RectF>()
    path = Path()
    rectF = RectF(
      0f, 0f,
      height.toFloat(),
      height.toFloat()
    )

    val centerX = (left + right) / 2
    val centerY = (top + bottom) / 2


    val scale = scale()
    var start = 0f
    // The circle has a radius of 10% of the height, and the DIFFERENCE clip excludes it from all
    // later drawing, leaving a ring.
    path.addCircle(
      rectF.centerX(),
      rectF.centerY(),
      (0.1 * height).toFloat(),
      Path.Direction.CW
    )
    canvas.clipPath(path, Region.Op.DIFFERENCE)

    // This local shadows the field and starts as a quarter-height inset.
    var lineOffset = (height / 4).toFloat()

    for (i in values.indices) {
      val offset = 0f + lineOffset
      val sweep = scale[i]
      // Each oval is inset by lineOffset; when the next sweep differs the inset shrinks by 20, so
      // with a height of 400 the ovals span 100..300, then 80..320.
      rectF = RectF(
        offset,
        offset,
        height - lineOffset,
        height - lineOffset
      )
      slicePaint.color = ContextCompat.getColor(context, values[i].color)
      path.reset()
      path.addArc(rectF, start, sweep)
      // Joining the arc end to the centre closes the wedge for the fill.
      path.lineTo(rectF.centerX(), rectF.centerY())
      canvas.drawPath(path, slicePaint)

      val width = rectF.width().absoluteValue
      val height = rectF.height().absoluteValue
      // This is the oval's diameter, so 0.5 puts the line start on the slice edge and 0.6 extends
      // it outward.
      val radius = min(width, height)
      drawLabel(
        canvas,
        values[i].label,
        "${values[i].value}%",
        labelBounds,
        centerX,
        centerY,
        0.5f * radius,
        0.6f * radius,
        start,
        sweep, left, right, true, true, values[i].value
      )
      start += scale[i]

      if (i != values.size - 1 && scale[i] != scale[i + 1]) {
        lineOffset -= 20f
        this.lineOffset += 20f
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Both sides take the smaller spec size so the view is square.
    val squareDim = min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    // Ensure the PieChart is square
    setMeasuredDimension(squareDim, squareDim)
  }

  fun setData(array: Array<PieItem>) {
    // The ascending order makes later, larger slices use the smaller insets and bigger radii.
    values = array.sortedBy { it.value }.toTypedArray()
    invalidate()
  }

  private val total: Float
    get() {
      // Summing as Float makes scale() divide in floating point.
      var sum = 0f
      for (item in values) {
        sum += item.value
      }
      return sum
    }

  companion object {
    val dummyData: Array<PieItem> = arrayOf(
      PieItem(20, R.color.chart_blue, "A"),
      PieItem(40, R.color.cherry_red, "B"),
      PieItem(60, R.color.violet, "B"),
      PieItem(100, R.color.strong_pink, "D")
    )
  }
}
