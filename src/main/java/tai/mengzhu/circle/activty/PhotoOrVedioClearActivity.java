/*
 * Lists local photos or videos, chosen by the int "type" extra (1 for photos, 2 for videos), and
 * deletes the ones the user selects. initView reads the type, then initViews wires the adapter
 * and, if a storage permission is granted, loadMedia asks MediaUtils for the media. Its callback
 * fills the adapter, and updateEmptyState then enables the buttons. Clearing goes from the button
 * through a confirmation dialog to a background thread. That thread deletes each selected file and
 * posts the item removals and the final UI reset back to the main thread. refreshData repeats the
 * load once a storage permission is granted.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.FileUtils;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaUtils;
import com.uygni.lizus.oquh.R;

import java.util.ArrayList;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.c.ClearFileAdapter;

public class PhotoOrVedioClearActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.qib_all_check)
    QMUIAlphaImageButton allCheck;
    @BindView(R.id.btn_clear)
    Button clearBtn;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty_large_file)
    QMUIEmptyView emptyView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    /**
     * Holds the media list and the selection state; created in initViews, which initView calls
     * before any click handler is attached.
     */
    private ClearFileAdapter adapter;


    /**
     * 1 means photos and 2 means videos; -1 when the extra is missing. Any other value leaves the
     * title unset and makes loadMedia load nothing.
     */
    private int clearType;

    /**
     * Asks before deleting; only the confirm action leads to onConfirmClear, while cancel just
     * dismisses the dialog.
     */
    private void showClearConfirmDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setMessage("确定清理选中文件吗？");
        builder.addAction("取消",
                (dialog, index) -> dialog.dismiss());
        builder.addAction("确定",
                this::onConfirmClear);
        builder.show();
    }


    /**
     * Launches the screen with the media kind under the "type" key that initView reads back; pass
     * 1 or 2.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PhotoOrVedioClearActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_clear;
    }

    private void initViews() {
        //初始化适配器
        adapter = new ClearFileAdapter();
        // Taps on a row's img view reach whichever child-click listener loadMedia installs for the
        // current type.
        adapter.addChildClickViewIds(R.id.img);

        //设置事件监听器
        adapter.setSelectListener(new ClearFileAdapter.ClearFileSelectListener() {
            @Override
            public void onSelectionChanged(boolean isSelectAll) {
                allCheck.setSelected(isSelectAll);
                if (allCheck.isSelected()) {
                    allCheck.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
                } else {
                    allCheck.setColorFilter(Color.parseColor("#BFBFBF"));
                }
            }
        });

        // 绑定adapter
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);

        // There is no default branch, so a type other than 1 or 2 keeps the layout's own title.
        switch (clearType) {
            case 1:
                topbar.setTitle("照片清理");
                break;
            case 2:
                topbar.setTitle("视频清理");
                break;
        }

        // Either permission is enough to load; without one, the empty view shows a button that
        // opens the permission settings instead.
        if (XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE") || XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            loadMedia(clearType);
        } else {
            emptyView.show(false, "", "未授予储存权限，无法获取本地数据", "去授权", this::openPermissionSettings);
        }
    }

    /**
     * Keeps both buttons and the empty view in step with the list size, and runs after each load
     * and each clear. For example, zero items disables both buttons and shows the no-files
     * message.
     */
    private void updateEmptyState() {
        allCheck.setEnabled(adapter.getItemCount() > 0);
        clearBtn.setEnabled(adapter.getItemCount() > 0);
        if (adapter.getItemCount() == 0) {
            emptyView.show(false, "暂无可清理的文件", null, null, null);
        } else {
            emptyView.hide();
        }
    }


    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // Must be read before initViews, which picks the title and the loader from it.
        clearType = getIntent().getIntExtra("type", -1);
        initViews();

        //默认不可点击，需要尝试扫描到文件了才变得可以点击
        allCheck.setEnabled(false);
        clearBtn.setEnabled(false);

        //设置点击事件
        allCheck.setOnClickListener(this::onAllCheckClick);
        clearBtn.setOnClickListener(this::onClearClick);
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    /**
     * Posted after every removal, so on the UI thread it runs after them and updateEmptyState sees
     * the final count. It also resets the all-check button to unselected grey.
     */
    private void onClearFinished() {
        hideLoading();
        showSuccessTip(topbar, "清理完成");

        allCheck.setSelected(false);
        allCheck.setColorFilter(Color.parseColor("#BFBFBF"));

        updateEmptyState();
    }

    /**
     * Runs on the worker thread started by onConfirmClear. For each selected file it deletes the
     * file by path, refreshes the media store for that path, and posts the row's removal to the UI
     * thread. The selection is then emptied and onClearFinished is posted last.
     */
    private void clearSelectedFiles() {
        for (MediaModel file : adapter.getSelectedItems()) {
            FileUtils.deleteFile(file.getPath());
            MediaUtils.refreshMediaStore(mContext, file.getPath());
            runOnUiThread(() -> removeItem(file));
        }
        adapter.getSelectedItems().clear();

        //等待文件删完才能真正完成
        runOnUiThread(this::onClearFinished);
    }

    /**
     * Moves the disk work off the UI thread; the loading indicator stays until onClearFinished
     * hides it.
     */
    private void onConfirmClear(QMUIDialog dialog, int index) {
        dialog.dismiss();
        showLoading("正在清理...");

        new Thread(this::clearSelectedFiles).start();
    }

    private void removeItem(MediaModel item) {
        adapter.remove(item);
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onAllCheckClick(View v) {
        // Flips the button state first, then applies that state to every row and recolours the
        // button to match.
        allCheck.setSelected(!allCheck.isSelected());

        adapter.selectAll(allCheck.isSelected());

        if (allCheck.isSelected()) {
            allCheck.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            allCheck.setColorFilter(Color.parseColor("#BFBFBF"));
        }
    }

    private void onClearClick(View v) {
        // Deletion needs a non-empty selection; otherwise only an error tip appears.
        if (adapter.getSelectedItems().size() > 0) {
            showClearConfirmDialog();
        } else {
            showErrorTip(topbar, "未选择文件！");
        }
    }

    private void openPermissionSettings(View v) {
        XXPermissions.startPermissionActivity(mContext);
    }

    /**
     * Callback for type 1: replaces the whole list, then refreshes the buttons and the empty view.
     */
    private void onPhotosPicked(ArrayList<MediaModel> data) {
        adapter.setList(data);
        updateEmptyState();
    }

    /**
     * Previews the tapped row's image by its path. It reads this.adapter because the parameter
     * shadows the field.
     */
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(mContext);
        preview.setImage(this.adapter.getItem(position).getPath());
        preview.setShowDownButton(true);
        preview.setEnableDragClose(false);
        preview.start();
    }

    private void onVideosPicked(ArrayList<MediaModel> data) {
        adapter.setList(data);
        updateEmptyState();
    }

    /**
     * Plays the tapped row's video through SimplePlayer, passing the row's name and path.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        SimplePlayer.start(mContext, this.adapter.getItem(position).getName(), this.adapter.getItem(position).getPath());
    }

    /**
     * Starts the load and installs the matching row-tap handler. The two types have separate
     * callbacks, but both fill the adapter the same way.
     */
    private void loadMedia(int type) {
        switch (type) {
            case 1:
                MediaUtils.loadImages(mContext, this::onPhotosPicked);
                adapter.setOnItemChildClickListener(this::onPhotoItemClick);
                break;
            case 2:
                MediaUtils.loadVideos(mContext, this::onVideosPicked);
                adapter.setOnItemChildClickListener(this::onVideoItemClick);
                break;
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        if (XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE") || XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            loadMedia(clearType);
        }
    }
}
