/*
 * Runs a timed check animation behind the start button. A tap stores the tapped view in
 * clickedView and calls showAd. The toggle itself is a runnable that initData posts to the start
 * view, and it acts only if clickedView is that view when it runs. Starting sets running and spins
 * three icons that swap to a done icon after 2, 4 and 6 seconds; after 8 seconds a toast shows and
 * the activity finishes. Toggling while running cancels everything: the icons are hidden, the
 * spins cleared, and the reset runnable and each icon's own swap, kept in its view tag, are
 * removed.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uygni.lizus.oquh.R;

import tai.mengzhu.circle.ad.BaseActivity;

public class BdcsActivity extends BaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.iv_npc)
    ImageView ivNpc;
    @BindView(R.id.iv_npc1)
    ImageView ivNpc1;
    @BindView(R.id.iv_npc2)
    ImageView ivNpc2;
    @BindView(R.id.iv_anime)
    ImageView iv_anime;
    @BindView(R.id.iv_dns)
    ImageView iv_dns;
    @BindView(R.id.iv_fish)
    ImageView iv_fish;
    @BindView(R.id.iv_rap)
    ImageView iv_rap;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_arp)
    TextView tvArp;
    @BindView(R.id.tv_dns)
    TextView tvDns;
    @BindView(R.id.tv_fish)
    TextView tvFish;
    /**
     * Last view passed to onClick; the toggle posted in initData reads it to decide whether to
     * act.
     */
    private View clickedView;
    private Runnable animRunnable;
    private Runnable resetRunnable;
    /**
     * True from the start branch until a cancel or the 8-second reset; it chooses which branch the
     * toggle takes.
     */
    private boolean running = false;

    /**
     * Shows normalIcon spinning around its own centre, one full turn per 1000 ms, until delay ms
     * pass; then the posted runnable stops the spin and sets endIcon. With delay 2000 the icon
     * makes two turns before switching.
     */
    private void startRotateAnimation(ImageView iv, int delay, int normalIcon, int endIcon) {
        iv.setImageResource(normalIcon);
        RotateAnimation rotateAnimation = new RotateAnimation(0,
                360,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(1000);
        // With INFINITE repeats the spin ends only through clearAnimation, either in the delayed
        // runnable or in the cancel branch.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        iv.startAnimation(rotateAnimation);
        // animRunnable keeps only the latest view's swap, so each view also holds its own in its
        // tag for a cancel to remove.
        animRunnable = () -> {
            iv.clearAnimation();
            iv.setImageResource(endIcon);
        };
        iv.setTag(animRunnable);
        iv.postDelayed(animRunnable, delay);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BdcsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bdcs;
    }

    @Override
    protected void initView() {
        this.topbar.setTitle("病毒查杀");
        this.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BdcsActivity.this.finish();
            }
        });
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }


    @Override
    protected void initData() {
        super.initData();
        // Posted once, so it runs after the start view is attached, and it does nothing unless
        // clickedView is the start view at that moment.
        start.post(new Runnable() {
            public void run() {
                if (clickedView != null && clickedView.getId() == R.id.start) {
                    if (running) {
                        running = false;
                        iv_anime.setImageResource(R.mipmap.unanime_icon);
                        iv_rap.setVisibility(View.GONE);
                        iv_dns.setVisibility(View.GONE);
                        iv_fish.setVisibility(View.GONE);
                        // Clearing the spins and removing the delayed callbacks both matter:
                        // without the removals the icons would still switch to the done icon, and
                        // the reset would still toast and close the screen.
                        iv_rap.clearAnimation();
                        iv_dns.clearAnimation();
                        iv_fish.clearAnimation();
                        iv_anime.removeCallbacks(resetRunnable);
                        iv_rap.removeCallbacks((Runnable) iv_rap.getTag());
                        iv_dns.removeCallbacks((Runnable) iv_dns.getTag());
                        iv_fish.removeCallbacks((Runnable) iv_fish.getTag());
                    } else {
                        // Delays of 2000, 4000 and 6000 ms make the three icons finish one after
                        // another, and the 8000 ms reset fires after the last one.
                        running = true;
                        iv_rap.setVisibility(View.VISIBLE);
                        iv_dns.setVisibility(View.VISIBLE);
                        iv_fish.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.mipmap.anime_gif_icon).into(iv_anime);
                        startRotateAnimation(iv_rap, 2000, R.mipmap.anime_round_icon, R.mipmap.right_icon);
                        startRotateAnimation(iv_dns, 4000, R.mipmap.anime_round_icon, R.mipmap.right_icon);
                        startRotateAnimation(iv_fish, 6000, R.mipmap.anime_round_icon, R.mipmap.right_icon);
                        // The reset ends the run: it restores the still icon, shows the completion
                        // toast, clears running and finishes the activity.
                        resetRunnable = () -> {
                            iv_anime.setImageResource(R.mipmap.unanime_icon);
                            Toast.makeText(mContext, "病毒查杀完成，您的手机很健康", Toast.LENGTH_SHORT).show();
                            running = false;
                            finish();
                        };
                        // Set the runnable to be executed after 8000ms
                        iv_anime.postDelayed(resetRunnable, 8000);
                    }
                }
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        // Stored before showAd so the posted toggle can read which view was tapped.
        clickedView = view;
        showAd();
    }

    @Override
    protected void onDestroy() {
        // Removing resetRunnable here keeps the toast and finish from firing on an activity that
        // is already destroyed.
        super.onDestroy();
        // Remove callbacks if activity is destroyed
        if (resetRunnable != null) {
            iv_anime.removeCallbacks(resetRunnable);
        }
    }
}
