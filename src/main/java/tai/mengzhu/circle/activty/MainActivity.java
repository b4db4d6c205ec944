/*
 * BaseActivity sets the layout from getLayoutId before it calls initView, so every findViewById
 * here finds a view. Each button starts one tool screen, and the photo and video buttons share one
 * clearing screen that they tell apart by a number. Each list gets a new adapter, and tapping a
 * row opens a dialog with the item's title and the asset text at its path.
 */
package tai.mengzhu.circle.activty;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uygni.lizus.oquh.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.c.ZhixAdapter;
import tai.mengzhu.circle.c.ZhixMultiTypeAdapter;
import tai.mengzhu.circle.d.AssetReader;
import tai.mengzhu.circle.entity.ZhixModel;

/**
 * Home screen: the six tools, then the two article lists.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The number picks the kind of media. StartTest reads it back as the int extra "type": 1
        // for photos here, 2 for videos on the next line.
        findViewById(R.id.btn_photo).setOnClickListener(v -> PhotoOrVedioClearActivity.start(this, 1));
        findViewById(R.id.btn_video).setOnClickListener(v -> PhotoOrVedioClearActivity.start(this, 2));
        findViewById(R.id.btn_wechat).setOnClickListener(v -> LargeFileCleanupActivity.start(this));
        findViewById(R.id.btn_virus).setOnClickListener(v -> BdcsActivity.start(this));
        findViewById(R.id.btn_power).setOnClickListener(v -> PowerActivity.start(this));
        // The water screen has no start helper. It gets a plain intent with no extras, so its
        // "type" reads as the default -1.
        findViewById(R.id.btn_water).setOnClickListener(v -> startActivity(new Intent(this, WaterActivity.class)));
        showArticles(R.id.list_tips, new ZhixAdapter());
        showArticles(R.id.list_care, new ZhixMultiTypeAdapter());
    }

    /**
     * Gives the RecyclerView with this id a vertical linear layout and the adapter. No items are
     * added here, so the rows come from the adapter itself.
     */
    private void showArticles(int listId, BaseQuickAdapter<ZhixModel, BaseViewHolder> adapter) {
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The item is looked up by position in the same adapter at tap time, not when the listener
        // is set.
        adapter.setOnItemClickListener((a, view, position) -> showArticle(adapter.getItem(position)));
    }

    private void showArticle(ZhixModel item) {
        // The article text is read on the main thread when the row is tapped. ArticlesTest shows
        // that a missing asset reads as an empty string, which gives an empty message rather than
        // an error. The button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(item.title)
                .setMessage(AssetReader.readAssetText(item.path))
                .setPositiveButton("关闭", null)
                .show();
    }
}
