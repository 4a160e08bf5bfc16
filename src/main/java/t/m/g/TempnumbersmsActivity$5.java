package t.m.g;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads the messages through _r().
 */
class TempnumbersmsActivity$5 implements SwipeRefreshLayout.OnRefreshListener {
    final TempnumbersmsActivity activity;

    TempnumbersmsActivity$5(TempnumbersmsActivity tempnumbersmsActivity) {
        this.activity = tempnumbersmsActivity;
    }

    @Override
    public void onRefresh() {
        this.activity._r();
    }
}
