/*
 * Runs TempnumbersmsActivity._r on every swipe-to-refresh gesture of the SMS screen.
 */
package t.m.g;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class TempnumbersmsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TempnumbersmsActivity activity;

    TempnumbersmsRefreshListener(TempnumbersmsActivity tempnumbersmsActivity) {
        this.activity = tempnumbersmsActivity;
    }

    @Override
    public void onRefresh() {
        this.activity._r();
    }
}
