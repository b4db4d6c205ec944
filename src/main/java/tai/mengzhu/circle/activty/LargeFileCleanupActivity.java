/*
 * Lists image and video files found under a fixed WeChat storage folder and deletes the ones the
 * user selects. initView starts a scan if either storage permission is granted; otherwise it shows
 * a button that opens the permission screen, and refreshData rescans once the manage permission is
 * granted. A scan walks the folder on its own thread into fileList, then posts refreshList so the
 * adapter and buttons update on the UI thread. Clearing asks for confirmation, deletes on a worker
 * thread, and posts each list removal and then the finish handler back to the UI thread.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cc.shinichi.library.ImagePreview;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.FileUtils;
import com.uygni.lizus.oquh.R;


import java.io.File;
import java.util.ArrayList;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.c.LargeFileAdapter;
import tai.mengzhu.circle.d.FileTypeUtils;
import tai.mengzhu.circle.entity.LargeFileModel;

@SuppressLint("NonConstantResourceId")
public class LargeFileCleanupActivity extends BaseActivity implements LargeFileAdapter.LargeFileSelectListener {
    private LargeFileAdapter adapter;

    @BindView(R.id.qib_all_check)
    QMUIAlphaImageButton allCheck;
    @BindView(R.id.btn_clear)
    Button clearBtn;
    @BindView(R.id.empty_large_file)
    QMUIEmptyView emptyView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Written only by the scan thread and cleared in startScan before each new scan; refreshList
     * hands it to the adapter once a scan has walked the whole tree.
     */
    private final ArrayList<LargeFileModel> fileList = new ArrayList<>();

    @BindView(R.id.recycler_large_file)
    RecyclerView recyclerLargeFile;

    /**
     * The latest scan thread, kept so startScan can skip a new scan while this one is alive.
     */
    private Thread scanThread;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Cancel only dismisses the dialog; confirm goes to onConfirmClear, which starts the deletion.
     */
    private void showClearConfirmDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setMessage("确定清理选中文件吗？");
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("确定", (dialog, index) -> onConfirmClear(dialog, index));
        builder.show();
    }


    /**
     * Depends on how many items the adapter holds, not on the selection: with zero items the
     * placeholder shows and both buttons are disabled, so after every file is cleared the screen
     * falls back to the empty state.
     */
    private void updateButtons() {
        boolean hasFiles = adapter.getItemCount() > 0;

        if (hasFiles) {
            emptyView.hide();
        } else {
            emptyView.show(false, "暂无可清理的文件", null, null, null);
        }

        allCheck.setEnabled(hasFiles);
        clearBtn.setEnabled(hasFiles);
    }

    private void removeItem(LargeFileModel item) {
        adapter.remove(item);
    }

    /**
     * clearFiles has emptied the selection, so the all-check is reset to unselected and grey
     * before the buttons are re-evaluated.
     */
    private void onClearFinished() {
        hideLoading();
        showSuccessTip(topBar, "清理完成");

        allCheck.setSelected(false);
        allCheck.setColorFilter(Color.parseColor("#BFBFBF"));

        updateButtons();
    }

    /**
     * Runs on the worker thread. The removals and the final onClearFinished are posted to the UI
     * thread in this order, so updateButtons sees the adapter after every selected item is gone.
     */
    private void clearFiles() {
        for (LargeFileModel item : adapter.getSelectedItems()) {
            FileUtils.deleteFile(item.getPath());
            runOnUiThread(() -> removeItem(item));
        }
        adapter.getSelectedItems().clear();
        runOnUiThread(this::onClearFinished);
    }

    /**
     * Dismissing the dialog and showing the loading state run on the UI thread before the worker
     * starts.
     */
    private void onConfirmClear(QMUIDialog dialog, int index) {
        dialog.dismiss();
        showLoading("正在清理...");
        new Thread(this::clearFiles).start();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Only opens the permission screen; the rescan on return comes from refreshData.
     */
    private void requestStoragePermission(View view) {
        XXPermissions.startPermissionActivity(mContext);
    }

    /**
     * Flips the all-check, applies the new state to every adapter item, and tints the button
     * primary when selected and grey otherwise.
     */
    private void onAllCheckClicked(View view) {
        allCheck.setSelected(!allCheck.isSelected());
        adapter.selectAll(allCheck.isSelected());
        if (allCheck.isSelected()) {
            allCheck.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            allCheck.setColorFilter(Color.parseColor("#BFBFBF"));
        }
    }

    /**
     * Confirmation is asked only when at least one file is selected.
     */
    private void onClearClicked(View view) {
        if (adapter.getSelectedItems().size() > 0) {
            showClearConfirmDialog();
        } else {
            showErrorTip(topBar, "未选择文件！");
        }
    }


    /**
     * Runs on the scan thread, and refreshList is posted only after the whole tree has been
     * walked.
     */
    private void scanFiles() {
        scanDirectory(new File("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg"));
        runOnUiThread(this::refreshList);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Runs each time the user comes back with permission, so fileList is cleared first in
        // startScan to avoid duplicates.
        if (XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            emptyView.show(true, "正在加载", null, null, null);
            startScan();
        }

    }

    private void refreshList() {
        adapter.setList(fileList);
        updateButtons();
    }

    private void startScan() {
        emptyView.hide();
        // A scan still running fills the same list, and its result shows when it ends.
        if (scanThread != null && scanThread.isAlive()) {
            return;
        }
        fileList.clear(); // 防止重复
        // A Java Thread cannot be restarted, so each scan gets a new one.
        scanThread = new Thread(this::scanFiles);
        scanThread.start();
    }

    /**
     * Walks depth-first. dir.list() returns null for an unreadable path or a non-directory, and
     * such entries, like empty folders, add nothing.
     */
    private void scanDirectory(File dir) {
        String[] list = dir.list();
        if (list != null && list.length > 0) {
            for (String name : list) {
                File temp = new File(dir.getAbsoluteFile(), name);

                // 隐藏文件或点开头的都跳过
                if (temp.isHidden() || name.startsWith(".")) continue;

                if (temp.isDirectory()) {
                    scanDirectory(temp);
                } else {
                    // Only the formatted size text is kept on the model.
                    long size = temp.length();
                    LargeFileModel model = new LargeFileModel();
                    model.setName(name);
                    model.setPath(temp.getAbsolutePath());
                    model.setSize(FileUtils.formatFileSize(size));
                    // 类型过滤
                    if (FileTypeUtils.isVideo(name)) {
                        fileList.add(model);
                    }
                    if (FileTypeUtils.isImage(name)) {
                        fileList.add(model);
                    }
                }
            }
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LargeFileCleanupActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_large_file_cleanup;
    }

    /**
     * The adapter is created and attached before startScan, because the scan's posted refreshList
     * and updateButtons both use it.
     */
    @Override
    protected void initView() {
        topBar.setTitle("微信清理");
        topBar.addLeftBackImageButton().setOnClickListener(
                this::onBackClicked);
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
        adapter = new LargeFileAdapter();
        adapter.setSelectListener(this);
        recyclerLargeFile.setLayoutManager(new LinearLayoutManager(this));
        recyclerLargeFile.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerLargeFile.getItemAnimator()).setSupportsChangeAnimations(false);
        // Both buttons stay disabled until a finished scan calls updateButtons with items present.
        allCheck.setEnabled(false);
        clearBtn.setEnabled(false);
        // Either permission is enough here, while refreshData rescans only when the manage
        // permission is granted.
        if (XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")
                || XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            startScan();
        } else {
            emptyView.show(false, "", "未授予储存权限，无法获取本地数据", "去授权", this::requestStoragePermission);
        }
        allCheck.setOnClickListener(this::onAllCheckClicked);
        clearBtn.setOnClickListener(this::onClearClicked);
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (FileTypeUtils.isImage(adapter.getItem(position).getPath())) {
                    ImagePreview preview = ImagePreview.getInstance();
                    preview.setContext(mContext);
                    preview.setImage(adapter.getItem(position).getPath());
                    preview.setEnableDragClose(false);
                    preview.setZoomTransitionDuration(500);
                    preview.start();
                } else {
                    SimplePlayer.start(mContext, adapter.getItem(position).getName(), adapter.getItem(position).getPath());
                }
                return false;
            }
        });
    }

    /**
     * Adapter callback after a selection change; it keeps the all-check's state and tint in step
     * with whether every item is checked.
     */
    @Override
    public void onSelectionChanged(boolean allChecked) {
        allCheck.setSelected(allChecked);
        if (allCheck.isSelected()) {
            allCheck.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            allCheck.setColorFilter(Color.parseColor("#BFBFBF"));
        }
    }
}
