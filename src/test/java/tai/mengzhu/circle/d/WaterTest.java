/*
 * Checks the tone screen under Robolectric. A tap starts a SineWaveThread at 300 Hz, moving the
 * seek bar replaces it with a new thread at the new pitch, and a second tap or destroying the
 * screen ends the thread. A separate test pins the sine generator's exact bytes, and two helpers
 * find the live tone thread and measure the pitch in its buffer.
 */
package tai.mengzhu.circle.d;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;
import android.widget.TextView;

import com.uygni.lizus.oquh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tai.mengzhu.circle.activty.WaterActivity;

@RunWith(RobolectricTestRunner.class)
public class WaterTest {

    @Test
    public void toneStartsFollowsTheSeekBarAndStops() throws Exception {
        ActivityController<WaterActivity> screen = Robolectric.buildActivity(WaterActivity.class).setup();
        TextView startBtn = screen.get().findViewById(R.id.startBtn);
        TextView curRate = screen.get().findViewById(R.id.curRate);

        startBtn.performClick();
        assertEquals("停止", startBtn.getText().toString());
        SineWaveThread first = playing();
        assertEquals(300, first.frequency);
        // The pitch is measured from the written samples rather than read from the field, with 3
        // Hz of slack because only whole cycles are counted.
        assertEquals(300, heardHz(first), 3);

        SeekBar seekBar = screen.get().findViewById(R.id.seekBar);
        // Progress 50 must show 1100 and end the first thread within two seconds, with a second
        // thread started rather than the first retuned.
        seekBar.setProgress(50);
        assertEquals("1100", curRate.getText().toString());
        first.join(2000);
        assertFalse(first.isAlive());
        SineWaveThread second = playing();
        assertNotSame(first, second);
        assertEquals(1100, second.frequency);

        shadowOf(getMainLooper()).idle();
        startBtn.performClick();
        assertEquals("开始清理", startBtn.getText().toString());
        assertFalse(SineWaveThread.isPlaying);
        second.join(2000);
        assertFalse(second.isAlive());

        shadowOf(getMainLooper()).idle();
        startBtn.performClick();
        SineWaveThread third = playing();
        // Tearing the screen down while a tone plays must also end its thread.
        screen.pause().stop().destroy();
        third.join(2000);
        assertFalse(third.isAlive());
    }

    @Test
    public void sineStartsMidwayPeaksAtHalfAndWrapsEachCycle() {
        byte[] wave = SineWaveGenerator.generateSine(new byte[8], 4, 8);
        // With these arguments the bytes repeat every four, so the second half must equal the
        // first.
        assertArrayEquals(new byte[]{127, 0, 126, -3, 127, 0, 126, -3}, wave);
    }

    /**
     * The tone on each channel: the cycles in one write, over the time that write plays.
     */
    private static double heardHz(SineWaveThread tone) {
        int cycles = 0;
        // Counts each fall of the unsigned sample from 64 or above to below 64 as one cycle.
        for (int i = 1; i < tone.bufferSize; i++) {
            if ((tone.waveBuffer[i] & 0xFF) < 64 && (tone.waveBuffer[i - 1] & 0xFF) >= 64) {
                cycles++;
            }
        }
        double frames = (double) tone.bufferSize / tone.audioTrack.getChannelCount();
        // Frequency is cycles over seconds: with 4410 bytes, two channels and 44100 Hz, 2205
        // frames last 0.05 s, so 15 cycles give 300 Hz.
        return cycles * tone.audioTrack.getSampleRate() / frames;
    }

    private static SineWaveThread playing() {
        assertTrue(SineWaveThread.isPlaying);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Scans every live thread for a tone thread that has already made its audio track.
            if (thread instanceof SineWaveThread && thread.isAlive() && ((SineWaveThread) thread).audioTrack != null) {
                return (SineWaveThread) thread;
            }
        }
        throw new AssertionError("no tone is playing");
    }
}
