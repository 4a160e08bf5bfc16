/*
 * Network callback for TempnumberActivity. On success it rebinds the list with a new adapter over
 * the activity's current temp_number_numbers and ignores the tag, body and headers.
 */
package t.m.g;

import android.widget.BaseAdapter;

import java.util.HashMap;

class TempnumberRequestListener implements RequestNetwork.RequestListener {
    final TempnumberActivity activity;

    TempnumberRequestListener(TempnumberActivity tempnumberActivity) {
        this.activity = tempnumberActivity;
    }

    @Override
    public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
        this.activity.listview1.setAdapter(this.activity.new Listview1Adapter(this.activity.temp_number_numbers));
        ((BaseAdapter) this.activity.listview1.getAdapter()).notifyDataSetChanged();
    }

    /**
     * An error leaves the list as it was, and nothing is shown to the user.
     */
    @Override
    public void onErrorResponse(String _param1, String _param2) {
    }
}
