/*
 * Opens a full-screen image overlay from a thumbnail and loads the full image into it with
 * Universal Image Loader. The overlay, its image and its progress view become visible at once. The
 * thumbnail's picture fills in while the URL loads, and the progress view is hidden whether the
 * load succeeds or fails. Only the container's click listener closes the overlay; nothing else
 * hides it.
 */
package com.jalleza.webcontxt.extra;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalleza.webcontxt.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows an image full size in the screen's overlay (expanded_list_rltv). The thumbnail's drawable
 * shows until the URL has loaded; a tap on the overlay hides it again.
 */
public class TouchImageViewzoom {

    public static void zoomImageFromThumb(Activity activity, View thumbView, String url,
                                          final RelativeLayout container, ImageView expandedImage) {
        // The container must hold a view with id expanded_image_progress, or the visibility calls
        // below throw NullPointerException.
        final View progress = container.findViewById(R.id.expanded_image_progress);
        // If the thumbnail is not an ImageView, the expanded view keeps whatever it showed before.
        if (thumbView instanceof ImageView) {
            expandedImage.setImageDrawable(((ImageView) thumbView).getDrawable());
        }
        container.setVisibility(View.VISIBLE);
        expandedImage.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.setVisibility(View.GONE);
            }
        });

        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, and it is configured here only if no earlier
        // caller has done so.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        imageLoader.displayImage(url, expandedImage, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                progress.setVisibility(View.GONE);
            }
        });
    }
}
