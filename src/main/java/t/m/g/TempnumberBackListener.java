/*
 * Closes the TempnumberActivity passed in whenever the view this listener is set on is clicked.
 */
package t.m.g;

import android.view.View;

class TempnumberBackListener implements View.OnClickListener {
    final TempnumberActivity activity;

    TempnumberBackListener(TempnumberActivity tempnumberActivity) {
        this.activity = tempnumberActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
