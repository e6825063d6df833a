// Stand-in for guardanis imageloader's ImageRequest: hands the load on to universal-image-loader.
package com.guardanis.imageloader;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageRequest {

    private final ImageView targetView;
    private String targetUrl;

    private ImageRequest(ImageView targetView) {
        this.targetView = targetView;
    }

    public static ImageRequest create(ImageView targetView) {
        return new ImageRequest(targetView);
    }

    public ImageRequest setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    /** Returns at once; the image is set into the view when it has loaded. */
    public void execute() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(targetView.getContext().getApplicationContext()));
        }
        imageLoader.displayImage(targetUrl, targetView);
    }
}
