/*
 * Network callback for TempnumbersmsActivity. On success it rebinds the list with a new adapter
 * over the activity's current temp_number_sms, ignoring the tag, body and headers; errors are
 * dropped without any message.
 */
package t.m.g;

import android.widget.BaseAdapter;

import java.util.HashMap;

class TempnumbersmsRequestListener implements RequestNetwork.RequestListener {
    final TempnumbersmsActivity activity;

    TempnumbersmsRequestListener(TempnumbersmsActivity tempnumbersmsActivity) {
        this.activity = tempnumbersmsActivity;
    }

    @Override
    public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
        this.activity.listview1.setAdapter(this.activity.new Listview1Adapter(this.activity.temp_number_sms));
        ((BaseAdapter) this.activity.listview1.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String _param1, String _param2) {
    }
}
