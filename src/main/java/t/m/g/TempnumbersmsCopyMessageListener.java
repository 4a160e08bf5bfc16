/*
 * Click listener bound to one row of the SMS list; it reads that row's "message" value from the
 * adapter at click time, and a missing key throws NullPointerException.
 */
package t.m.g;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class TempnumbersmsCopyMessageListener implements View.OnClickListener {
    final TempnumbersmsActivity.Listview1Adapter adapter;
    /**
     * Fixed at construction, so a recycled row needs a new listener or it copies the text of its
     * old position.
     */
    private final int position;

    TempnumbersmsCopyMessageListener(TempnumbersmsActivity.Listview1Adapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    // Copies the full text of the clicked message to the clipboard
    @Override
    public void onClick(View v) {
        ((ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clip", this.adapter.getItem(this.position).get("message").toString()));
    }
}
