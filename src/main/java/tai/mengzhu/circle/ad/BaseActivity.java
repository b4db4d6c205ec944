package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds its views, then lets the screen set itself up.
 */
public abstract class BaseActivity extends Activity {
    protected Context mContext;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Layout first, then binding, then initView. Binding needs the inflated views, and
        // initView may use the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * The step after the ad closes.
     */
    protected void initData() {
    }

    /**
     * There is no ad network: no ad shows, and the ad-closed step follows at once.
     */
    protected void showAd() {
        initData();
    }

    /**
     * There are no banner ads: both frames stay hidden.
     */
    protected void showBannerAd(FrameLayout bannerView, View bannerView2) {
        bannerView.setVisibility(View.GONE);
        bannerView2.setVisibility(View.GONE);
    }

    protected void showLoading(String message) {
        // Dismisses a dialog still showing, so at most one loading dialog exists and none is left
        // without a reference.
        hideLoading();
        // Indeterminate and not cancelable: only hideLoading closes it.
        loading = ProgressDialog.show(this, null, message, true, false);
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    protected void showSuccessTip(View view, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Errors stay on screen longer than success tips.
     */
    protected void showErrorTip(View view, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Called when the user comes back to the screen.
     */
    protected void refreshData() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshData();
    }
}
