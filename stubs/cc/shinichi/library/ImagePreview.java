package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Stand-in for ImagePreview's builder: shows the picture at a path on
 * a full-screen dialog that zooms in and closes on a tap. There is no download button and no
 * drag to close here, so those two options change nothing.
 */
public class ImagePreview {
    private Context context;
    private String path;
    private int zoomTransitionDuration;

    public static ImagePreview getInstance() {
        return new ImagePreview();
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String path) {
        this.path = path;
        return this;
    }

    /**
     * Download button: none here.
     */
    public ImagePreview setShowDownButton(boolean showDownloadButton) {
        return this;
    }

    /**
     * Drag to close: none here.
     */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        this.zoomTransitionDuration = zoomTransitionDuration;
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.show();
        image.setScaleX(0.5f);
        image.setScaleY(0.5f);
        image.animate().scaleX(1f).scaleY(1f).setDuration(zoomTransitionDuration);
    }
}
