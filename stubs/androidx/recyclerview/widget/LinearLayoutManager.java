package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for AndroidX LinearLayoutManager: lays the items out in one vertical column.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        super(LinearLayout.VERTICAL);
    }
}
