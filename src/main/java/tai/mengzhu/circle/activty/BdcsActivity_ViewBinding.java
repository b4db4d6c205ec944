package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uygni.lizus.oquh.R;

/**
 * Binds the layout views to the activity's fields by id, and routes start clicks to onClick.
 */
public class BdcsActivity_ViewBinding implements Unbinder {
    public BdcsActivity_ViewBinding(final BdcsActivity activity, View view) {
        activity.topbar = c.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.ivNpc = c.c(view, R.id.iv_npc, "field 'ivNpc'", ImageView.class);
        activity.ivNpc1 = c.c(view, R.id.iv_npc1, "field 'ivNpc1'", ImageView.class);
        activity.ivNpc2 = c.c(view, R.id.iv_npc2, "field 'ivNpc2'", ImageView.class);
        activity.tvArp = c.c(view, R.id.tv_arp, "field 'tvArp'", TextView.class);
        activity.tvDns = c.c(view, R.id.tv_dns, "field 'tvDns'", TextView.class);
        activity.tvFish = c.c(view, R.id.tv_fish, "field 'tvFish'", TextView.class);
        activity.cl = c.c(view, R.id.cl, "field 'cl'", ConstraintLayout.class);
        activity.iv_rap = c.c(view, R.id.iv_rap, "field 'iv_rap'", ImageView.class);
        activity.iv_dns = c.c(view, R.id.iv_dns, "field 'iv_dns'", ImageView.class);
        activity.iv_fish = c.c(view, R.id.iv_fish, "field 'iv_fish'", ImageView.class);
        activity.iv_anime = c.c(view, R.id.iv_anime, "field 'iv_anime'", ImageView.class);
        // The start view is looked up once and used both for the field and for the click listener.
        View startView = c.b(view, R.id.start, "field 'start' and method 'onClick'");
        activity.start = c.a(startView, R.id.start, "field 'start'", TextView.class);
        startView.setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                // Forwards the tapped view, which onClick stores as clickedView.
                activity.onClick(view2);
            }
        });
        // Bound last, after the click listener has been set.
        activity.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
