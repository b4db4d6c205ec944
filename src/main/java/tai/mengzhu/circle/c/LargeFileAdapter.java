/*
 * Lists large files by name, path and size with a checkbox per row, and keeps the ticks in
 * selectedItems rather than in the CheckBox views. Tapping a row adds or removes its item, rebinds
 * that row and tells the listener whether every row is now ticked. selectAll clears the set or
 * refills it from the data, then rebinds all rows.
 */
package tai.mengzhu.circle.c;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uygni.lizus.oquh.R;

import java.util.ArrayList;

import tai.mengzhu.circle.entity.LargeFileModel;

public class LargeFileAdapter extends BaseQuickAdapter<LargeFileModel, BaseViewHolder>
        implements OnItemClickListener {

    public interface LargeFileSelectListener {
        void onSelectionChanged(boolean isAllSelected);
    }

    private LargeFileSelectListener selectListener;
    /**
     * contains and remove match items by their equals.
     */
    private final ArrayList<LargeFileModel> selectedItems = new ArrayList<>();

    public LargeFileAdapter() {
        super(R.layout.item_large_file);
        setOnItemClickListener(this);
    }

    public void selectAll(boolean isSelectAll) {
        selectedItems.clear();
        if (isSelectAll) {
            selectedItems.addAll(getData());
        }
        // A full rebind is needed because any number of ticks may have changed.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LargeFileModel item) {
        helper.setText(R.id.tv_item1, item.getName());
        helper.setText(R.id.tv_item2, item.getPath());
        helper.setText(R.id.tv_item3, item.getSize());

        CheckBox checkBox = helper.getView(R.id.cb_item);
        // Drawn from the set on each bind, so a recycled row does not keep another item's tick.
        checkBox.setChecked(selectedItems.contains(item));
    }

    public ArrayList<LargeFileModel> getSelectedItems() {
        return selectedItems;
    }

    public LargeFileAdapter setSelectListener(LargeFileSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LargeFileModel item = getItem(position);
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            notifyItemChanged(position);
            if (selectListener != null) {
                // Deselecting leaves at least one row unticked, so false needs no count.
                selectListener.onSelectionChanged(false);
            }
        } else {
            selectedItems.add(item);
            notifyItemChanged(position);
            if (selectListener != null) {
                selectListener.onSelectionChanged(selectedItems.size() == getItemCount());
            }
        }
    }
}
