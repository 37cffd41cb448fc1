/*
 * Runs a capture screen that shows a CameraX preview, takes a photo, and hands an image path plus
 * the incoming GoodsBean to EditPhotoActivity. Each onResume asks for the camera permission; once
 * it is granted, preview and capture are bound to the lifecycle on the front lens, and without it
 * the screen closes. A shot is saved to the cache and shown for confirmation. On confirm, a
 * transverse EXIF orientation is corrected, the file is compressed with Luban, and the result goes
 * to the editor through the path field. The gallery route instead compresses the picked image and
 * opens the editor directly, and the activity closes when MyObservable sends it "finish".
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.mirodex.zjzzmsq.app.GlideEngine;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.databinding.ActivityCameraBinding;
import com.mirodex.zjzzmsq.ui.view.LoadingWindow;
import com.mirodex.zjzzmsq.utils.FileUtil;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.mirodex.zjzzmsq.utils.ToastyUtil;
import com.google.common.util.concurrent.ListenableFuture;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnNewCompressListener;

public class CameraActivity extends BaseActivity implements Observer {

    ActivityCameraBinding binding;

    Preview preview;

    ImageCapture  imageCapture;

    CameraSelector cameraSelector;

    /**
     * Set only once the provider future completes in startPreview; it is reused by the lens
     * toggle.
     */
    ProcessCameraProvider provider;

    LoadingWindow loadingWindow;

    GoodsBean goodsBean;

    /**
     * Path of the latest shot, set when a capture is saved and replaced by the compressed file's
     * path just before the editor opens.
     */
    private String path;

    @Override
    protected void initView() {
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and removed in onDestroy, so update can close this screen only while it
        // exists.
        MyObservable.getInstance().addObserver(this);
        // goodsBean is read in startPreview and passed to the editor, so the launching Intent has
        // to carry it under "GoodsBean".
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        binding.albumIcon.setOnClickListener(v -> {
            SelectPicture();
        });
        binding.navLeftItem.setOnClickListener(v -> {
            finish();
        });
        binding.cameraTaking.setOnClickListener(view -> {
            takePhoto();
        });
        binding.cameraHelper.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "拍摄教程");
            intent.putExtra("web_url","https://www.photohelp.example/static/zjz/photocourse.html");
            mContext.startActivity(intent);
        });
        binding.ivCamera.setOnClickListener(v -> {
            // Clicks before startPreview has set provider do nothing.
            if (provider != null){
                // The selected state marks the back lens. Starting unselected, a click binds the
                // back lens and sets selected; the next click binds the front lens and clears it.
                boolean selected  = v.isSelected();
                // unbindAll drops the old capture use case, so a fresh ImageCapture is built and
                // bound together with the existing preview.
                provider.unbindAll();
                imageCapture = new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        .build();
                cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(selected ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK)
                        .build();
                provider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                v.setSelected(!selected);
            }

        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only hides the shown shot and its confirm bar; path keeps its value until
                // the next capture overwrites it.
                binding.ivPhoto.setVisibility(View.GONE);
                binding.llSure.setVisibility(View.GONE);
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivPhoto.setVisibility(View.GONE);
                binding.llSure.setVisibility(View.GONE);
                File file = new File(path);

                Bitmap bitmap = BitmapFactory.decodeFile(path);

                try {
                    ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                    // Only ORIENTATION_TRANSVERSE is corrected; any other value, including
                    // undefined, sends the saved file to compression unchanged.
                    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                    if (orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
                        bitmap = toTurn(bitmap);
                        try {
                            // The corrected bitmap is written at full JPEG quality under a
                            // timestamped name in the cache temp folder, and that file replaces
                            // the original for compression.
                            String p = getExternalCacheDir().getPath() + "/temp/" + new SimpleDateFormat("yyyyMMddhhmmss").format(new Date()) + ".jpg";
                            File f = FileUtil.createFile(p);
                            FileOutputStream fos = new FileOutputStream(f);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();
                            file = f;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // If the temp file can't be opened, the handler stops here and nothing
                            // is compressed or opened.
                            return;
                        }
                    }

                } catch (IOException e) {
                    // An IOException from reading EXIF or closing the temp stream lands here; file
                    // keeps its earlier value and compression still runs.
                    e.printStackTrace();
                }

                // ignoreBy(100) is Luban's size threshold in kilobytes, below which a file is
                // passed through without compression.
                Luban.with(CameraActivity.this).load(file).ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // The loading window shown here is dismissed in both onSuccess and
                                // onError.
                                loadingWindow = LoadingWindow.getInstance();
                                loadingWindow.show(getSupportFragmentManager(), "");
                            }

                            @Override
                            public void onSuccess(int index, File compressFile) {
                                loadingWindow.dismiss();
                                // path is replaced by the compressed file before goToEdit reads
                                // it.
                                path = compressFile.getAbsolutePath();
                                goToEdit();
                            }

                            @Override
                            public void onError(int index, Throwable e) {
                                // On failure the window closes and the user stays on this screen,
                                // with the confirm bar already hidden.
                                loadingWindow.dismiss();
                            }
                        }).launch();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permission is requested on every resume, so startPreview may run many times; a denial
        // closes the screen.
        requestPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyObservable.getInstance().deleteObserver(this);
    }


    private void startPreview(){

        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor after the provider future completes, so
        // future.get() returns without waiting and the preview view can be touched.
        future.addListener(new Runnable() {
            @Override
            public void run() {
                try {

                    // The pixel size is split on "x", so goodsBean must be non-null and the string
                    // needs a non-empty part after the first "x"; only ExecutionException and
                    // InterruptedException are caught below.
                    String pxInfo = goodsBean.getLdPixelSize();
                    String lowV = pxInfo.split("x")[0];
                    pxInfo.split("x")[1].substring(0, pxInfo.split("x")[1].length() - 1);


                    imageCapture = new ImageCapture.Builder()
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                            .build();
                    provider = future.get();

                    preview = new Preview.Builder()
                            .build();

                    cameraSelector = new CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                            .build();
                    // Unbinding first lets this method run again on each resume without binding
                    // the use cases twice.
                    provider.unbindAll();
                    provider.bindToLifecycle(CameraActivity.this, cameraSelector, preview, imageCapture);
                    preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            startPreview();
                        } else {
                            ToastyUtil.normalToast(CameraActivity.this, "缺少权限");
                            finish();
                        }
                    }
                });
    }

    private void takePhoto() {
        // imageCapture stays null until startPreview has bound the camera, so a tap before then is
        // ignored.
        if (imageCapture == null) {
            return;
        }
        // Each shot gets its own file under the cache takePhoto folder, named by local date and
        // time to the second.
        String filePath = getExternalCacheDir().getAbsoluteFile().getAbsoluteFile() + "/takePhoto/"
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(System.currentTimeMillis()) + ".jpg";
        File file = FileUtil.createFile(filePath);
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // An unselected ivCamera means the front lens, so only front-lens shots are saved mirrored
        // horizontally.
        metadata.setReversedHorizontal(binding.ivCamera.isSelected() ? false : true);//前置镜头
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions
                .Builder(file).setMetadata(metadata).build();
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                        binding.ivPhoto.setVisibility(View.VISIBLE);
                        binding.llSure.setVisibility(View.VISIBLE);
                        // path is set only after the file is written, which the confirm handler
                        // relies on when it decodes and compresses it.
                        path = filePath;
                        Glide.with(CameraActivity.this).load(file.getAbsoluteFile()).into(binding.ivPhoto);

                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                    }
                });
    }

    /**
     * Picks one image from the gallery and compresses it with Luban. When compression fails, the
     * picker gets null for that source instead of a path, and the editor gets the original.
     */
    protected void SelectPicture() {

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban compresses each Uri the picker passes in and reports every result
                        // keyed by its source string.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is read, which matches setMaxSelectNum(1).
                        EditPhotoActivity.goToEdit(CameraActivity.this, result.get(0).getCompressPath() != null ? result.get(0).getCompressPath() : result.get(0).getRealPath(), goodsBean);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void goToEdit() {
        // Sends the compressed path from the confirm flow to the editor with the same goodsBean.
        EditPhotoActivity.goToEdit(this, path, goodsBean);
    }

    /**
     * Flips the bitmap left to right; width and height stay the same.
     */
    private Bitmap toHorizontalMirror(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Matrix mtx = new Matrix();
        mtx.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    }

    /**
     * Rotates by the given degrees, and createBitmap sizes the result to the rotated bounds; 90
     * degrees on a 300x400 bitmap gives 400x300.
     */
    private Bitmap toRotate(Bitmap bitmap, float degress) {
        Matrix mtx = new Matrix();
        mtx.postRotate(degress);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
    }

    /**
     * Mirrors left to right, then rotates 90 degrees clockwise; this is the correction the confirm
     * handler applies for ORIENTATION_TRANSVERSE. A 3000x4000 input comes out 4000x3000.
     */
    private Bitmap toTurn(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Matrix mtx = new Matrix();
        mtx.postScale(-1, 1);
        mtx.postRotate(90);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the message "finish" closes this screen; any other argument is ignored.
        if(arg.equals("finish")){
            finish();
        }
    }
}
