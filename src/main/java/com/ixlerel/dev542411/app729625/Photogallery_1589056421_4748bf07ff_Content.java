/*
 * Shows a swipeable gallery of photos bundled as app assets, with captions the user can toggle,
 * and lets the user share a photo or set it as wallpaper. The pager adapter builds one viewer
 * fragment per entry of the photo file array and passes it the activity's captionsShown flag. It
 * also keeps weak references so the options menu can push caption changes to pages that are still
 * alive. Wallpaper requests go through ensureStoragePermission, which leads either to a direct
 * WallpaperManager stream write or to an export into the public pictures folder offered through an
 * attach chooser. wallpaperPending ties a write this activity started to the wallpaper-changed
 * receiver, so the success toast appears once.
 */
package com.ixlerel.dev542411.app729625;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixlerel.dev542411.app729625.ads.AdUnitIds;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class Photogallery_1589056421_4748bf07ff_Content extends AndromoActivity 
                                                      implements ViewPager.OnPageChangeListener {

  /**
   * Static, so every instance of this activity shares one helper; isParentReachable passes it this
   * activity and the "material" key.
   */
  private static AndromoActivity.NavigationHelper parentChecker = new AndromoActivity.NavigationHelper();
  
  PhotoPagerAdapter pagerAdapter;
  PhotoViewPager pager;
  int selectedIndex = -1;
  /**
   * When true, onCreate opens the pager at the index_position extra of the launching intent
   * instead of the first page.
   */
  private boolean useIntentIndex = true;
  /**
   * Evaluated once when the instance is constructed; when UrlIntents reports a restriction, both
   * menus and both wallpaper methods skip every wallpaper action.
   */
  private boolean wallpaperEnabled = !UrlIntents.isRestricted();
  private boolean shareEnabled = true;
  private boolean captionsEnabled = true;
  private final BroadcastReceiver wallpaperChangeReceiver =
                                   new WallpaperSetReceiver();
  /**
   * Set just before a WallpaperManager stream write and cleared on IOException or by
   * WallpaperSetReceiver, so only wallpaper changes started here produce the success toast.
   */
  private boolean wallpaperPending = false;
  /**
   * Starts equal to captionsEnabled; onCreate and onRestoreInstanceState overwrite it from the
   * "CaptionState" key when a saved state exists.
   */
  private boolean captionsShown = captionsEnabled;
  /**
   * Request code that the rationale dialog passes to requestPermissions; ensureStoragePermission
   * sets it to 2, the only code onRequestPermissionsResult handles here.
   */
  private int storagePermissionRequest;
  
  /**
   * Null until onCreate assigns it; getItem hands it to every fragment, so it must be set before
   * the pager asks for pages.
   */
  private PhotoSettings photoSettings = null;

  @Override
  protected String getActivityTypeForAnalytics() { return "Photo"; }

  @Override
  protected boolean isToolbarEnabled() { return true; }

  @Override
  protected boolean getHandleCustomWindowColor() { return false; }

  @Override
  protected boolean isDetailActivity() { return true; }

  /**
   * Swaps the two unpinned detail styles for their pinned counterparts and returns any other style
   * from the base class unchanged.
   */
  @Override
  protected int getDetailOverridesResId() {
    int themeOverrides = super.getDetailOverridesResId();
    if (themeOverrides ==R.style.DetailOverrides_UnpinnedWithBackgroundImage) {
      themeOverrides = R.style.DetailOverrides_PinnedWithBackgroundImage;
    } else if (themeOverrides == R.style.DetailOverrides_UnpinnedNoImage) {
      themeOverrides = R.style.DetailOverrides_PinnedNoImage;
    }
    return themeOverrides;
  }

  @Override
  protected boolean isParentReachable() {
    return parentChecker.isParentReachable(this, "material");
  }

  @Override
  protected String getActivityTitleForAnalytics() {
    return getString(R.string.Photogallery_1589056421_4748bf07ff_activity_title);
  }

  @Override
  public String[] getParentClassNamesArray() {
    return getResources().getStringArray(R.array.activity_000_classes);
  }

  @Override
  public void onDelayedAdLoad() {
    super.onDelayedAdLoad();
    AdLoader.loadAd(this,
        (LinearLayout) findViewById(R.id.contentAdLayout), 
        AdUnitIds.CONTENT);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolbarTitle(R.string.Photogallery_1589056421_4748bf07ff_activity_title);

    // With saved state, the restored flag defaults to true when the key is missing; on first
    // launch the flag follows captionsEnabled.
    captionsShown = savedInstanceState != null ?
              savedInstanceState.getBoolean("CaptionState", true) :
              captionsEnabled;

    // Must run before the adapter is attached to the pager, because getItem reads photoSettings
    // for each page it creates.
    photoSettings = PhotoSettings.from(this);

    IntentFilter filter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
    // Paired with unregisterReceiver in onDestroy; registering twice or skipping the unregister
    // would unbalance the pair.
    registerReceiver(wallpaperChangeReceiver, filter);
    
    pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());

    pager = (PhotoViewPager) findViewById(R.id.pager);
    // Converts a 16 dp gap between pages to pixels; for example, a display density of 2.0 gives a
    // 32 px margin.
    pager.setPageMargin((int) TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP, 
                                        16, 
                                        getResources().getDisplayMetrics()));
    pager.setAdapter(pagerAdapter);
    // The activity itself gets scroll and selection callbacks so it can keep caption state
    // consistent on neighbouring pages.
    pager.setOnPageChangeListener(this);

    if (useIntentIndex) {
      Bundle bundle = getIntent().getExtras();
      int index = -1;
      if (bundle != null) {
        // -1 means the extra is absent; a real index jumps straight to that page without a scroll
        // animation.
        index = bundle.getInt("index_position", -1);
      }
      if (index != -1) {
        pager.setCurrentItem(index, false);
      }
    }

    AdLoader.loadAd(this,
        (LinearLayout) findViewById(R.id.contentAdLayout), 
        AdUnitIds.CONTENT);
  }

  /**
   * Indices outside 0..count-1 are ignored, which covers the right neighbour of the last page.
   * instantiateItem returns the adapter's fragment for that position, and the adapter override
   * also records it in the weak reference map.
   */
  private void refreshFragmentCaptions(int index, 
                                       boolean captionsShown, 
                                       boolean useAnim) {
    if (index >= 0 && index < pagerAdapter.getCount()) {
        PhotoViewerFragment pvf = (PhotoViewerFragment)
            pagerAdapter.instantiateItem(pager, index);
        if (pvf != null) {
            pvf.setCaptionsShown(captionsShown, useAnim);
        }
    }
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu,
                                  View v,
                                  ContextMenu.ContextMenuInfo menuInfo) {
    // Group ids 1 (wallpaper) and 3 (share) are what onContextItemSelected switches on, so the two
    // methods must keep them in step.
    super.onCreateContextMenu(menu, v, menuInfo);
    menu.setHeaderTitle(R.string.photo_context_menu_title);
    /* Set the wallpaper of the device to this photo. */
    if (wallpaperEnabled) {
      menu.add(1, 0, 0, R.string.photo_context_menu_wallpaper);
    }
    /* Share the photo. */
    if (shareEnabled) {
      menu.add(3, 0, 0, R.string.photo_context_menu_share);
    }
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    // Actions apply to the page currently shown; -1 falls through to the base class.
    int index = pager.getCurrentItem();
    if (index == -1) {
      return super.onContextItemSelected(item);
    }
    switch (item.getGroupId()) {
      case 1: // wallpaper
        if (wallpaperEnabled) {
          // The wallpaper is only set after the storage permission check resolves, possibly
          // asynchronously through onRequestPermissionsResult.
          ensureStoragePermission();
        }
        return true;
      // Group 2 is never added by onCreateContextMenu; it is consumed without any action.
      case 2:
        return true;
      case 3: // share
        if (shareEnabled) {
          Intent intent = createShareChooser(index);
          if (intent != null) {
            startActivity(intent);
          }
        }
        return true;
    } 
    return super.onContextItemSelected(item);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The inflated menu carries the captions and wallpaper items, which are removed when those
    // features are off; share is added in code as an always-visible action with an icon.
    getMenuInflater().inflate(R.menu.photo_viewer_options_menu, menu);
    if (menu != null) {
      if (!captionsEnabled) {
        menu.removeItem(R.id.captions);
      }
      if (!wallpaperEnabled) {
        menu.removeItem(R.id.set_as_wallpaper);
      }
    }
    if (shareEnabled) {
      MenuItem itemShare = menu.add(0,
        R.id.share,
        0,
        R.string.options_menu_share);
      if (itemShare != null) {
        itemShare.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        itemShare.setIcon(R.drawable.ic_share_black_24dp);
      }
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case R.id.set_as_wallpaper:
        ensureStoragePermission();
        return true;
      case R.id.share:
        Intent shareChooser = createShareChooser(this.pager.getCurrentItem());
        if (shareChooser != null) {
          startActivity(shareChooser);
        }
        return true;
      case R.id.captions:
        // toggle captions and refresh
        captionsShown = !captionsShown;
        final int selection = this.pager.getCurrentItem();
        // Only the visible page animates its change.
        refreshFragmentCaptions(selection, captionsShown, true);

        // make sure everything is up to date
        final int count = pagerAdapter.getCount();
        // The other recorded pages switch without animation; entries whose weak reference was
        // cleared or collected yield null and are skipped.
        for (int i = 0; i < count; ++i) {
            Fragment fragment = null;
            WeakReference<Fragment> reference = pagerAdapter.fragments.get(i);
            if (reference != null) {
              fragment = reference.get();
            }
            PhotoViewerFragment viewer = (PhotoViewerFragment) fragment;
            if (i != selection && viewer != null) {
              viewer.setCaptionsShown(captionsShown, false);
            }
        }
        return true;
      default:
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    // Only the storage request (code 2) is handled here; all other codes go to the base class.
    if (requestCode != 2) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      return;
    }
    // An empty result array, such as after an interrupted request, or a denial leaves the
    // wallpaper unchanged with no message.
    if (grantResults.length > 0 &&
        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      // Uses the page shown when the result arrives, which may differ from the page shown when the
      // request started.
      setAsWallpaper(this.pager.getCurrentItem());
    }
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Reads the same key and default as onCreate, so both restore paths agree.
      captionsShown =savedInstanceState.getBoolean("CaptionState", true);
    }
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    if (savedInstanceState != null) {
      // The key "CaptionState" must match the reads in onCreate and onRestoreInstanceState.
      savedInstanceState.putBoolean("CaptionState", captionsShown);
    }
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.photo_main);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the receiver registered in onCreate.
    unregisterReceiver(wallpaperChangeReceiver);
  }

  /**
   * With the permission granted, sets the current page as wallpaper at once. Otherwise it either
   * shows a rationale dialog whose OK button triggers the request, or requests directly; in both
   * cases the answer arrives in onRequestPermissionsResult with code 2.
   */
  private void ensureStoragePermission() {
    storagePermissionRequest = 2;
    if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
        PackageManager.PERMISSION_GRANTED) {
      String explanation =
          getString(R.string.file_save_permission_request);
      if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                          Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        showPermissionRationale(explanation,
           new DialogInterface.OnClickListener() {
                /**
                 * This method will be invoked when a button in the dialog is clicked.
                 *
                 * @param dialog The dialog that received the click.
                 * @param which  The button that was clicked (ex.
                 *               {@link android.content.DialogInterface#BUTTON_POSITIVE})
                 */
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // Cancel shares this listener, so the button id decides; only the positive
                  // button requests the permission.
                  if (which == DialogInterface.BUTTON_POSITIVE ) {
                    ActivityCompat.requestPermissions(
                            Photogallery_1589056421_4748bf07ff_Content.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            storagePermissionRequest);
                  }
                }
            });
      } else {
        ActivityCompat.requestPermissions(this,
            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
            2);
      }
    } else {
      setAsWallpaper(pager.getCurrentItem());
    }
  }

  /**
   * Copies the asset's bytes in 8192-byte chunks until read returns -1; a 20000-byte asset is
   * written as 8192, 8192 and 3616 bytes. IOExceptions are printed and rethrown to the caller, and
   * the streams are closed in finally.
   */
  private static void copyAssetToFile(
      AssetFileDescriptor asset, File target)
          throws IOException {
    final byte[] chunk = new byte[8192];
    InputStream reader = null;
    OutputStream writer = null;
    try {
      reader = new BufferedInputStream(asset.createInputStream());
      writer = new BufferedOutputStream(new FileOutputStream(target));
      int flushed = 0;
      while (true) {
        flushed = reader.read(chunk);
        if (-1 == flushed) {
          break;
        }
        writer.write(chunk, 0, flushed);
      }
    } catch (IOException exception) {
      exception.printStackTrace();
      throw exception;
    } finally {
      try {
        if (reader != null) {
          reader.close();
        }
        if (writer != null) {
          writer.close();
        }
      } catch (IOException exception) {
        exception.printStackTrace();
        throw exception;
      }
    }
  }

  /**
   * Finds the MediaStore image row whose DATA column equals the file's absolute path and returns
   * content URI plus row id. When no row matches but the file exists, it inserts a new row and
   * returns that URI; otherwise it returns null. The cursor is closed on both branches.
   */
  private static Uri getMediaStoreUri(Context context, File target) {
    Uri mediaStoreUri = null;
    String path = target.getAbsolutePath();
    final ContentResolver cr = context.getContentResolver();
    final Cursor cursor = cr.query(
                      MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
                      new String[] {MediaStore.Images.ImageColumns._ID}, 
                      MediaStore.Images.ImageColumns.DATA + "=? ",
                      new String[] {path},
                      null);
    if (cursor != null && cursor.moveToFirst()) {
      final int id = cursor.getInt(cursor.getColumnIndex(
                                          MediaStore.MediaColumns._ID));
      final Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      mediaStoreUri =
          Uri.withAppendedPath(baseUri, String.valueOf(id));
    } else if (target.exists()) {
      final ContentValues values = new ContentValues();
      values.put(MediaStore.Images.ImageColumns.DATA, path);
      mediaStoreUri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                values);
    }
    if (cursor != null) {
      cursor.close();
    }
    return mediaStoreUri;
  }

  private static String uniqueFileUrl(final String folder, 
                                      final String prefix, 
                                      final String postfix) {
    int count = 0;
    File file = new File(folder, prefix + postfix);
    while (file.exists()) {
      ++count;
      file = new File(folder, prefix + count + postfix);
    }
    return "file://" + folder + File.separator + file.getName();
  }

  /**
   * Copies the page's asset into the "All software" folder under the public pictures directory
   * with a unique name, asks the media scanner to index it, and returns the file URI. The URI is
   * returned even when the copy throws, because the exception is only printed.
   */
  private Uri exportPhotoToPictures(int index, boolean forWallpaper) {
    String asset = getPhotoAssetPath(index);
    if (asset == "") {
      return null;
    }
    Uri source = Uri.parse(asset);
    if (source == null) {
      return null;
    }

    String prefix = source.getLastPathSegment();
    String postfix = prefix.substring(prefix.lastIndexOf("."));
    // For wallpaper exports the base name becomes "wallpaper" and keeps the asset's extension, so
    // sunset.png is saved as wallpaper.png, or wallpaper1.png if that name is taken.
    if (forWallpaper) {
      if (prefix == null || "".equals(prefix)) {
        postfix = ".jpg";
        prefix = "wallpaper";
      } else {
        postfix = prefix.substring(prefix.lastIndexOf("."));
        prefix = "wallpaper";
      }
    } else {
      if (prefix == null || "".equals(prefix)) {
        postfix = ".jpg";
        prefix = "image";
      }
    }

    File target = null;
    File folder;
    // From FROYO on, the public pictures directory comes from the platform; older releases build a
    // Pictures path under external storage root, and both end in the same subfolder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
        folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), 
              File.separator + "All software");
    } else {
        folder = new File(Environment.getExternalStorageDirectory() +
              File.separator +
              "Pictures" +
              File.separator +
              "All software");
    }
    if (!folder.exists()) {
        folder.mkdirs();
    }
    final String folderPath = folder.getAbsolutePath();

    String targetUrl = folderPath == null ? null : 
                       uniqueFileUrl(folderPath, prefix, postfix);
    Uri targetUri = targetUrl == null ? null : 
                    Uri.parse(targetUrl);
    if (targetUri != null) {
      target = new File(targetUri.getPath());
    }
    if (target != null) {
      AssetFileDescriptor afd = null;
      try {
        afd = getResources().getAssets().openFd(asset);
        copyAssetToFile(afd, target);
        // The scan broadcast lets the copied file appear in MediaStore, which getMediaStoreUri
        // later looks up by path.
        this.sendBroadcast(
            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, targetUri));
      } catch (IOException exception) {
        exception.printStackTrace();
      }
    }

    return targetUri;
  }

  /**
   * Both buttons get the same listener, which tells them apart by the which argument.
   */
  private void showPermissionRationale(String text, 
                                       DialogInterface.OnClickListener listener) {
    new AlertDialog.Builder(this)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel, listener)
            .create()
            .show();
  }

  /**
   * Copies the asset into the app's internal files directory under the current time in
   * milliseconds plus the asset extension, e.g. a .png asset becomes <millis>.png. The file is
   * exposed through a provider URI with the package name + ".provider" authority and a read grant;
   * any exception or an empty asset path yields null.
   */
  private Intent createShareIntent(int index) {
    if (!shareEnabled) {
      return null;
    }
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType("image/*");
    String assetPath = getPhotoAssetPath(index);
    if (assetPath != "") {
      String extension = assetPath.substring(assetPath.lastIndexOf("."));
      String shareFileName = System.currentTimeMillis() + extension;
      File shareFile = new File(getFilesDir(), shareFileName);
      try {
        InputStream input = getAssets().open(assetPath);
        byte[] buffer = new byte[1024];
        int len;
        FileOutputStream outPut = new FileOutputStream(shareFile);
        while ((len = input.read(buffer, 0, buffer.length)) > 0) {
          outPut.write(buffer, 0, len);
        }
        outPut.close();
        input.close();
        Uri imgPathUri = FileProviderWrapper
                  .getUriForFile(getApplicationContext(), 
                     getPackageName() + ".provider", 
                     shareFile);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, imgPathUri);
      } catch (Exception e) {
        return null;
      }
    } else {
      return null;
    }
    return share;
  }

  /**
   * Wraps the share intent in a titled chooser; a null intent passes through, so callers must
   * check for null before starting it.
   */
  private Intent createShareChooser(int index) {
    if (!shareEnabled) {
      return null;
    }
    Intent share = createShareIntent(index);
    if (share != null) {
      share = Intent.createChooser(share, 
                      getString(R.string.share_using));
    }
    return share;
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {
    // nothing to do
  }

  @Override
  public void onPageScrolled(int scrollIndex, 
                             float positionOffset,
                             int positionOffsetPixels) {
    // Ensures that neighbors always have the same caption state.
    refreshFragmentCaptions(scrollIndex, captionsShown, false);
    refreshFragmentCaptions(scrollIndex + 1, captionsShown, false);
  }

  @Override
  public void onPageSelected(int position) {
    pager.d = null;
    // The newly selected page is synced without animation in case it was built before the last
    // toggle.
    refreshFragmentCaptions(position, captionsShown, false);
  }

  /**
   * Joins the gallery asset folder with the file name at that position; positions outside the
   * array give "", which every caller treats as no photo.
   */
  private String getPhotoAssetPath(int position) {
    String[] assetFiles = getResources()
        .getStringArray(R.array.Photogallery_1589056421_4748bf07ff_photo_files);
    if ((position >= 0) && (position < assetFiles.length) &&
        assetFiles[position] != "") {
      return "Photogallery_1589056421_4748bf07ff/gallery_1" + 
             "/" + 
             assetFiles[position];
    }
    return "";
  }
  /**
   * On releases before GINGERBREAD, or when WallpaperCompat prefers it, hands off to the attach
   * chooser. Otherwise it streams the asset to WallpaperManager; success is reported by
   * WallpaperSetReceiver, while an IOException clears wallpaperPending and shows a failure toast.
   */
  private void setAsWallpaper(int index) {
    if (!wallpaperEnabled) {
      return;
    }
    if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) ||
        WallpaperCompat.prefersAttachIntent()) {
      attachAsWallpaper(index);
      return;
    }

    String asset = getPhotoAssetPath(index);
    if (asset != "") {
      try {
        wallpaperPending = true;
        InputStream is = getResources().getAssets().open(asset);
        WallpaperManager manager = WallpaperManager.getInstance(this);
        try {
          manager.setStream(is);
        } finally {
          is.close();
        }
      } catch (IOException exception) {
        wallpaperPending = false;
        Toast.makeText(this, 
          R.string.failed_to_set_wallpaper,
          Toast.LENGTH_LONG).show(); 
      }
    }    
  }

  /**
   * Exports the photo, resolves its MediaStore URI and offers it through an ACTION_ATTACH_DATA
   * chooser with read and write grants. If no activity can take it, it opens WallpaperCompat's
   * fallback screen when available, or else writes the asset to WallpaperManager directly. When no
   * MediaStore URI is found, nothing is shown.
   */
  private void attachAsWallpaper(int index) {
    if (!wallpaperEnabled) {
      return;
    }

    String asset = getPhotoAssetPath(index);
    if (asset != "") {
      // wallpaperEnabled is always true here because of the guard above, so the export uses the
      // "wallpaper" file name.
      final Uri photoReference = exportPhotoToPictures(
                                   index, 
                                   wallpaperEnabled);
      final File photoTarget = new File(photoReference.getPath());
      final Uri mediaStoreUri = getMediaStoreUri(this, photoTarget);
      if (mediaStoreUri != null) { // photo scanned?
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(mediaStoreUri, "image/*");
        intent.putExtra("mimeType", "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, 
                                getString(R.string.set_as_chooser_title));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
          startActivity(chooser);
        } catch (ActivityNotFoundException e) {
          if (WallpaperCompat.hasFallbackScreen()) {
            WallpaperCompat.openFallbackScreen(this);
            return;
          }
          // no app can take the photo: set it directly
          try {
            if (asset != "") {
              try {
                wallpaperPending = true;
                InputStream is = getResources().getAssets().open(asset);
                try {
                  WallpaperManager.getInstance(this).setStream(is);
                } finally {
                  is.close();
                }
              } catch (IOException exception) {
                wallpaperPending = false;
                Toast.makeText(this,
                  R.string.failed_to_set_wallpaper,
                  Toast.LENGTH_LONG).show();
              }
            }
          } catch (NullPointerException exception) {
            // ignored
          }
        }
      }
    }
  }

  /**
   * A state pager adapter, so pages far from the current one are destroyed and rebuilt on demand.
   * Its count is the length of the photo file array, and the fragments map holds weak references
   * by position so the activity can reach live pages without keeping them in memory.
   */
  public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
      Map<Integer, WeakReference<Fragment>> fragments = new HashMap<>();
      
      public PhotoPagerAdapter(FragmentManager fm) {
          super(fm);
      }

      @Override public int getCount() {
        return getResources()
            .getStringArray(R.array.Photogallery_1589056421_4748bf07ff_photo_files).length;
      }

      /**
       * The position indexes the file, title and caption arrays together, so the title and caption
       * arrays need at least as many entries as the file array.
       */
      @Override public Fragment getItem(int position) {
        Fragment fragment = null;
        Resources resources = getResources();
        if (resources != null) {
          String[] files = resources
            .getStringArray(R.array.Photogallery_1589056421_4748bf07ff_photo_files);
          String[] titles = resources
            .getStringArray(R.array.Photogallery_1589056421_4748bf07ff_photo_titles);
          String[] quotes = resources
            .getStringArray(R.array.Photogallery_1589056421_4748bf07ff_photo_captions);
          if (files != null && titles != null && quotes != null) {
            fragment = PhotoViewerFragment.newInstance("Photogallery_1589056421_4748bf07ff" +
                          "/" + "gallery_1" + "/" + 
                          files[position], 
                          titles[position], 
                          quotes[position], 
                          captionsShown,
                          photoSettings);
          }
        }
        return fragment;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
          Object fragmentObject = super.instantiateItem(container, position);
          if (fragmentObject != null) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) fragmentObject;
            // Any earlier reference at this position is cleared before the new fragment is
            // recorded, so each position maps to the latest instance.
            WeakReference<Fragment> rf = fragments.get(position);
            if (rf != null) {
              rf.clear();
            }
            fragments.put(position, new WeakReference<Fragment>(fragment));
          }
          return fragmentObject;
      }

      @Override
      public void destroyItem(ViewGroup container,
                              int position,
                              Object object) {
          super.destroyItem(container, position, object);
          // The entry stays in the map with a cleared reference; readers get null from it and skip
          // it.
          WeakReference<Fragment> rf = fragments.get(position);
          if (rf != null) {
            rf.clear();
          }
      }
  }

  /**
   * Receives ACTION_WALLPAPER_CHANGED broadcasts and shows the success toast only while a write
   * from this activity is pending, then clears the flag so later changes made elsewhere show no
   * toast.
   */
  final class WallpaperSetReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
      if (wallpaperPending) {
        Toast.makeText(context,
          R.string.wallpaper_set_successfully,
          Toast.LENGTH_LONG).show();
        wallpaperPending = false;
      }
    }
  }
}
