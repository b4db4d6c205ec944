/*
 * Plays a timed acceleration animation. Three status icons spin, and each swaps to a finished icon
 * after 2, 4 and 6 seconds; after 8 seconds a toast appears and the screen closes. Tapping start
 * stores the view in clickedView and calls showAd. The work itself is done by a runnable that
 * initData posts to the start view; it runs once and acts only when clickedView is the start
 * button. accelerating switches that runnable between starting and cancelling, and cancelling
 * removes pending runnables through animeRunnable and the tags that startRotation leaves on each
 * icon.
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

public class PowerActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_npc)
    ImageView ivNpc;
    @BindView(R.id.iv_npc1)
    ImageView ivNpc1;
    @BindView(R.id.iv_npc2)
    ImageView ivNpc2;
    @BindView(R.id.tv_arp)
    TextView tvArp;
    @BindView(R.id.tv_dns)
    TextView tvDns;
    @BindView(R.id.tv_fish)
    TextView tvFish;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.iv_rap)
    ImageView iv_rap;
    @BindView(R.id.iv_dns)
    ImageView iv_dns;
    @BindView(R.id.iv_fish)
    ImageView iv_fish;
    @BindView(R.id.iv_anime)
    ImageView iv_anime;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Last view passed to onClick; the runnable posted in initData checks its id.
     */
    private View clickedView;
    /**
     * True from the start of the animations until they are cancelled or the 8-second finish step
     * runs.
     */
    private boolean accelerating = false;
    /**
     * Pending finish step posted on iv_anime; kept so that a cancel or onDestroy can remove it.
     */
    private Runnable animeRunnable;
    private Runnable rapRunnable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PowerActivity.class));
    }

    /**
     * Shows middleResId spinning about the view's centre at one turn per second, repeating
     * forever. duration only sets when the delayed runnable clears the spin and shows endResId.
     */
    private void startRotation(ImageView imageView, int duration, int middleResId, int endResId) {
        imageView.setImageResource(middleResId); // 显示中间图片
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotateAnimation);

        // rapRunnable is shared, so after three calls it holds only the last view's runnable;
        // each view also holds its own in its tag for a cancel to remove.
        rapRunnable = () -> {
            imageView.clearAnimation();
            imageView.setImageResource(endResId); // 显示结束图片
        };
        imageView.setTag(rapRunnable);
        imageView.postDelayed(rapRunnable, duration);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power;
    }

    @Override
    protected void initView() {
        topbar.setTitle("一键优化");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void initData() {
        super.initData();
        start.post(new Runnable() {
            @Override
            public void run() {
                // Acts only if the last click came from start, then toggles between the cancel
                // path and the start path.
                if (clickedView != null && clickedView.getId() == R.id.start) {
                    if (accelerating) {
                        // Cancel path: hides the icons, stops their spins and removes every
                        // pending runnable, taken from animeRunnable and from the view tags, so
                        // that nothing fires later.
                        accelerating = false;
                        iv_anime.setImageResource(R.mipmap.unanime_icon);
                        iv_rap.setVisibility(View.GONE);
                        iv_dns.setVisibility(View.GONE);
                        iv_fish.setVisibility(View.GONE);
                        iv_rap.clearAnimation();
                        iv_dns.clearAnimation();
                        iv_fish.clearAnimation();
                        iv_anime.removeCallbacks(animeRunnable);
                        iv_rap.removeCallbacks((Runnable) iv_rap.getTag());
                        iv_dns.removeCallbacks((Runnable) iv_dns.getTag());
                        iv_fish.removeCallbacks((Runnable) iv_fish.getTag());
                    } else {
                        // Start path: with delays of 2000, 4000 and 6000 ms, the three icons
                        // finish two seconds apart, all before the 8000 ms finish step.
                        accelerating = true;
                        iv_rap.setVisibility(View.VISIBLE);
                        iv_dns.setVisibility(View.VISIBLE);
                        iv_fish.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.mipmap.anime_gif_icon).into(iv_anime);
                        startRotation(iv_rap, 2000, R.mipmap.anime_round_icon, R.mipmap.right_icon);
                        startRotation(iv_dns, 4000, R.mipmap.anime_round_icon, R.mipmap.right_icon);
                        startRotation(iv_fish, 6000, R.mipmap.anime_round_icon, R.mipmap.right_icon);

                        animeRunnable = new Runnable() {
                            @Override
                            public void run() {
                                showFinishedToast();
                            }
                        };
                        iv_anime.postDelayed(animeRunnable, 8000);
                    }
                }
            }

            // Resets the main image and the flag, shows the completion toast, then closes the
            // activity.
            private void showFinishedToast() {
                iv_anime.setImageResource(R.mipmap.unanime_icon);
                Toast.makeText(mContext, "加速完成，您的手机已优化", Toast.LENGTH_SHORT).show();
                accelerating = false;
                finish();
            }
        });
    }

    @OnClick({R.id.start})
    public void onClick(View view) {
        clickedView = view;
        showAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // animeRunnable is null if acceleration never started. Removing it keeps the finish step
        // from running after the activity is destroyed.
        if (animeRunnable != null) {
            iv_anime.removeCallbacks(animeRunnable);
        }
    }
}
