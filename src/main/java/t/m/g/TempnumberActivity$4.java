package t.m.g;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh runs the same reload as the first load.
 */
class TempnumberActivity$4 implements SwipeRefreshLayout.OnRefreshListener {
    final TempnumberActivity activity;

    TempnumberActivity$4(TempnumberActivity tempnumberActivity) {
        this.activity = tempnumberActivity;
    }

    @Override
    public void onRefresh() {
        this.activity._r();
    }
}
