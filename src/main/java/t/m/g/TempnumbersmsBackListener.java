/*
 * Closes the TempnumbersmsActivity passed in whenever the view this listener is set on gets
 * clicked.
 */
package t.m.g;

import android.view.View;

class TempnumbersmsBackListener implements View.OnClickListener {
    final TempnumbersmsActivity activity;

    TempnumbersmsBackListener(TempnumbersmsActivity tempnumbersmsActivity) {
        this.activity = tempnumbersmsActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
