/*
 * Static helpers that pass image display, and one disk-cache path lookup, to the shared Universal
 * Image Loader singleton. The short overloads all lead to display with three arguments. That
 * method builds options that cache in memory and on disk with exact scaling, and it uses one
 * drawable for the loading, failure and empty-URL states. The listener and custom-options
 * overloads call the loader directly with their own options.
 */
package com.cyraren.utils;

import android.widget.ImageView;

import net.dravator.d1040.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class ImageLoaderUtil {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private ImageLoaderUtil() {
    }

    public static void displayImage(ImageView imageView, String imageUrl, int loadingImgRes){
        display(imageView,imageUrl,loadingImgRes);
    }
    public static void display(ImageView imageView, String imageUrl) {
        // When the caller gives no placeholder, R.drawable.news_list_bg is shown while loading, on
        // failure and for an empty URL.
        display(imageView,imageUrl, R.drawable.news_list_bg);
    }

    public static void display(ImageView imageView, String imageUrl, int loadingImgRes) {
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(loadingImgRes)
            .showImageOnFail(loadingImgRes).showImageOnLoading(loadingImgRes).cacheInMemory(true)
            .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build();

       ImageLoader.getInstance().displayImage(imageUrl,imageView,options);
    }

    /**
     * 加载图片
     */
    public static void displayImage(ImageView imageView, String imageUrl){
        display(imageView,imageUrl);
    }


    /**
     * 加载图片
     */
    public static void displayImage(ImageView imageView, String imageUrl,
                                    ImageLoadingListener imageLoadingListener,
                                    ImageLoadingProgressListener imageLoadingProgressListener){
        // Unlike display, this sets no placeholder drawable. The two listeners receive the
        // loader's completion and progress callbacks.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY).build();
        ImageLoader.getInstance().displayImage(imageUrl,imageView,options,imageLoadingListener,imageLoadingProgressListener);
    }

    /**
     * 加载图片
     */
    public static void displayImage(ImageView imageView, String imageUrl,
                                    DisplayImageOptions options){
        // The ImageViewAware wrapper is handed to the loader along with the caller's options, so
        // every caching and placeholder choice comes from those options.
        ImageViewAware imageViewAware = new ImageViewAware(imageView);
        ImageLoader.getInstance().displayImage(imageUrl,imageViewAware,options);
    }

    public static String getFileCachePath(String imageUrl){
        // The path comes from the loader's disk-cache entry for this URL. The display methods
        // above turn on cacheOnDisk, so the images they load are written to that cache.
        return ImageLoader.getInstance().getDiskCache().get(imageUrl).getAbsolutePath();
    }

}
