/*
 * Draws a ring-shaped progress indicator: a full background circle with an arc on top that starts
 * at 12 o'clock and sweeps clockwise. Progress values are converted to a sweep angle, and
 * setProgress animates mSweepAngle from its current value to the new one, invalidating on each
 * frame so onDraw repaints. onSizeChanged must run before drawing produces a ring, since it fills
 * in the centre and radius. XML attributes are read once in init, which then animates to the XML
 * progress.
 */
package com.alveren.android.custom.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alveren.android.R;

public class CircleProgressBar extends View {

    /**
     * In Android's clockwise, y-down angles, -90 degrees is straight up, so the arc begins at 12
     * o'clock.
     */
    private final float mStartAngle = -90.0f;
    private float mSweepAngle = 0.0f;

    private float mMaxSweepAngle = 360.0f;
    private int mAnimationDuration = 1000;
    private int mMaxProgress = 100;
    private int progress = 0;
    private float centerX = 0;
    private float centerY = 0;
    private float backgroundWidth = 10.0f;
    private float progressWidth = 20.0f;
    /**
     * Zero until the first onSizeChanged, so nothing visible is drawn before layout.
     */
    private float radius = 0.0f;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mHasGradient = false;
    private int mViewWidth;
    private int mViewHeight;
    private int backgroundColor = Color.parseColor("#dddddd");
    private int mProgressColor = Color.BLACK;   // default color
    private Context mContext;
    private boolean mRoundedCorners = true;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    private void drawBackgroundCircle(Canvas canvas) {
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(backgroundWidth);
        // With ROUND, each arc end gets a half-stroke cap that reaches slightly beyond its sweep
        // angle.
        backgroundPaint.setStrokeCap(mRoundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setAntiAlias(true);

        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
    }

    private void drawOutlineArc(Canvas canvas) {
        RectF rect = new RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );

        if (!mHasGradient) {
            progressPaint.setColor(mProgressColor);
        } else {
            // The gradient runs from the first colour to the last, purple to pink.
            int[] rgbArray = {
                    // gradient ends on last index value
                    ContextCompat.getColor(mContext, R.color.grad_purple),
                    ContextCompat.getColor(mContext, R.color.grad_pink)
            };

            // Centred on the view so the sweep's colour changes follow the ring.
            SweepGradient gradient = new SweepGradient(
                    mViewWidth / 2f,
                    mViewHeight / 2f,
                    rgbArray,
                    new float[]{0, 1}
            );

            Matrix gradientMatrix = new Matrix();
            // A SweepGradient starts at 3 o'clock; rotating it 265 degrees clockwise moves that
            // start just before the arc's 12 o'clock origin, so the arc begins purple and turns
            // pink as it comes round.
            gradientMatrix.preRotate(
                    265,
                    mViewWidth / 2f,
                    mViewHeight / 2f
            );

            gradient.setLocalMatrix(gradientMatrix);
            progressPaint.setShader(gradient);
        }

        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(mRoundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        progressPaint.setStyle(Paint.Style.STROKE);

        canvas.drawArc(rect, mStartAngle, mSweepAngle, false, progressPaint);
    }

    private void initMeasurments(final int w, final int h) {
        mViewWidth = w;
        mViewHeight = h;
        centerX = w / 2.0f;
        centerY = h / 2.0f;
        // Insetting by the full progress stroke leaves room, since the stroke only reaches half
        // its width outside the radius; for example w=200 and progressWidth=20 give radius 80 and
        // an outer edge at 90. Height is not used, so the ring is sized by width alone.
        radius = (w / 2.0f) - progressWidth;
    }

    // calc sweep angle from progress
    private float calcSweepAngleFromProgress(int progress) {
        // Example: 360 / 100 * 25 = 90 degrees, a quarter ring.
        return (mMaxSweepAngle / mMaxProgress) * progress;
    }

    // calc progress from Sweep Angle
    private int calcProgressFromSweepAngle(float sweepAngle) {
        return (int) (sweepAngle * mMaxProgress / mMaxSweepAngle);
    }

    /**
     * Only attributes that are present override the field defaults; without an attribute set
     * nothing is read and no animation starts.
     */
    public void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);

        if (ta.hasValue(R.styleable.CircleProgressBar_cpb_hasGradient)) {
            mHasGradient = ta.getBoolean(R.styleable.CircleProgressBar_cpb_hasGradient, true);
        }

        if (ta.hasValue(R.styleable.CircleProgressBar_cpb_backgroundColor)) {
            backgroundColor = ta.getColor(R.styleable.CircleProgressBar_cpb_backgroundColor, backgroundColor);
        }

        if (ta.hasValue(R.styleable.CircleProgressBar_cpb_progressColor)) {
            mProgressColor = ta.getColor(R.styleable.CircleProgressBar_cpb_progressColor, mProgressColor);
        }

        if (ta.hasValue(R.styleable.CircleProgressBar_cpb_progress)) {
            progress = ta.getInt(R.styleable.CircleProgressBar_cpb_progress, progress);
        }

        if (ta.hasValue(R.styleable.CircleProgressBar_cpb_backgroundWidth)) {
            backgroundWidth = ta.getDimension(R.styleable.CircleProgressBar_cpb_backgroundWidth, backgroundWidth);
        }

        if (ta.hasValue(R.styleable.CircleProgressBar_cpb_progressWidth)) {
            progressWidth = ta.getDimension(R.styleable.CircleProgressBar_cpb_progressWidth, progressWidth);
        }

        ta.recycle();
        // Animates the ring from an empty sweep up to the XML progress as soon as the view is
        // inflated.
        setProgress(progress);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackgroundCircle(canvas);
        drawOutlineArc(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size is only known after layout, so every geometry field is refreshed here.
        initMeasurments(w, h);
    }

    public void resetProgress() {
        // Snaps to empty at once, without an animation.
        mSweepAngle = 0;
        invalidate();
    }

    /**
     * Takes effect on the next redraw, since this does not invalidate.
     */
    public void setHasGradient(boolean hasGradient) {
        mHasGradient = hasGradient;
    }

    public void setMax(int max) {
        // Only affects later setProgress calls; the sweep already shown is not rescaled.
        mMaxProgress = max;
    }

    public void setProgress(int progress) {
        // Starting from the current sweep, which may be mid-animation, lets a new call continue
        // from where the ring is drawn rather than jumping.
        float currentAngle = mSweepAngle;
        float newAngle = calcSweepAngleFromProgress(progress);

        // animate progress
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(currentAngle, newAngle);

        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.setDuration(mAnimationDuration);

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        progressAnimator.start();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setProgressWidth(int width) {
        // The radius keeps the inset worked out from the previous width until the next size
        // change.
        progressWidth = width;
        invalidate();
    }

    /**
     * Sets whether you want the circle bars to have rounded corners or not
     * @param round true sets rounded corner, false otherwise, true by default
     */
    public void useRoundedCorners(boolean round) {
        // Applies to the caps of both the background circle and the progress arc.
        mRoundedCorners = round;
        invalidate();
    }
}
