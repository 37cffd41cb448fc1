/*
 * Drives the camera screen against two cameras registered with Robolectric's camera shadows: a
 * back lens under id "0" and a front lens under id "1". Each test opens the screen with a goods
 * extra and waits until CameraX has bound the screen's private imageCapture field to a camera. It
 * then clicks through preview, capture, confirm, cancel, lens switch, tutorial and gallery. A
 * capture is finished by hand: the helper writes the output file itself and completes CameraX's
 * pending request, so the app's save callback runs. Tests that need the camera grant the
 * permission before launch, and the denial test launches without it.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.net.Uri;
import android.util.Size;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.ui.activity.CameraActivity;
import com.mirodex.zjzzmsq.ui.activity.EditPhotoActivity;
import com.mirodex.zjzzmsq.ui.activity.WebViewActivity;
import com.mirodex.zjzzmsq.utils.MyObservable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Job 7: the camera screen on CameraX, with Robolectric's camera shadows as the device. */
public class CameraTest extends AppTestBase {

    /**
     * Both lenses are registered before any screen opens, and they are registered again for every
     * test after the previous test's CameraX has been shut down.
     */
    @Before
    public void addCameras() {
        addCamera("0", CameraMetadata.LENS_FACING_BACK);
        addCamera("1", CameraMetadata.LENS_FACING_FRONT);
    }

