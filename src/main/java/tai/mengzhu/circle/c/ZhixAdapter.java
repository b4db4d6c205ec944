/*
 * Shows the six items from ZhixModel.getlist as rows of an image and a title.
 */
package tai.mengzhu.circle.c;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uygni.lizus.oquh.R;

import tai.mengzhu.circle.entity.ZhixModel;

public class ZhixAdapter extends BaseQuickAdapter<ZhixModel, BaseViewHolder> {

    public ZhixAdapter() {
        // getlist builds a new list on each call, so this adapter owns its own data.
        super(R.layout.item_tab1, ZhixModel.getlist());
    }


    @Override
    protected void convert(BaseViewHolder helper, ZhixModel item) {
        // Glide shows launcher_icon while the image loads and ic_qs if the load fails.
        Glide.with(getContext()).load(item.image)
                .placeholder(R.mipmap.launcher_icon)
                .error(R.mipmap.ic_qs)
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv1, item.title);
    }
}
