/*
 * Lists media files with a thumbnail, name, path and size, and keeps the ticks in selectedItems. A
 * row tap toggles that row's item, rebinds only that row and tells the listener whether every row
 * is now ticked. selectAll fills or empties the set and rebinds every row.
 */
package tai.mengzhu.circle.c;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.quexin.pickmedialib.MediaModel;
import com.uygni.lizus.oquh.R;

import java.util.ArrayList;

public class ClearFileAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder>
        implements OnItemClickListener {

    public interface ClearFileSelectListener {
        void onSelectionChanged(boolean isAllSelected);
    }

    private ClearFileSelectListener selectListener;
    private final ArrayList<MediaModel> selectedItems = new ArrayList<>();

    public ClearFileAdapter() {
        super(R.layout.item_clear_file);
        // The adapter registers itself, so every row tap reaches onItemClick below.
        setOnItemClickListener(this);
    }

    public void selectAll(boolean isSelectAll) {
        selectedItems.clear();
        if (isSelectAll) {
            selectedItems.addAll(getData());
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        helper.setText(R.id.tv_item1, item.getName());
        helper.setText(R.id.tv_item2, item.getPath());
        helper.setText(R.id.tv_item3, item.getSize());
        Glide.with(getContext())
                .load(item.getPath())
                .into((ImageView) helper.findView(R.id.img));

        CheckBox checkBox = helper.getView(R.id.cb_item);
        // Set on every bind because rows are recycled; otherwise a reused view would keep the
        // previous item's tick.
        checkBox.setChecked(selectedItems.contains(item));
    }

    public ArrayList<MediaModel> getSelectedItems() {
        // Returns the live list, not a copy, so a caller's changes show up in the next rebind.
        return selectedItems;
    }

    public ClearFileAdapter setSelectListener(ClearFileSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MediaModel item = getItem(position);
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            notifyItemChanged(position);
            if (selectListener != null) {
                // Once an item is removed, not all rows can be ticked, so false is sent without
                // counting.
                selectListener.onSelectionChanged(false);
            }
        } else {
            selectedItems.add(item);
            notifyItemChanged(position);
            if (selectListener != null) {
                // Example: with 3 items and 2 already ticked, this tap makes the size 3, equal to
                // getItemCount, so true is sent.
                selectListener.onSelectionChanged(selectedItems.size() == getItemCount());
            }
        }
    }
}
