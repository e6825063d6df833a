// Stand-in for guardanis imageloader's ImageRequest: hands the load on to universal-image-loader.
package com.guardanis.imageloader;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageRequest<V extends ImageView> {

    private final V targetView;
    private String targetUrl;

    private ImageRequest(V targetView) {
        this.targetView = targetView;
    }

    public static <V extends ImageView> ImageRequest<V> create(V targetView) {
        return new ImageRequest<>(targetView);
    }

    public ImageRequest<V> setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    /** Returns at once; the image is set into the view when it has loaded. */
    public ImageRequest<V> execute() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(targetView.getContext().getApplicationContext()));
        }
        imageLoader.displayImage(targetUrl, targetView);
        return this;
    }
}
