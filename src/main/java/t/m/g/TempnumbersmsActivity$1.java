package t.m.g;

import android.view.View;

/**
 * Toolbar back button; it closes the messages screen.
 */
class TempnumbersmsActivity$1 implements View.OnClickListener {
    final TempnumbersmsActivity activity;

    TempnumbersmsActivity$1(TempnumbersmsActivity tempnumbersmsActivity) {
        this.activity = tempnumbersmsActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
