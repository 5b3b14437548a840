/*
 * Tests the photo gallery viewer: the page it opens on, a captions toggle that survives
 * recreation, sharing a photo as a content URI, and setting the wallpaper, both behind the storage
 * permission and from a long-press menu. Every test starts from a viewer set up with
 * index_position 1, so it opens on the second photo. page() reaches a page's view through the
 * fragment references the pager adapter holds. wallpaper() reads back the bitmap Robolectric's
 * WallpaperManager shadow was given, which is null until something is set.
 */
package com.ixlerel.dev542411.app729625;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * setup() runs the activity through create, start and resume, so the pager and its pages exist
     * before a test body begins.
     */
    private final ActivityController<Photogallery_1589056421_4748bf07ff_Content> controller =
            Robolectric.buildActivity(Photogallery_1589056421_4748bf07ff_Content.class,
                    new Intent(RuntimeEnvironment.getApplication(), Photogallery_1589056421_4748bf07ff_Content.class)
                            .putExtra("index_position", 1)).setup();

    private View page(int position) {
        return controller.get().pagerAdapter.fragments.get(position).get().getView();
    }

    /**
     * Reads in 4 KB chunks until read stops returning bytes, then closes the stream. With a
     * non-empty buffer, read gives 0 or less only at the end of the stream.
     */
    private static byte[] read(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = input.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        input.close();
        return bytes.toByteArray();
    }

    private Bitmap wallpaper() {
        return shadowOf(WallpaperManager.getInstance(controller.get())).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void opensAtTheIndexAndCaptionsToggleAcrossRecreation() {
        assertEquals(1, controller.get().pager.getCurrentItem());
        assertEquals("Croissants", ((TextView) page(1).findViewById(R.id.photoTitle)).getText().toString());
        assertEquals("Butter, flour and patience.", ((TextView) page(1).findViewById(R.id.photoCaption)).getText().toString());
        assertNotNull(((ImageView) page(1).findViewById(R.id.photo)).getDrawable());
        assertTrue(page(1).findViewById(R.id.photoTitle).isShown());

        // The captions item hides titles and captions on every live page, not just the current
        // one.
        controller.get().onOptionsItemSelected(new RoboMenuItem(R.id.captions));
        for (int position = 0; position < 3; position++) {
            assertEquals(View.GONE, page(position).findViewById(R.id.photoTitle).getVisibility());
            assertEquals(View.GONE, page(position).findViewById(R.id.photoCaption).getVisibility());
        }
        controller.get().pager.setCurrentItem(2, false);
        // Recreation must keep both the current page and the hidden-captions state.
        controller.recreate();
        assertEquals(2, controller.get().pager.getCurrentItem());
        assertEquals(View.GONE, page(2).findViewById(R.id.photoCaption).getVisibility());
    }

    @Test
    public void shareStreamsThePhotoThroughTheProvider() throws IOException {
        Photogallery_1589056421_4748bf07ff_Content viewer = controller.get();
        // Share wraps the photo in a chooser. Its stream is a content URI whose bytes must equal
        // the asset, so the photo is copied into app storage and served from there.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertArrayEquals(read(viewer.getAssets().open("Photogallery_1589056421_4748bf07ff/gallery_1/croissants.png")),
                read(viewer.getContentResolver().openInputStream(stream)));

        // A files folder that can't take the copy: share does nothing.
        File files = viewer.getFilesDir();
        // The folder has to be empty before it can be deleted and replaced by a plain file of the
        // same name.
        for (File file : files.listFiles()) {
            assertTrue(file.delete());
        }
        assertTrue(files.delete() && files.createNewFile());
        // The item is still reported as handled, but no chooser starts.
        assertTrue(viewer.onOptionsItemSelected(new RoboMenuItem(R.id.share)));
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void wallpaperWaitsForTheStoragePermission() {
        Photogallery_1589056421_4748bf07ff_Content viewer = controller.get();
        // With the permission denied, the wallpaper item must ask for it, under request code 2.
        shadowOf(viewer.getApplication()).denyPermissions(WRITE);
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.set_as_wallpaper));
        assertEquals(2, shadowOf(viewer).getLastRequestedPermission().requestCode);
        // A denied result leaves the wallpaper unset.
        viewer.onRequestPermissionsResult(2, new String[] {WRITE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(wallpaper());

        // A granted result for the same code sets the wallpaper at once, and its first pixel must
        // match the photo's.
        viewer.onRequestPermissionsResult(2, new String[] {WRITE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(0xFFE8B83C, wallpaper().getPixel(0, 0));
        // The success toast waits for the system's wallpaper-changed broadcast, so the broadcast
        // is sent by hand and the looper idled to deliver it.
        viewer.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(viewer.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());

        shadowOf(viewer.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        // When a rationale is due, the item shows an explanation dialog first, and its positive
        // button then asks for the permission again under code 2.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.set_as_wallpaper));
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(viewer.getString(R.string.file_save_permission_request),
                shadowOf(rationale).getMessage().toString());
        shadowOf(viewer).clearNextStartedActivities();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(viewer).getLastRequestedPermission().requestCode);
    }

    @Test
    public void photoContextMenuOffersWallpaperAndShare() {
        // Granted up front, so the menu's wallpaper item sets the wallpaper without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        assertTrue(page(1).findViewById(R.id.photo).performLongClick());
        // The long press posts the dialog, so the looper is idled before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = menu.getListView().getAdapter();
        assertEquals(2, items.getCount());
        assertEquals("Set as wallpaper", items.getItem(0).toString());
        assertEquals("Share", items.getItem(1).toString());
        // The first item sets the wallpaper straight away.
        shadowOf(menu).clickOnItem(0);
        assertEquals(0xFFE8B83C, wallpaper().getPixel(0, 0));
    }
}
