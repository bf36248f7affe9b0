/*
 * Static helpers that load images from a URL string into an ImageView or a SimpleTarget through
 * Glide. They choose the disk-cache strategy with getCacheStrategy, except in loadRoundedCorners,
 * which turns disk caching off. The Activity overloads first call canLoadFor, which skips the load
 * for a destroyed activity when called on the main thread. The loadRoundedCorners and loadBitmap
 * helpers bind their loads to the application context.
 */
package com.calneza.lib.common.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 *
 * 具体的图片加载的实现
 *
 */
public class ImageLoader {
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Defaults to caching both source and transformed data, and caches only the source data for URLs
   * ending in ".gif". For example, "a/b.gif" gives DATA, while "a/b.GIF" and "a/b.gif?w=1" give
   * ALL, because endsWith is case-sensitive and matches the end of the whole string; null gives
   * ALL.
   */
  public static DiskCacheStrategy getCacheStrategy(String imageUrl) {
    DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
    // 若是gif则改为只缓存原始数据
    if (imageUrl != null && imageUrl.endsWith(".gif")) {
      cacheStrategy = DiskCacheStrategy.DATA;
    }
    return cacheStrategy;
  }

  public static void loadRoundedCorners(Context context, String imageUrl, SimpleTarget<Bitmap> target) {
    getCacheStrategy(imageUrl);
    // Disk caching is turned off here, so each load of this rounded bitmap goes back to its
    // source.
    RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(new RoundedCornersTransformation(context, 100, 0));
    Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).apply(options).into(target);
  }

  public static void loadImage(final Activity activity, ImageView view, final String imageUrl) {
    // Returns without loading when the activity has already been destroyed.
    if (!canLoadFor(activity)) return;
    DiskCacheStrategy cacheStrategy = getCacheStrategy(imageUrl);

    Glide.with(activity)
            .load(imageUrl)
            .apply(new RequestOptions().diskCacheStrategy(cacheStrategy))
            .into(view);
  }
  public static void loadImageWithPlaceholder(final Activity activity, ImageView view, final String imageUrl, int placeholderResId) {
    if (!canLoadFor(activity)) return;
    DiskCacheStrategy cacheStrategy = getCacheStrategy(imageUrl);

    // The same resource is used as both placeholder and error image, so a failed load keeps
    // showing the placeholder.
    Glide.with(activity)
            .load(imageUrl)
            .apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId).diskCacheStrategy(cacheStrategy))
            .into(view);
  }

  public static void loadBitmap(Context context, String imageUrl, SimpleTarget target) {
    DiskCacheStrategy cacheStrategy = getCacheStrategy(imageUrl);
    // With the application context, the load is not stopped when a particular screen goes away.
    Glide.with(context.getApplicationContext())
            .asBitmap()
            .load(imageUrl)
            .apply(new RequestOptions().diskCacheStrategy(cacheStrategy))
            .into(target);
  }


  public static void loadImageWithPlaceholder(Context context, ImageView view, String imageUrl, int placeholderResId) {
    DiskCacheStrategy cacheStrategy = getCacheStrategy(imageUrl);
    // Unlike the Activity overload, no destroyed check is made here; the load is bound to whatever
    // context is passed.
    Glide.with(context)
            .load(imageUrl)
            .apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId).diskCacheStrategy(cacheStrategy))
            .into(view);
  }



  private static boolean canLoadFor(Activity activity) {
    // Off the main thread, the activity state is not checked and the load is allowed.
    if (isOnBackgroundThread()) return true; // 子线程下不检查activity的状态

    // isDestroyed exists only from API 17, so on older devices a destroyed activity passes this
    // check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
      Log.e("Glide", "You cannot start a load for a destroyed activity");
      return false;
    }

    return true;
  }

  /**
   * Checks if the main thread is being used.
   *
   * @return true if called on a background thread, false if called on the main thread
   */
  private static boolean isOnBackgroundThread() {
    return Looper.myLooper() != Looper.getMainLooper();
  }
}
