/*
 * Test screen that decodes one JPEG from a fixed path under the public Pictures directory, shows
 * it in iv1 and keeps it in pic as re-encoded Base64 JPEG text.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.widget.ImageView;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.http.MeiYanApi;

import java.io.ByteArrayOutputStream;

public class TestActivity extends BaseActivity {
    MeiYanApi meiYanApi = new MeiYanApi();

    ImageView iv1, iv2, iv3, iv4;
    String pic;

    @Override
    protected void initView() {
        setContentView(R.layout.ac_tes);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);
        iv4 = findViewById(R.id.iv4);
    }

    @Override
    protected void initData() {
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()  + "/WeiXin/mmexport1655705290359" + ".jpg";
        // decodeFile returns null if the file is missing or unreadable; then nothing is shown.
        Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
        if (bitmap == null) {
            return;
        }
        iv1.setImageBitmap(bitmap);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting. Base64.DEFAULT wraps the output every 76
        // characters, so pic contains line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        pic = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    @Override
    protected void initClick() {

    }
}
