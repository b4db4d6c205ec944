package tai.mengzhu.circle.d;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * @brief PCM播放线程
 */
public class SineWaveThread extends Thread {

    // Nulled by stopPlaying on the UI thread while the play thread reads it.
    volatile AudioTrack audioTrack;

    int frequency;
    int samplesPerCycle;
    int bufferSize;
    byte[] waveBuffer;      // 当前要播放的音频数据

    /**
     * Static, so stopping any instance ends the write loop of every running instance.
     */
    public static boolean isPlaying = false;              // 是否开始播放声音

    public SineWaveThread(int frequencyInHz) {
        if (frequencyInHz > 0) {
            frequency = frequencyInHz;
            // Integer division: 1000 Hz gives 44 samples per cycle; above 44100 Hz this becomes 0.
            samplesPerCycle = 44100 / frequencyInHz;
            // Product is slightly under one second of samples, e.g. 44 × 1000 = 44000, which fits
            // the 44100-byte buffer.
            bufferSize = samplesPerCycle * frequency;
            waveBuffer = new byte[44100];
            // 创建播放对象
            audioTrack = new AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    44100,
                    AudioFormat.CHANNEL_CONFIGURATION_MONO,
                    AudioFormat.ENCODING_PCM_8BIT,
                    bufferSize,
                    AudioTrack.MODE_STREAM);
            // Set before run starts so the write loop enters at once.
            isPlaying = true;
            // 生成波形数据
            waveBuffer = SineWaveGenerator.generateSine(waveBuffer, samplesPerCycle, bufferSize);
        }
    }

    private synchronized void releaseTrack() {
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }

    public void setChannelVolume(boolean leftOn, boolean rightOn) {
        if (audioTrack != null) {
            // A true flag gives full volume on that side and false silences it.
            audioTrack.setStereoVolume(leftOn ? 1.0f : 0.0f, rightOn ? 1.0f : 0.0f);
        }
    }

    public void stopPlaying() {
        // Cleared before release so the loop stops asking to write to a released track.
        isPlaying = false;
        releaseTrack();
    }

    @Override
    public void run() {
        super.run();
        // Locked so the track can't be released between the check and play.
        synchronized (this) {
            if (audioTrack != null) {
                audioTrack.play();
            }
        }
        while (isPlaying) {
            // Read once, as stopPlaying may null the field at any moment; a write to a track
            // released meanwhile only returns an error code.
            AudioTrack track = audioTrack;
            if (track == null) {
                break;
            }
            // Blocks in stream mode until the data is queued, which paces the loop.
            track.write(waveBuffer, 0, bufferSize);
        }
    }
}
