package t.m.g;

import android.view.View;

/**
 * Toolbar back button; it closes the list screen.
 */
class TempnumberActivity$1 implements View.OnClickListener {
    final TempnumberActivity activity;

    TempnumberActivity$1(TempnumberActivity tempnumberActivity) {
        this.activity = tempnumberActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
