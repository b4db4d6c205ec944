/*
 * Shows the seven items from ZhixModel.getlist2 in two layouts, chosen by each item's getItemType,
 * and binds the same image and title into both.
 */
package tai.mengzhu.circle.c;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uygni.lizus.oquh.R;

import tai.mengzhu.circle.entity.ZhixModel;

public class ZhixMultiTypeAdapter extends BaseMultiItemQuickAdapter<ZhixModel, BaseViewHolder> {
    public ZhixMultiTypeAdapter() {
        super(ZhixModel.getlist2());
        // Example: getlist2 marks its first two items CHECK, so they get tab3_item1 and the other
        // five get tab3_item2.
        addItemType(ZhixModel.CHECK, R.layout.tab3_item1);//添加对应Type的布局
        addItemType(ZhixModel.SELECT, R.layout.tab3_item2);

    }

    @Override
    protected void convert(BaseViewHolder holder, ZhixModel item) {
        Glide.with(getContext()).load(item.image)
                .placeholder(R.mipmap.launcher_icon)
                .error(R.mipmap.ic_qs)
                .into((ImageView) holder.getView(R.id.iv));
        // Both layouts need the iv and tv views, since one convert serves both types.
        holder.setText(R.id.tv, item.title);
    }
}
