/*
 * Draws a horizontal progress bar with a percentage label and a ring-shaped knob at the current
 * position, all computed from the view's measured size. setProgress stores the value and calls
 * invalidate(). onDraw then recomputes the whole geometry from progress, the measured width and
 * height, and the dp sizes fixed in the constructor. The paints are configured once in initPaints
 * and reused on every frame. Only the color resource read there links this view to the rest of the
 * app.
 */
package com.jalrivex.jiujiucar.update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.jalrivex.jiujiucar.R;

public class NumberProgressBar extends View {

    private Paint progressPaint;
    private Paint backgroundPaint;

    private Paint outerPaint;
    private Paint innerPaint;
    private Paint textPaint;

    private Context context;

    private int progress;
    /**
     * Opaque light grey used for the part of the track to the right of the knob.
     */
    private int backgroundColor = 0xffe5e5e5;

    private int barWidth;
    private int barY;
    private int outerRadius;
    private int innerRadius;
    private int padding;
    private float barRadius;
    private RectF outerArc;
    private RectF innerArc;
    /**
     * textWidth, textHeight and both arcs are overwritten on every onDraw; nothing reads them
     * between frames.
     */
    private int textWidth;
    private float textHeight;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint = new Paint();
        backgroundPaint = new Paint();
        outerPaint = new Paint();
        innerPaint = new Paint();
        textPaint = new Paint();
        this.context = context;

        innerRadius = dp2px(context, 4);
        outerRadius = dp2px(context, 8);
        // The integer division happens before the float conversion. At density 1.5, dp2px(10) is
        // 15, and 15 / 2 gives 7, so the radius is 7.0, not 7.5.
        barRadius = dp2px(context, 10) / 2;
        padding = dp2px(context, 6);
        // The paints must be created above before initPaints configures them.
        initPaints();
    }

    private void initPaints() {

        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeWidth(dp2px(context, 1));
        backgroundPaint.setDither(true);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint.setColor(context.getResources().getColor(R.color.blue));
        progressPaint.setStrokeWidth(dp2px(context, 1));
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.FILL);

        innerPaint.setColor(0xffffffff);
        innerPaint.setAntiAlias(true);
        innerPaint.setStyle(Paint.Style.FILL);

        outerPaint.setColor(context.getResources().getColor(R.color.blue));
        outerPaint.setAntiAlias(true);
        outerPaint.setStyle(Paint.Style.FILL);

        int textSize = sp2px(context, 11);
        textPaint.setColor(context.getResources().getColor(R.color.blue));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static int sp2px(Context context, float spValue) {
        // Unlike dp2px, this truncates without rounding, so 11sp at a scaled size of 32.45px
        // becomes 32.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress is read as a percentage. At 50 the ratio is 0.5; at 100 the knob sits at the
        // track's right end.
        float progressRatio = progress / 100f;
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // The track leaves 2 × padding on each side. At width 400 and padding 18, barWidth is 328
        // and the track spans x = 36 to 364.
        barWidth = width - padding * 4;
        // Placing the centre line one outer radius above the bottom lets the knob's lower edge
        // touch the view's bottom edge.
        barY = height - outerRadius;

        // Continuing the example, progress 50 gives 328 × 0.5 + 36 = 200, the x of the knob centre
        // and of the label's centre.
        float widthPoint = barWidth * progressRatio + padding * 2;
        String targetText = progress + "%";
        Rect rect = new Rect();
        textPaint.getTextBounds(targetText, 0, targetText.length(), rect);
        textWidth = rect.width();
        textHeight = rect.height();
        // The label is centred horizontally on the knob. Its baseline sits about two paddings
        // above the track, and half the text height is added because drawText positions by
        // baseline.
        canvas.drawText(targetText, widthPoint - textWidth / 2, barY - innerRadius / 2 - outerRadius / 2 - padding * 2 + textHeight / 2, textPaint);
        // The filled segment runs from the track start to the knob and the grey segment from the
        // knob to the track end. Both have fully rounded ends.
        canvas.drawRoundRect(new RectF(padding * 2, barY - barRadius, widthPoint, barY + barRadius), barRadius, barRadius, progressPaint);
        canvas.drawRoundRect(new RectF(widthPoint, barY - barRadius, barWidth + padding * 2, barY + barRadius), barRadius, barRadius, backgroundPaint);
        outerArc = new RectF(widthPoint - outerRadius, barY - outerRadius, widthPoint + outerRadius, barY + outerRadius);
        innerArc = new RectF(widthPoint - innerRadius, barY - innerRadius, widthPoint + innerRadius, barY + innerRadius);
        // The circles are drawn after both segments so the knob covers the joint between them. The
        // white inner circle drawn last turns the blue disc into a ring.
        canvas.drawArc(outerArc, 0, 360, true, outerPaint);
        canvas.drawArc(innerArc, 0, 360, true, innerPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size comes from View's default measurement, so the drawn layout depends entirely on the
        // size the parent layout assigns.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate() schedules a redraw rather than drawing immediately.
        invalidate();
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 rounds to the nearest pixel: 4dp at density 2.625 is 10.5, which gives 11.
        return (int) (dpValue * scale + 0.5f);
    }
}
