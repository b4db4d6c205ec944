/*
 * Binds BdcsActivity's view fields by id from the given root view and wires the start view to the
 * activity's onClick. Each lookup goes through ButterKnife's Utils, which throws when an id is
 * missing or the view has the wrong type and names the field from the description string in the
 * message. Only the start view gets a listener, a debouncing one that filters rapid repeat taps
 * before forwarding the view to onClick. bannerView2 is not bound here; initView finds it by id.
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

public class BdcsActivity_ViewBinding implements Unbinder {
    public BdcsActivity_ViewBinding(final BdcsActivity activity, View view) {
        activity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.ivNpc = Utils.findRequiredViewAsType(view, R.id.iv_npc, "field 'ivNpc'", ImageView.class);
        activity.ivNpc1 = Utils.findRequiredViewAsType(view, R.id.iv_npc1, "field 'ivNpc1'", ImageView.class);
        activity.ivNpc2 = Utils.findRequiredViewAsType(view, R.id.iv_npc2, "field 'ivNpc2'", ImageView.class);
        activity.tvArp = Utils.findRequiredViewAsType(view, R.id.tv_arp, "field 'tvArp'", TextView.class);
        activity.tvDns = Utils.findRequiredViewAsType(view, R.id.tv_dns, "field 'tvDns'", TextView.class);
        activity.tvFish = Utils.findRequiredViewAsType(view, R.id.tv_fish, "field 'tvFish'", TextView.class);
        activity.cl = Utils.findRequiredViewAsType(view, R.id.cl, "field 'cl'", ConstraintLayout.class);
        activity.iv_rap = Utils.findRequiredViewAsType(view, R.id.iv_rap, "field 'iv_rap'", ImageView.class);
        activity.iv_dns = Utils.findRequiredViewAsType(view, R.id.iv_dns, "field 'iv_dns'", ImageView.class);
        activity.iv_fish = Utils.findRequiredViewAsType(view, R.id.iv_fish, "field 'iv_fish'", ImageView.class);
        activity.iv_anime = Utils.findRequiredViewAsType(view, R.id.iv_anime, "field 'iv_anime'", ImageView.class);
        // The start view is looked up once and used both for the field, through castView, and as
        // the click target, which is why its description names both the field and the method.
        View startView = Utils.findRequiredView(view, R.id.start, "field 'start' and method 'onClick'");
        activity.start = Utils.castView(startView, R.id.start, "field 'start'", TextView.class);
        // Forwards the tapped view unchanged, so onClick stores the start view itself in
        // clickedView.
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onClick(view2);
            }
        });
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * Nothing to release: the bound views go with the activity, and the app never unbinds early.
     */
    @Override
    public void unbind() {
    }
}
