/*
 * Opens TempnumbersmsActivity for a tapped row, passing its "id" and its "number" (as "c") through
 * the activity's shared Intent field.
 */
package t.m.g;

import android.view.View;
import android.widget.AdapterView;

class TempnumberItemClickListener implements AdapterView.OnItemClickListener {
    final TempnumberActivity activity;

    TempnumberItemClickListener(TempnumberActivity tempnumberActivity) {
        this.activity = tempnumberActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View _view, int _position, long id) {
        this.activity.i.setClass(this.activity.getApplicationContext(), TempnumbersmsActivity.class);
        // toString on a missing key throws NullPointerException, so each row must carry both "id"
        // and "number".
        this.activity.i.putExtra("id", this.activity.temp_number_numbers.get(_position).get("id").toString());
        this.activity.i.putExtra("c", this.activity.temp_number_numbers.get(_position).get("number").toString());
        this.activity.startActivity(this.activity.i);
        // The class is set again after launch, so the reused Intent still targets
        // TempnumbersmsActivity.
        this.activity.i.setClass(this.activity, TempnumbersmsActivity.class);
    }
}
