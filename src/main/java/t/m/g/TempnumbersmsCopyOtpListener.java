/*
 * Click listener for one SMS row that puts the row's "otp" value on the clipboard under the label
 * "clip".
 */
package t.m.g;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class TempnumbersmsCopyOtpListener implements View.OnClickListener {
    final TempnumbersmsActivity.Listview1Adapter adapter;
    /**
     * Never changes after construction, so a row view rebound to another position needs a fresh
     * listener; a missing "otp" throws NullPointerException.
     */
    private final int position;

    TempnumbersmsCopyOtpListener(TempnumbersmsActivity.Listview1Adapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    // Copies the code of the clicked message to the clipboard
    @Override
    public void onClick(View v) {
        ((ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clip", this.adapter.getItem(this.position).get("otp").toString()));
    }
}
