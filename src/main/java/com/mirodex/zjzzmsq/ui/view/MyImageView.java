/*
 * Draws a bitmap stretched over the whole view and, when editing is on, lets a finger draw
 * freehand strokes over it. Measuring records the view size, caculateBitmap maps the full bitmap
 * onto that size, and touch events build a smoothed Path that onDraw paints over the image with
 * the same paint. initPaint must be called before a bitmap is drawn, because that paint also
 * strokes the path.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class MyImageView extends View {

    private boolean isCanEdit = false;//默认不可编辑

    private Bitmap myImage;

    private Rect sizeRect;//控制view大小的

    private Rect bitmapRect;//控制图片在view里面大小的

    private Paint mBitPaint;

    private Path mPath = new Path();

    private float mPreX;

    private float mPreY;

    private String color;

    private int height;

    private int width;

    public MyImageView(Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one used when inflating from XML, sets a green background.
     */
    public MyImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundColor(Color.GREEN);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        height = MeasureSpec.getSize(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        Log.e("zlz", "onMeasure  MyImageView   heigth:" + height + " width :" + width);
        if (myImage != null) {
            caculateBitmap(myImage);
        }

    }

    /**
     * color must be a string that Color.parseColor accepts, or it throws; strokes are 30 px wide
     * with round ends.
     */
    public void initPaint(String color) {
        mBitPaint = new Paint();
        mBitPaint.setColor(Color.parseColor(color));
        mBitPaint.setStyle(Paint.Style.STROKE);
        mBitPaint.setStrokeWidth(30);
        mBitPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setImageBitmap(Bitmap bm) {

        Log.e("zlz", "setImageBitmap");
        myImage = bm;
        // Before the first measure width is 0, so the rects are built later in onMeasure; a bitmap
        // set after measuring also clears any strokes.
        if (bm != null && width > 0) {
            caculateBitmap(bm);
            mPath = new Path();
            postInvalidate();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (myImage == null) {
            return;
        }

        // The source rect covers the whole bitmap and the destination the whole view, so the
        // aspect ratio holds only if the parent sized the view to match.
        canvas.drawBitmap(myImage, bitmapRect, sizeRect, mBitPaint);

        canvas.drawPath(mPath, mBitPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (isCanEdit) {
            switch (event.getAction()) {
                // Returning true on down is what makes the view receive the move events that
                // follow.
                case MotionEvent.ACTION_DOWN:
                    mPath.moveTo(event.getX(), event.getY());
                    mPreX = event.getX();
                    mPreY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Each segment curves through the previous point and ends at the midpoint to
                    // the current one, e.g. previous (10,20) and current (30,40) end at (20,30),
                    // which smooths the line.
                    float endX = (mPreX + event.getX()) / 2;
                    float endY = (mPreY + event.getY()) / 2;
                    mPath.quadTo(mPreX, mPreY, endX, endY);
                    mPreX = event.getX();
                    mPreY = event.getY();
                    postInvalidate(); //更新UI
                    break;
                default:
                    break;
            }

            return super.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    private void caculateBitmap(Bitmap bitmap) {
        int bitWidrh = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();
        Log.e("zlz", "caculateBitmap    :height+" + height + "    width:" + width);

        sizeRect = new Rect(0, 0, width, height);
        bitmapRect = new Rect(0, 0, bitWidrh, bitHeight);
    }
}
