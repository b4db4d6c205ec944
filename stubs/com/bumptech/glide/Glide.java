package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

/**
 * Stand-in for Glide: loads a drawable resource id or a local image file into an ImageView. The
 * placeholder shows first; the error image replaces what can't be loaded, web addresses
 * included, as nothing is fetched here.
 */
public class Glide {
    private final Context context;
    private Object model;
    private int placeholderId;
    private int errorId;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(Object model) {
        this.model = model;
        return this;
    }

    public Glide placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public Glide error(int resId) {
        errorId = resId;
        return this;
    }

    /**
     * Loads at once on this thread; Glide completes loads after into returns.
     */
    public void into(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        if (model instanceof Integer) {
            view.setImageDrawable(context.getDrawable((Integer) model));
            return;
        }
        Bitmap bitmap = model instanceof String && new File((String) model).isFile()
                ? BitmapFactory.decodeFile((String) model) : null;
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (errorId != 0) {
            view.setImageResource(errorId);
        }
    }
}
