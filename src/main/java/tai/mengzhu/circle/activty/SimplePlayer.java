/*
 * start puts a display name and a file path into the intent as "name" and "path". initView reads
 * them back under the same keys for the top bar title and the VideoView source. Playback starts at
 * once, with standard media controls, and the top bar's back button finishes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uygni.lizus.oquh.R;

import tai.mengzhu.circle.ad.BaseActivity;

/**
 * Plays the video file at a path, titled with its name.
 */
public class SimplePlayer extends BaseActivity {

    /**
     * Either extra may be null. The keys must match the getStringExtra calls in initView.
     */
    public static void start(Context context, String name, String path) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("name", name);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }
}
