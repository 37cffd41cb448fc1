/*
 * Tests the photo editor and the change-clothes screen with native graphics, using synthetic
 * JPEGs. photo(people) draws that many dark figures on grey, and edit(people) opens
 * EditPhotoActivity on such a photo from a bare host activity. The main test cuts out the figure,
 * sets a background and applies beauty and thin-face levels through the slider. It also holds
 * compare, resets and goes on to the save screen, checking pixels of the shown bitmap at each
 * step. Other tests cover zero or two figures, a failed request, teardown before the cut-out
 * request runs, and AcHuanZhuang's tabs, dressing, cancel and submit.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.bean.MyEntity;
import com.mirodex.zjzzmsq.ui.activity.AcHuanZhuang;
import com.mirodex.zjzzmsq.ui.activity.EditPhotoActivity;
import com.mirodex.zjzzmsq.ui.activity.SavePhotoActivity;
import com.mirodex.zjzzmsq.ui.vm.VmHuanZhuang;
import com.mirodex.zjzzmsq.utils.MyObservable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Job 8 (edit: cut-out, background, beauty, compare, reset, next) and job 9 (change clothes). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoTest extends AppTestBase {

    /** A JPEG file of dark figures (head and body) on a plain grey background. */
    private static String photo(int people) throws IOException {
        // The canvas is 300x400 on grey 200. Each figure is a head of radius 40 at y=140 plus a
        // body from y=170 to the bottom, 100 wide for one figure and 70 wide for several. With one
        // figure x=150 and the body spans 100 to 200; with two, x is 100 and 200 and the bodies
        // span 65-135 and 165-235.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(200, 200, 200));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(60, 40, 30));
        int half = people == 1 ? 50 : 35;
        for (int i = 1; i <= people; i++) {
            float x = 300f * i / (people + 1);
            canvas.drawCircle(x, 140, 40, paint);
            canvas.drawRect(x - half, 170, x + half, 400, paint);
        }
        // Saved as a temp JPEG at quality 95 in the app's cache dir, and its path is what the
        // editor receives.
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getPath();
    }

    private static GoodsBean goods() {
        GoodsBean goods = new GoodsBean();
        // On save, hdPixelSize is replaced by the photo's own size, as the first test checks.
        goods.setHdPixelSize("295x413");
        goods.setPunchSize("25x35");
        return goods;
    }

    private static Activity host() {
        // A plain resumed Activity to launch the screens from.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static EditPhotoActivity edit(int people) throws IOException {
        EditPhotoActivity.goToEdit(host(), photo(people), goods());
        return follow(EditPhotoActivity.class);
    }

    private static Bitmap shown(Activity activity, int id) {
        ImageView view = activity.findViewById(id);
        // Null while the ImageView has no drawable, that is before any result is shown.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap awaitNew(Activity activity, int id, Bitmap old) {
        // Waits for a different bitmap instance, not just a non-null one, because each edit
        // replaces the drawable.
        waitFor(() -> shown(activity, id) != null && shown(activity, id) != old);
        return shown(activity, id);
    }

    private static void touch(View view, int action, float x) {
        // Touches at mid-height of the view; obtain takes the down time, event time, action, x, y
        // and meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, view.getHeight() / 2f, 0));
    }

    /** Presses the slider at a fraction of its width and releases it there. */
    private static SeekBar slide(Activity activity, float fraction) {
        SeekBar bar = activity.findViewById(R.id.sb);
        // Down and up at the same x set the progress from that touch position.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * fraction);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * fraction);
        return bar;
    }

    private static void tab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
    }

    private static void clickItem(Activity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        // Waits until the list has bound a holder for that position.
        waitFor(() -> view.findViewHolderForAdapterPosition(position) != null);
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void cutOutColourBeautyCompareResetAndNext() throws IOException {
        login();
        EditPhotoActivity edit = edit(1);
        // After the cut-out the background is white, and the body at (150,300) keeps its dark red
        // of about 60.
        Bitmap face = awaitNew(edit, R.id.ivPhoto, null);
        assertEquals(Color.WHITE, face.getPixel(3, 3));
        assertEquals(60, Color.red(face.getPixel(150, 300)), 8);

        // Tab 2 lists backgrounds, and item 1 gives #438EDB.
        tab(edit, 2);
        clickItem(edit, R.id.edit_list_view, 1);
        Bitmap blue = awaitNew(edit, R.id.ivPhoto, face);
        assertEquals(Color.parseColor("#438EDB"), blue.getPixel(3, 3));

        tab(edit, 0);
        // Tab 0's slider pressed at half width gives a beauty level above 20, which num_text
        // shows.
        SeekBar bar = slide(edit, 0.5f);
        assertTrue(bar.getProgress() > 20);
        assertEquals(bar.getProgress() + "", ((TextView) edit.findViewById(R.id.num_text)).getText().toString());
        Bitmap whitened = awaitNew(edit, R.id.ivPhoto, blue);
        // Whitening lifts the body's red from about 60 to above 90.
        assertTrue(Color.red(whitened.getPixel(150, 300)) > 90);

        View compare = edit.findViewById(R.id.edit_slider_right);
        // While compare is held, the original photo is shown, whose grey background has blue near
        // 200; releasing it restores the whitened image.
        touch(compare, MotionEvent.ACTION_DOWN, 0);
        assertEquals(200, Color.blue(shown(edit, R.id.ivPhoto).getPixel(3, 3)), 8);
        touch(compare, MotionEvent.ACTION_UP, 0);
        assertEquals(whitened.getPixel(150, 300), shown(edit, R.id.ivPhoto).getPixel(150, 300));

        // the beauty result is saved; level 0 drops it and keeps the background colour
        edit.findViewById(R.id.nav_right).performClick();
        // The save screen receives MyEntity under "key" with the colour and the beauty result as a
        // base64 JPEG, compared within 8 per channel to allow for JPEG loss.
        Intent save = awaitStarted(SavePhotoActivity.class);
        MyEntity entity = (MyEntity) save.getSerializableExtra("key");
        assertEquals("#438EDB", entity.getBackColor());
        byte[] jpeg = Base64.decode(entity.getMeiyanBase64(), Base64.DEFAULT);
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(Color.red(whitened.getPixel(150, 300)), Color.red(saved.getPixel(150, 300)), 8);
        assertEquals(Color.blue(whitened.getPixel(3, 3)), Color.blue(saved.getPixel(3, 3)), 8);
        // The HD size becomes the photo's own 300x400 with a px suffix, not the 295x413 from
        // goods().
        assertEquals("300x400px", ((GoodsBean) save.getSerializableExtra("GoodsBean")).getHdPixelSize());
        slide(edit, 0f);
        // Bitmap equality here is identity, so level 0 shows the very bitmap that was shown before
        // beauty.
        assertEquals(blue, shown(edit, R.id.ivPhoto));

        edit.findViewById(R.id.layout_cancel_btn).performClick();
        // Cancel restores the cut-out bitmap instance itself and sets the slider to 0.
        assertEquals(face, shown(edit, R.id.ivPhoto));
        assertEquals(0, bar.getProgress());

        // thin face at full strength narrows the figure; level 0 brings the base face back
        tab(edit, 1);
        assertEquals(100, slide(edit, 1f).getProgress());
        // The body spans x 100 to 200, so (104,300) starts dark; after thin face its red is above
        // 150, showing that the edge moved inward.
        assertTrue(Color.red(awaitNew(edit, R.id.ivPhoto, face).getPixel(104, 300)) > 150);
        slide(edit, 0f);
        assertEquals(face, shown(edit, R.id.ivPhoto));
    }

    @Test
    public void closedEditorStopsObservingAndDropsItsCutOut() throws IOException {
        login();
        int observers = MyObservable.getInstance().countObservers();
        // The TestScheduler replaces RxJava's io scheduler, so work scheduled on io waits until
        // triggerActions.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            EditPhotoActivity.goToEdit(host(), photo(1), goods());
            Robolectric.buildActivity(EditPhotoActivity.class, awaitStarted(EditPhotoActivity.class)).setup()
                    .pause().stop().destroy();
            // the cut-out request goes out only now, after the screen has closed
            io.triggerActions();
        } finally {
            // Restores the default io scheduler for later tests, even if the block throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertEquals(observers, MyObservable.getInstance().countObservers());
        // Waits three wall-clock seconds so that any late toast would have appeared; none may.
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPersonOrSeveralPeopleToast() throws IOException {
        login();
        // No figure and two figures each give their own toast, show no image and leave the editor
        // open.
        EditPhotoActivity none = edit(0);
        awaitToast("没有检测到人脸");
        EditPhotoActivity two = edit(2);
        awaitToast("人脸图片不止一个");
        assertNull(shown(none, R.id.ivPhoto));
        assertNull(shown(two, R.id.ivPhoto));
        assertFalse(none.isFinishing() || two.isFinishing());
    }

    @Test
    public void failedRequestToastsAndCloses() throws Exception {
        withBackendDown(() -> {
            // With the backend down, the editor closes with the no-face toast.
            EditPhotoActivity edit = edit(1);
            waitFor(edit::isFinishing);
            assertEquals("没有检测到人脸", ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void clothesByTabDressCancelAndSubmit() throws IOException {
        login();
        AcHuanZhuang.start(host(), photo(1), "#438EDB", goods());
        AcHuanZhuang clothes = follow(AcHuanZhuang.class);
        // The view model is read straight from the activity to check the URLs it holds.
        VmHuanZhuang vm = clothes.vm;
        Bitmap original = shown(clothes, R.id.outImageView);
        // At start the shown image is the view model's source bitmap.
        assertEquals(vm.getPicBitmap(), original);
        RecyclerView list = clothes.findViewById(R.id.rvClose);
        int[] counts = {15, 17, 16};
        // Tabs 0, 1 and 2 offer 15, 17 and 16 items; going from 2 down to 0 ends on tab 0, whose
        // list the next click uses.
        for (int i = 2; i >= 0; i--) {
            tab(clothes, i);
            assertEquals(counts[i], list.getAdapter().getItemCount());
        }

        clickItem(clothes, R.id.rvClose, 2);
        Bitmap dressed = awaitNew(clothes, R.id.outImageView, original);
        // (20,390) lies outside the figure's body at x 100 to 200, so the dressed image differs
        // there.
        assertNotEquals(original.getPixel(20, 390), dressed.getPixel(20, 390));
        // Dressing fills the preview, print, download and preview-print URLs, all under /photo/.
        String dressedUrl = vm.getPreview_url().getValue();
        assertTrue(dressedUrl.contains("/photo/"));
        assertTrue(vm.getPrint_url().contains("/photo/") && vm.getDownload_url().contains("/photo/"));
        assertTrue(vm.getPreview_print_url().contains("/photo/"));

        clothes.findViewById(R.id.layout_cancel_btn).performClick();
        // Cancel puts back the original bitmap and clears the preview URL.
        assertEquals(original, shown(clothes, R.id.outImageView));
        assertNull(vm.getPreview_url().getValue());

        clothes.findViewById(R.id.btnSubmit).performClick();
        // Submit opens the save screen with the same background colour.
        assertEquals("#438EDB", ((MyEntity) awaitStarted(SavePhotoActivity.class).getSerializableExtra("key")).getBackColor());

        // a preview still loading when cancel is pressed does not come back
        vm.getPreview_url().setValue(dressedUrl);
        clothes.findViewById(R.id.layout_cancel_btn).performClick();
        // Waits two seconds on the uptime clock for any load of the restored URL, and the original
        // must still be shown.
        long end = SystemClock.uptimeMillis() + 2000;
        waitFor(() -> SystemClock.uptimeMillis() > end);
        assertEquals(original, shown(clothes, R.id.outImageView));
    }
}
