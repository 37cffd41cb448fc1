/*
 * Draws a red crop-style frame over a RelativeLayout's children: tick marks at the four corners,
 * edge lines that leave each side's middle third open, and a caption in each gap. onDraw builds
 * every shape from the size saved in onSizeChanged, from out (the margin) and from space (the tick
 * inset).
 */
package com.mirodex.zjzzmsq.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class RelativeImageView extends RelativeLayout {
    int out;
    int space;
    int width;
    int height;
    Paint paint = new Paint();
    private String color;
    private String topStr = "";
    private String rightStr = "";
    private String bottomStr = "";
    private String leftStr = "";

    public RelativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, and without this line neither the frame nor the
        // captions would appear.
        setWillNotDraw(false);
        // out is the 20dp band between the view edge and the frame, and space is the 4dp trimmed
        // off each end of a corner tick.
        out = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        paint.setColor(Color.parseColor("#ff0000"));
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
    }



    /**
     * The setters only store values and never call invalidate, so a change shows on the next
     * redraw; parseColor throws on a string it cannot parse.
     */
    public void setColor(String color) {
        paint.setColor(Color.parseColor(color));
        this.color = color;
    }

    public void setTopStr(String topStr) {
        this.topStr = topStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }

    public void setBottomStr(String bottomStr) {
        this.bottomStr = bottomStr;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
        this.width = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);

        //画左上角上边位置
        canvas.drawLine(out, space, out, out - space, paint);
        //画中上位置
        canvas.drawLine(out, out / 2, width / 3, out / 2, paint);
        // The top edge is split at width/3 and width/3*2 so the middle third stays empty for
        // topStr; for example, width 300 and out 60 give segments 60–100 and 200–240 at y=30.
        canvas.drawLine(width / 3 * 2, out / 2, width - out, out / 2, paint);
        //画右上角上边位置
        canvas.drawLine(width - out, space, width - out, out - space, paint);
        //画左上角左边位置
        canvas.drawLine(space, out, out - space, out, paint);
        //画中左位置
        canvas.drawLine(out / 2, out, out / 2, height / 3, paint);
        canvas.drawLine(out / 2, height / 3 * 2, out / 2, height - out, paint);
        //画左下角左边位置
        canvas.drawLine(space, height - out, out - space, height - out, paint);
        //画左下角下边位置
        canvas.drawLine(out, height - out + space, out, height - space, paint);
        //画中下位置
        canvas.drawLine(out, height - out / 2, width / 3, height - out / 2, paint);
        canvas.drawLine(width / 3 * 2, height - out / 2, width - out, height - out / 2, paint);
        //画右下角下边位置
        canvas.drawLine(width - out, height - out + space, width - out, height - space, paint);
        //画右下角右边位置
        canvas.drawLine(width - out + space, height - out, width - space, height - out, paint);
        //画中右位置
        canvas.drawLine(width - out / 2 - space / 2, out, width - out / 2 - space / 2, height / 3, paint);
        canvas.drawLine(width - out / 2 - space / 2, height / 3 * 2, width - out / 2 - space / 2, height - out, paint);
        //画右上角右边位置
        canvas.drawLine(width - out + space, out, width - space, out, paint);

        // With the origin moved to the centre, each caption is placed by its distance from the
        // middle, and the top and bottom baselines land out/2 inside their edges.
        canvas.translate(width/2,height/2);
        //上字
        canvas.drawText(topStr,0,-height/2+out/2,paint);
        //下字
        canvas.drawText(bottomStr,0,height/2-out/2,paint);

        // After a 90° clockwise turn the negative y axis points right, so y = -width/2+out/2 puts
        // rightStr out/2 in from the right edge, reading top to bottom.
        canvas.rotate(90);
        //右字
        canvas.drawText(rightStr,0,-width/2+out/2,paint);
        // A further 180° (270° in total) points negative y to the left, so leftStr runs along the
        // left edge reading bottom to top.
        canvas.rotate(180);
        //左字
        canvas.drawText(leftStr,0,-width/2+out/2,paint);
        // Completing the turn to 360° and undoing the translate leaves the canvas as it was on
        // entry.
        canvas.rotate(90);
        canvas.translate(-width/2,-height/2);
    }
}
