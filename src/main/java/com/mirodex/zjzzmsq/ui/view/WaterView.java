/*
 * Tiles a fixed text label across the view as a watermark tilted 30 degrees about the centre. Each
 * draw measures the label at 16dp, derives spacing and counts from the size stored in
 * onSizeChanged, draws a grid in the rotated frame, then restores the canvas.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class WaterView extends View {
    Paint paint;
    int width;
    int height;

    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setColor(Color.parseColor("#ff0000"));
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
        this.width = w;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDrawForeground(canvas);

        paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.LEFT);
        Rect rect = new Rect();
        paint.getTextBounds("--证件照--", 0, "--证件照--".length(), rect);
        // The steps come from the label bounds: the horizontal step strHeight is 1.5 times the
        // text width, and the vertical step strWidth is 3 times the text height; for example,
        // bounds of 120×20 give steps of 180 and 60.
        int strHeight=rect.width()*3/2;
        int strWidth=rect.height()*3;

        // countWidth counts rows along the width and countHeight counts columns along the height;
        // a 1080×1920 view with the steps above gives 18 rows by 10 columns.
        int countWidth=width/strWidth;
        int countHeight=height/strHeight;

        canvas.translate(width/2,height/2);
        canvas.rotate(30);

        for (int j=0; j<countWidth; j++) {
            for (int i=0; i<countHeight; i++) {
                canvas.drawText("--证件照--", -height/2+(i*strHeight), -width/2+(j*strWidth), paint);
            }
        }
        canvas.rotate(-30);
        canvas.translate(-width/2,-height/2);
    }
}
