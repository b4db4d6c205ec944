package f.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Stand-in for an image-preview library's builder (shrunk name): shows the picture at a path on
 * a full-screen dialog that fades in and closes on a tap. There is no download button and no
 * drag to close here, so those two options change nothing.
 */
public class a {
    private Context context;
    private String path;
    private int fadeInMillis;

    public static a l() {
        return new a();
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a G(String path) {
        this.path = path;
        return this;
    }

    /**
     * Download button: none here.
     */
    public a H(boolean showDownloadButton) {
        return this;
    }

    /**
     * Drag to close: none here.
     */
    public a I(boolean enableDragClose) {
        return this;
    }

    public a J(int fadeInMillis) {
        this.fadeInMillis = fadeInMillis;
        return this;
    }

    public void K() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.show();
        image.setAlpha(0f);
        image.animate().alpha(1f).setDuration(fadeInMillis);
    }
}
