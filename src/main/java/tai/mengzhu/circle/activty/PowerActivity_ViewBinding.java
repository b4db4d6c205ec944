/*
 * Connects PowerActivity's view fields to the views with matching ids under source, and wires the
 * start button's click to target.onClick. findRequiredViewAsType fails with the quoted field name
 * when an id is missing or the view has another class. The start view is first looked up as a
 * plain View, so the same instance can be cast into the field and also given the listener. The
 * other fields are plain lookups with no behaviour attached.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uygni.lizus.oquh.R;

public class PowerActivity_ViewBinding implements Unbinder {
    public PowerActivity_ViewBinding(PowerActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.ivNpc = Utils.findRequiredViewAsType(source, R.id.iv_npc, "field 'ivNpc'", ImageView.class);
        target.ivNpc1 = Utils.findRequiredViewAsType(source, R.id.iv_npc1, "field 'ivNpc1'", ImageView.class);
        target.ivNpc2 = Utils.findRequiredViewAsType(source, R.id.iv_npc2, "field 'ivNpc2'", ImageView.class);
        target.tvArp = Utils.findRequiredViewAsType(source, R.id.tv_arp, "field 'tvArp'", TextView.class);
        target.tvDns = Utils.findRequiredViewAsType(source, R.id.tv_dns, "field 'tvDns'", TextView.class);
        target.tvFish = Utils.findRequiredViewAsType(source, R.id.tv_fish, "field 'tvFish'", TextView.class);
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        target.iv_rap = Utils.findRequiredViewAsType(source, R.id.iv_rap, "field 'iv_rap'", ImageView.class);
        target.iv_dns = Utils.findRequiredViewAsType(source, R.id.iv_dns, "field 'iv_dns'", ImageView.class);
        target.iv_fish = Utils.findRequiredViewAsType(source, R.id.iv_fish, "field 'iv_fish'", ImageView.class);
        target.iv_anime = Utils.findRequiredViewAsType(source, R.id.iv_anime, "field 'iv_anime'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
        target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
        // Debounced: further clicks are dropped until the listener re-enables itself on the main
        // thread. A fast double tap therefore reaches onClick, and so showAd, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * Nothing to release: the bound views go with the activity, and the app never unbinds early.
     */
    @Override
    public void unbind() {
    }
}
