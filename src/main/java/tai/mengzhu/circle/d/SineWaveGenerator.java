/*
 * Fills a byte buffer with one sine wave per samplesPerCycle samples as 8-bit unsigned levels;
 * samplesPerCycle must be non-zero and buf at least bufferSize long.
 */
package tai.mengzhu.circle.d;

/**
 * @brief 正弦波产生器
 */
public class SineWaveGenerator {

    /**
     * 产生正弦波数据
     * @param samplesPerCycle   // 1个周期采样数
     * @param bufferSize        // 缓存大小
     */
    public static byte[] generateSine(byte[] buf, int samplesPerCycle, final int bufferSize) {
        for (int i = 0; i < bufferSize; i++) {
            double angle =  i % samplesPerCycle * 1.0 / samplesPerCycle * 6.283;        // 计算角度
            double val = 1.0 - Math.sin(angle);                                         // 计算正弦值
            // Example: with 100 samples per cycle and i=75, the angle is 4.712, sin is -1 and val
            // is 2, giving 254, which is stored as byte -2.
            byte value = (byte) (val * 127);                                            // 转换成0~254
            buf[i] = value;
        }
        return buf;
    }
}
