package butterknife.b;

import android.view.View;

/**
 * Stand-in for ButterKnife's click listener (shrunk name): hands the clicked view to {@link #a}.
 */
public abstract class b implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        a(v);
    }

    public abstract void a(View view);
}