    /** CameraX is process-wide: shut it down so the next test starts it on that test's cameras. */
    @After
    public void shutDownCameraX() throws Exception {
        // get() is read only after the future reports done, and the method does not return until
        // the shutdownAsync future has completed as well.
        ListenableFuture<ProcessCameraProvider> provider =
                ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication());
        waitFor(provider::isDone);
        ListenableFuture<Void> done = provider.get().shutdownAsync();
        waitFor(done::isDone);
    }

    /**
     * Builds the characteristics for one camera: its facing, the LIMITED hardware level, a
     * 90-degree sensor, the backward-compatible capability and two output sizes. It then adds the
     * camera to the shadowed CameraManager under the given id.
     */
    private static void addCamera(String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[]{new Size(1280, 960), new Size(320, 240)}) {
            // 0x21: the HAL's BLOB format, which carries JPEG
            sizes.addOutputSize(0x21, size).addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        Context app = RuntimeEnvironment.getApplication();
        // The characteristics reach CameraX only once they are added to the application's
        // CameraManager shadow; addCameras uses the ids "0" and "1".
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera(id, characteristics);
    }

    /** Opens the screen as SelectMediaActivity does, with a size of the stand-in's catalogue. */
    private static ActivityController<CameraActivity> screen() {
        // The bean carries only a name and a pixel size; the editor test reads the name back from
        // the intent that CameraActivity starts.
        GoodsBean goods = new GoodsBean();
        goods.setGoodsName("一寸");
        goods.setLdPixelSize("295x413p");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("GoodsBean", goods);
        // setup() takes the activity through create, start and resume, so the screen is resumed
        // when this returns.
        return Robolectric.buildActivity(CameraActivity.class, intent).setup();
    }

    private static CameraActivity launch() {
        return screen().get();
    }

    /** Launches with the camera permission granted and waits for CameraX to bind. */
    private static CameraActivity openCamera() {
        // The permission is granted before launch; deniedPermissionToastsAndCloses launches
        // without it and sees a permission request instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity activity = launch();
        // Both checks are needed because the field can be set before the use case is bound, and
        // getCamera() stays null until ImageCapture is attached to a camera.
        waitFor(() -> imageCapture(activity) != null && imageCapture(activity).getCamera() != null);
        return activity;
    }

    private static ImageCapture imageCapture(CameraActivity activity) {
        // Reads the activity's private imageCapture field by reflection. It is null until the
        // screen creates the use case, and it stays null after a denied permission.
        return ReflectionHelpers.getField(activity, "imageCapture");
    }

    private static Integer boundLens(CameraActivity activity) {
        // Returns the lens facing of the camera ImageCapture is bound to, and throws if it is not
        // bound yet. Callers cast the result to int to compare it with CameraSelector's constants.
        return imageCapture(activity).getCamera().getCameraInfo().getLensFacing();
    }

    /**
     * The shutter's takePicture stays in flight: Robolectric's capture session never reports a capture
     * result, so CameraX never sends the still capture and no frame reaches its ImageReader. Stand in
     * for the camera here: write a 40x30 JPEG marked transverse to the file the app asked for and
     * complete CameraX's request, which calls the app's OnImageSavedCallback.
     */
    private static void shootAndDeliver(CameraActivity activity) throws Exception {
        // The click starts takePicture, and CameraX then holds it as the capturing request of its
        // TakePictureManager, which is reached through the non-public getTakePictureManager.
        activity.findViewById(R.id.camera_taking).performClick();
        TakePictureManager manager =
                ReflectionHelpers.callInstanceMethod(imageCapture(activity), "getTakePictureManager");
        RequestWithCallback request = manager.getCapturingRequest();
        File file = request.getTakePictureRequest().getOutputFileOptions().getFile();
        // The app saves under the external cache's takePhoto directory, and the file already
        // exists at this point, so the JPEG below overwrites it.
        assertEquals(new File(activity.getExternalCacheDir(), "takePhoto"), file.getParentFile());
        assertTrue(file.exists());

        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40x30 bitmap; together with the transverse tag, the screen that receives it
            // should see it as 30 wide and 40 high.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The tag is added after the JPEG is written, so saveAttributes rewrites the finished file
        // in place.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_TRANSVERSE));
        exif.saveAttributes();
        // The callbacks are called in this order: started, captured, then the final result, whose
        // Uri points at the file just written.
        request.onCaptureStarted();
        request.onImageCaptured();
        request.onFinalResult(new ImageCapture.OutputFileResults(Uri.fromFile(file)));
        // The confirm bar turning visible shows that the app has handled the saved image, and the
        // shot itself is shown in ivPhoto.
        waitFor(() -> activity.findViewById(R.id.llSure).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPhoto).getVisibility());
    }

    @Test
    public void previewCaptureAndConfirmOpenTheEditor() throws Exception {
        CameraActivity activity = openCamera();
        // With both lenses present, the screen binds the front camera first.
        assertEquals(CameraSelector.LENS_FACING_FRONT, (int) boundLens(activity));
        LiveData<CameraState> state = imageCapture(activity).getCamera().getCameraInfo().getCameraState();
        // The preview is checked only once the camera state is OPEN; the preview view then gains a
        // SurfaceView child.
        waitFor(() -> state.getValue().getType() == CameraState.Type.OPEN);
        ViewGroup preview = activity.findViewById(R.id.previewView);
        waitFor(() -> preview.getChildCount() > 0);
        assertTrue(preview.getChildAt(0) instanceof SurfaceView);

        shootAndDeliver(activity);
        activity.findViewById(R.id.btnSure).performClick();
        // Confirming starts EditPhotoActivity and hides the confirm bar again.
        Intent edit = awaitStarted(EditPhotoActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.llSure).getVisibility());
        String pic = edit.getStringExtra("pic");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // decodeFile ignores EXIF and inJustDecodeBounds reads only the size. The 40x30 shot
        // arriving as 30 wide and 40 high therefore means the file handed to the editor has the
        // transverse rotation applied to its pixels.
        BitmapFactory.decodeFile(pic, bounds);
        assertEquals(30, bounds.outWidth);
        assertEquals(40, bounds.outHeight);
        // The goods extra reaches the editor with its name unchanged.
        assertEquals("一寸", ((GoodsBean) edit.getSerializableExtra("GoodsBean")).getGoodsName());
    }

    @Test
    public void cancelHidesTheShotAndTheLensSwitchBindsTheBackCamera() throws Exception {
        CameraActivity activity = openCamera();
        shootAndDeliver(activity);
        // Cancel hides both the shot and the confirm bar and starts no other screen.
        activity.findViewById(R.id.btnCancel).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ivPhoto).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llSure).getVisibility());
        assertNull(nextStarted());

        // Each click on ivCamera rebinds to the other lens: front to back, then back to front.
        activity.findViewById(R.id.ivCamera).performClick();
        assertEquals(CameraSelector.LENS_FACING_BACK, (int) boundLens(activity));
        activity.findViewById(R.id.ivCamera).performClick();
        assertEquals(CameraSelector.LENS_FACING_FRONT, (int) boundLens(activity));
    }

    @Test
    public void tutorialOpensTheWebScreenAndTheAlbumIconTheGallery() {
        CameraActivity activity = openCamera();
        activity.findViewById(R.id.camera_helper).performClick();
        // The tutorial icon opens the web screen with the title "拍摄教程" and a URL ending in
        // /photocourse.html.
        Intent web = awaitStarted(WebViewActivity.class);
        assertEquals("拍摄教程", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("web_url").endsWith("/photocourse.html"));
        // the selector ignores a click within 600 ms of its last one, by the clock that starts at boot
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.album_icon).performClick();
        // The album icon then starts the picture selector's activity.
        awaitStarted(PictureSelectorSupporterActivity.class);
    }

    /** Compression fails where the media store's photo can't be read through it. */
    @Test
    public void failedGalleryCompressionOpensTheEditorWithTheOriginal() throws Exception {
        SelectMediaTest.mediaStoreWithOnePhoto(false);
        CameraActivity activity = openCamera();
        // This is the same reset as in the tutorial test, so the album click is not dropped as a
        // double click.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.album_icon).performClick();
        // the gallery's first item is its camera tile
        String pic = SelectMediaTest.pickTheOnePhoto(2).getStringExtra("pic");
        // When compression fails, the editor receives the media store photo's own path rather than
        // a compressed copy.
        assertEquals(SelectMediaTest.MediaStoreProvider.photo.getPath(), pic);
    }

    @Test
    public void closedScreenStopsObserving() {
        // The observer count is taken before the screen registers with MyObservable.
        int observers = MyObservable.getInstance().countObservers();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CameraActivity> screen = screen();
        // This waits only for the field, not for binding, so the screen is torn down while CameraX
        // may still be starting.
        waitFor(() -> imageCapture(screen.get()) != null);
        screen.pause().stop().destroy();
        // After destroy the count is back at the baseline, so the screen removed its observer.
        assertEquals(observers, MyObservable.getInstance().countObservers());
    }

    @Test
    public void deniedPermissionToastsAndCloses() {
        CameraActivity activity = launch();
        // Without the grant, the screen asks for CAMERA; the request code is read from that
        // request so that the reply below matches it.
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Answers the request as denied by calling the activity's callback directly, as the system
        // would.
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(activity::isFinishing);
        assertEquals("缺少权限", ShadowToast.getTextOfLatestToast());
        // The denied screen finishes with the "缺少权限" toast and never creates its ImageCapture.
        assertNull(imageCapture(activity));
    }
}
