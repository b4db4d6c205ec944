/*
 * Loads a text file from the app's assets into one String through App's AssetManager.
 */
package tai.mengzhu.circle.d;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tai.mengzhu.circle.App;

/**
 * 类说明：读取asset下的内容
 */
public class AssetReader {
    public static String readAssetText(String fileName){
        StringBuffer sb = new StringBuffer();
        try (InputStreamReader isr = new InputStreamReader(App.getInstance().getAssets().open(fileName));
             BufferedReader br = new BufferedReader(isr)) {
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips line breaks and none are added back, so "a\nb" becomes "ab".
                sb.append(line);
            }
        } catch (Exception e) {
            // On failure the text read so far, possibly empty, is returned instead of an error.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
