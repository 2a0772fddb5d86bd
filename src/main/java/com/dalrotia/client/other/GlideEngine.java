/*
 * Wraps Glide behind one shared, stateless instance so that screens load list images the same way.
 */
package com.dalrotia.client.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.blankj.utilcode.util.SizeUtils;

/**
 * The app's one image loader.
 */
public class GlideEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    /** Loads url into imageView, cropped to fill it, with corners of radius dp (0: square corners). */
    public void loadRoundedPhoto(Context context, String url, ImageView imageView, int radius) {
        // Glide.with ties the load to the context's lifecycle, so the load stops when that screen
        // goes away.
        Glide.with(context)
                .load(url)
                .transform(radius > 0
                        ? new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius)))
                        : new CenterCrop())
                .into(imageView);
    }
}
