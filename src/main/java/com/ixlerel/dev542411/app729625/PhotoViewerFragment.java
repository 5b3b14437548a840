/*
 * Page state lives entirely in the arguments Bundle that newInstance builds. onCreateView reads
 * the asset path, texts, caption flag and settings from it, and setCaptionsShown writes the flag
 * back there, so a recreated view or fragment shows the last state. showCaptions is the one place
 * that toggles the title and caption views.
 */
package com.ixlerel.dev542411.app729625;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page of the photo viewer: the asset's image with its title and caption. A long press on the
 * photo opens the screen's context menu.
 */
public final class PhotoViewerFragment extends Fragment {
    private static final String ASSET_PATH = "assetPath";
    private static final String TITLE = "title";
    private static final String CAPTION = "caption";
    private static final String CAPTIONS_SHOWN = "captionsShown";
    private static final String SETTINGS = "settings";

    public static PhotoViewerFragment newInstance(String assetPath, String title, String caption,
                                                  boolean captionsShown, PhotoSettings settings) {
        Bundle arguments = new Bundle();
        arguments.putString(ASSET_PATH, assetPath);
        arguments.putString(TITLE, title);
        arguments.putString(CAPTION, caption);
        arguments.putBoolean(CAPTIONS_SHOWN, captionsShown);
        arguments.putSerializable(SETTINGS, settings);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.photo_viewer, container, false);
        ImageView photo = (ImageView) view.findViewById(R.id.photo);
        try {
            InputStream input = getActivity().getAssets().open(getArguments().getString(ASSET_PATH));
            try {
                // An asset that opens but does not decode gives a null bitmap, which leaves the
                // photo empty, as the IOException path does.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                photo.setImageBitmap(bitmap);
            } finally {
                // Closed in finally, so a decode failure does not leak the stream.
                input.close();
            }
        } catch (IOException e) {
            photo.setImageDrawable(null);
        }
        // The fragment's default onCreateContextMenu passes the menu on to the host activity,
        // which builds it.
        registerForContextMenu(photo);
        ((TextView) view.findViewById(R.id.photoTitle)).setText(getArguments().getString(TITLE));
        ((TextView) view.findViewById(R.id.photoCaption)).setText(getArguments().getString(CAPTION));
        // No fade on first layout; the page simply appears in the stored state.
        showCaptions(view, getArguments().getBoolean(CAPTIONS_SHOWN), false);
        return view;
    }

    /**
     * Shows or hides the title and caption, fading them when asked; a page without a view yet
     * takes the state when it makes one.
     */
    public final void setCaptionsShown(boolean shown, boolean animate) {
        // Stored first, so a page whose view is not made yet, or is made again, picks the state up
        // in onCreateView.
        getArguments().putBoolean(CAPTIONS_SHOWN, shown);
        if (getView() != null) {
            showCaptions(getView(), shown, animate);
        }
    }

    private void showCaptions(View view, boolean shown, boolean animate) {
        PhotoSettings settings = (PhotoSettings) getArguments().getSerializable(SETTINGS);
        for (int id : new int[] {R.id.photoTitle, R.id.photoCaption}) {
            View caption = view.findViewById(id);
            // The fade-in runs alpha 0 to 1 and the fade-out 1 to 0 over captionFadeMillis.
            // Visibility is set right after, and a parent keeps drawing a child whose animation is
            // still running, so the fade-out still shows.
            if (animate) {
                AlphaAnimation fade = shown ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
                fade.setDuration(settings.captionFadeMillis);
                caption.startAnimation(fade);
            }
            caption.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
