/*
 * Runs TempnumberActivity._r on every swipe-to-refresh, which reloads the stored numbers and stops
 * the spinner.
 */
package t.m.g;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class TempnumberRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TempnumberActivity activity;

    TempnumberRefreshListener(TempnumberActivity tempnumberActivity) {
        this.activity = tempnumberActivity;
    }

    @Override
    public void onRefresh() {
        this.activity._r();
    }
}
