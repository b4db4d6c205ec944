/*
 * Plays a sine tone whose frequency follows the seek bar, started and stopped by startBtn.
 * toggleClean flips running and either starts a tone or stops the current SineWaveThread. While
 * running, each seek bar change stops that thread and starts a new one at the new frequency.
 * toneThread holds at most one live tone, and onDestroy stops it.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uygni.lizus.oquh.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.d.SineWaveThread;

public class WaterActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.seekBar)
    SeekBar seekBar;

    @BindView(R.id.curRate)
    TextView curRate;

    @BindView(R.id.startBtn)
    TextView startBtn;

    /**
     * Seek bar position used for the frequency; 10 gives 100 + 10*20 = 300 until the bar first
     * reports a change.
     */
    private int progress = 10;

    private SineWaveThread toneThread;

    /**
     * True while a tone should play; the seek bar listener uses it to decide whether to restart.
     */
    private boolean running;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initView() {
        topBar.setTitle("清灰");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                WaterActivity.this.progress = progress;
                updateRateText();
                if (running) {
                    // Restarts rather than retunes: startTone stops the old thread before creating
                    // one at the new frequency.
                    startTone(true, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @OnClick(R.id.startBtn)
    public void onClick(View v) {
        toggleClean();
    }

    protected void toggleClean() {
        running = !running;
        if (running) {
            startTone(true, true);
            startBtn.setText("停止");
        } else {
            if (toneThread != null) {
                toneThread.stopPlaying();
                toneThread = null;
            }
            startBtn.setText("开始清理");
        }
    }

    /**
     * Stops any earlier thread first so that two tones never overlap, then builds one at 100 +
     * progress*20; for example, progress 50 gives 1100. Every caller passes true for both
     * channels.
     */
    private void startTone(boolean onLeft, boolean onRight) {
        if (toneThread != null) {
            toneThread.stopPlaying();
            toneThread = null;
        }
        int base = 100;
        int freq = base + progress * 20;
        toneThread = new SineWaveThread(freq);
        toneThread.setChannelVolume(onLeft, onRight);
        toneThread.start();
    }

    private void updateRateText() {
        int base = 100;
        // Same formula as startTone; keep them in step or the label will show a different
        // frequency from the one played.
        int freq = base + progress * 20;
        curRate.setText("" + freq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a tone that is still playing when the screen closes.
        if (toneThread != null) {
            toneThread.stopPlaying();
            toneThread = null;
        }
    }
}
