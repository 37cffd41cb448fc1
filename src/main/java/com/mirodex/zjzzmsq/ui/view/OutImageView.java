/*
 * Centers a MyImageView and sizes it so its height matches this layout's height and its width
 * follows the bitmap's aspect ratio. Edit and paint settings pass straight to the inner view, and
 * getBitmap renders the inner view, image plus strokes, into a new bitmap.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class OutImageView extends LinearLayout {

    public MyImageView myImageView;

    Bitmap bitmap;

    int height;
    int width;

    public OutImageView(Context context) {
        this(context, null);
    }

    public OutImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public OutImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        initImageView();

    }

    public void setCanEdit(boolean canEdit) {
        myImageView.setCanEdit(canEdit);
    }

    private void initImageView() {
        myImageView = new MyImageView(getContext());
        myImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(myImageView);
    }

    public void initPaint(String color) {
        myImageView.initPaint(color);
    }

    /**
     * This layout's height may still be 0 here if it has not been measured; onMeasure then
     * recomputes the size with the real height.
     */
    public void setBitmap(Bitmap b) {
        bitmap = b;
        myImageView.setLayoutParams(createMyImageViewParams(b.getHeight(), b.getWidth()));
        myImageView.setImageBitmap(b);
    }

    public Bitmap getBitmap() {
        // The inner view must have a nonzero size, since createBitmap rejects zero dimensions.
        Bitmap bitmap = Bitmap.createBitmap(myImageView.getWidth(), myImageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        myImageView.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = View.MeasureSpec.getSize(heightMeasureSpec);
        width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (bitmap != null) {
            Log.e("zlz", "outimageview    :height+" + height + "    width:" + width);
            myImageView.setLayoutParams(createMyImageViewParams(bitmap.getHeight(), bitmap.getWidth()));
        }
    }

    private LayoutParams createMyImageViewParams(int height, int width) {
        // For a bitmap 2000 high by 1000 wide the rate is 2.0, so with a layout height of 1200 px
        // the target is 600 wide by 1200 high.
        double rate = height * 1.0 / width;
        // 计算目标视图的宽度
        int targetWidth = (int) (this.height / rate);
        Log.e("zlz", "calculate    :height+" + this.height + "    width:" + targetWidth);
        return new LayoutParams(targetWidth, this.height);
    }
}
