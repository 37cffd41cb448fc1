/*
 * Checks SelectMediaActivity: its list with the size rows, the camera button, the album button
 * through the PictureSelector gallery with compression, a failed compression and denied storage.
 * MediaStoreProvider is registered under the "media" authority and serves one generated JPEG, set
 * up through static fields. mediaStoreWithOnePhoto writes that photo and configures the provider,
 * and pickTheOnePhoto ticks it in the gallery and returns the editor's intent. confirmAndAnswer
 * works the app's AlertDialog and then delivers the permission result by hand. Both of those
 * helpers can be reached from outside the class.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.mirodex.zjzzmsq.bean.BannerImagesBean;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.ui.activity.CameraActivity;
import com.mirodex.zjzzmsq.ui.activity.EditPhotoActivity;
import com.mirodex.zjzzmsq.ui.activity.SelectMediaActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Random;

/** Job 6: the select-media screen, its album (permission, gallery, compress) and camera buttons. */
public class SelectMediaTest extends AppTestBase {

    /** Opens the screen as HomeAdapter does, with a size of the stand-in's catalogue. */
    private static SelectMediaActivity open() {
        // The low-definition size "413x579p" differs from the high-definition one, so the
        // assertions can tell which field each text view shows.
        GoodsBean goods = new GoodsBean();
        goods.setGoodsName("二寸");
        goods.setPunchSize("35x49");
        goods.setHdPixelSize("413x579");
        goods.setLdPixelSize("413x579p");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectMediaActivity.class)
                .putExtra("GoodsBean", goods);
        return Robolectric.buildActivity(SelectMediaActivity.class, intent).setup().get();
    }

    /** Confirms the app's prompt, then answers the permission request PermissionX makes. */
    private static void confirmAndAnswer(SelectMediaActivity activity, String permission, boolean grant) {
        // The latest AlertDialog must be the app's prompt. Its positive button leads to the
        // permission request that the wait below looks for.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        nextStarted(); // the system's permission screen
        if (grant) {
            // The grant goes to the application's shadow before the callback, so later permission
            // checks also see it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // The result is passed to the activity with the code of the last request, so the matching
        // request handler runs, as a device would do after its permission screen.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{permission},
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** The device's media store, holding one photo. */
    static class MediaStoreProvider extends ContentProvider {
        /**
         * Robolectric creates the provider from its class, so the photo and whether it opens are
         * handed over through static fields. They stay set for later tests until overwritten.
         */
        static File photo;
        static boolean readable;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The cursor's columns follow the projection, so every column the selector asks for
            // exists.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A null Bundle, which the five-argument query passes, gives an empty limit, and that
            // returns the row.
            String limit = args == null ? "" : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT, "");
            // Paged queries get the row only on the first page. "20 offset 0" returns the photo,
            // while "20 offset 20" returns an empty cursor, so the gallery holds exactly one item.
            if (limit.contains("offset") && !limit.endsWith("offset 0")) {
                return cursor;
            }
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = 11L; break;
                    case "_data": row[i] = photo.getPath(); break;
                    case "mime_type": row[i] = "image/jpeg"; break;
                    // 1000 by 800 matches the bitmap mediaStoreWithOnePhoto writes.
                    case "width": row[i] = 1000; break;
                    case "height": row[i] = 800; break;
                    case "_size": row[i] = photo.length(); break;
                    case "bucket_display_name": row[i] = "Camera"; break;
                    case "_display_name": row[i] = photo.getName(); break;
                    // Any other column asked for gets 1, so it is never left null.
                    default: row[i] = 1;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // With readable false, opening the photo fails.
            // failedCompressionStillCompletesTheChoice uses this to make the compression fail.
            if (!readable) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts one photo in the device's media store; the camera screen's gallery uses it too. */
    static void mediaStoreWithOnePhoto(boolean readable) throws Exception {
        // as on a device, the app's external cache lies under Android/data/, the only place from which the
        // selector takes a compressed file
        Path storage = RuntimeEnvironment.getTempDirectory().create("storage");
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(storage.resolve("Android/data")));
        File photo = storage.resolve("photo.jpg").toFile();
        // The noise is opaque, through the ff alpha, and seeded, so the JPEG is large and the same
        // on every run. The compressed copy can then be checked as smaller.
        int[] noise = new int[1000 * 800];
        Random random = new Random(1);
        for (int i = 0; i < noise.length; i++) {
            noise[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(noise, 1000, 800, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        MediaStoreProvider.photo = photo;
        MediaStoreProvider.readable = readable;
        // "media" is MediaStore's authority, so the selector's media queries reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Both the older read permission and the newer per-media ones are granted, so the gallery
        // loads whichever the platform checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Ticks the media store's one photo, the last of the open gallery's items, completes, and awaits the editor. */
    static Intent pickTheOnePhoto(int items) {
        PictureSelectorSupporterActivity gallery = follow(PictureSelectorSupporterActivity.class);
        RecyclerView grid = gallery.findViewById(com.luck.picture.lib.R.id.recycler);
        // The test waits until the grid has laid out exactly items children. It then checks the
        // adapter agrees, so the photo is not still loading.
        waitFor(() -> grid.getChildCount() == items);
        assertEquals(items, grid.getAdapter().getItemCount());
        grid.getChildAt(items - 1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        Intent edit = awaitStarted(EditPhotoActivity.class);
        // The editor has been started before the gallery is checked for finishing.
        assertTrue(gallery.isFinishing());
        return edit;
    }

    /** Picks the media store's one photo in the gallery the album button opens. */
    private static Intent pickFromGallery(boolean readable) throws Exception {
        mediaStoreWithOnePhoto(readable);
        SelectMediaActivity activity = open();
        // the selector ignores a click within 600 ms of its last one, by the clock that starts at boot
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // A reset lastClickTime plus one second on the clock puts the click at least 1000 ms after
        // the last one, past the 600 ms window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.albumBtn).performClick();
        // The album button asks for WRITE_EXTERNAL_STORAGE, which is granted here.
        confirmAndAnswer(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        Intent edit = pickTheOnePhoto(1);
        assertEquals("二寸", ((GoodsBean) edit.getSerializableExtra("GoodsBean")).getGoodsName());
        return edit;
    }

    @Test
    public void showsTheSizeAndTheCameraButtonOpensTheCamera() {
        SelectMediaActivity activity = open();
        assertEquals("二寸", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount()); // banner header, the size, advice footer
        assertEquals("35x49", ((TextView) list.findViewById(R.id.punch_size)).getText().toString());
        assertEquals("413x579", ((TextView) list.findViewById(R.id.hd_pixel_size)).getText().toString());
        assertEquals("413x579p", ((TextView) list.findViewById(R.id.ld_pixel_size)).getText().toString());
        Banner<?, ?> banner = list.findViewById(R.id.banner_view);
        // The banner's first real item must equal the first entry of BannerImagesBean's list.
        assertEquals(BannerImagesBean.Companion.getImagesList().get(0),
                ((BannerAdapter<?, ?>) banner.getAdapter()).getRealData(0));

        activity.findViewById(R.id.cameraBtn).performClick();
        confirmAndAnswer(activity, Manifest.permission.CAMERA, true);
        Intent camera = awaitStarted(CameraActivity.class);
        assertEquals("二寸", ((GoodsBean) camera.getSerializableExtra("GoodsBean")).getGoodsName());
    }

    @Test
    public void albumHandsTheCompressedPhotoToTheEditor() throws Exception {
        File pic = new File(pickFromGallery(true).getStringExtra("pic"));
        // The compressed file lands in the luban_disk_cache folder and is smaller than the source.
        // An empty file or a copy of the original both fail this.
        assertEquals("luban_disk_cache", pic.getParentFile().getName());
        assertTrue(pic.length() > 0 && pic.length() < MediaStoreProvider.photo.length());
    }

    /** Luban reports every failure with a null Throwable; the selector still gets its answer. */
    @Test
    public void failedCompressionStillCompletesTheChoice() throws Exception {
        String pic = pickFromGallery(false).getStringExtra("pic");
        // When compression fails, the editor gets the original photo's path instead.
        assertEquals(MediaStoreProvider.photo.getPath(), pic);
    }

    @Test
    public void deniedStorageToasts() {
        SelectMediaActivity activity = open();
        activity.findViewById(R.id.albumBtn).performClick();
        confirmAndAnswer(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        // The refusal only shows a toast; no screen, gallery or editor, may be started.
        awaitToast("没有访问权限");
        assertNull(nextStarted());
    }
}
