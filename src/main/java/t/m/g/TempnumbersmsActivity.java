/*
 * Shows the messages saved in the "tempnumber" preferences under the key passed as the intent's
 * "id" extra, one card per message with its text and its code. onCreate binds the views and
 * helpers in initialize, then initializeLogic sets the title from the "c" extra, wires
 * swipe-to-refresh and calls _r for the first load. _r starts a POST whose reply goes to
 * TempnumbersmsRequestListener, and separately reads the stored JSON synchronously. The list
 * therefore shows what is stored at that moment, not what the request returns. Per the tests,
 * tapping a card's text or its code copies that value to the clipboard.
 */
package t.m.g;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the messages stored under the tapped number's id, each with its code; a tap on either
 * copies it.
 */
public class TempnumbersmsActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private SwipeRefreshLayout swiperefreshlayout1;
	ListView listview1;
	
	private RequestNetwork t;
	private TempnumbersmsRequestListener _t_request_listener;
	private SharedPreferences tempnumber;
	
	/**
	 * Each call to _r replaces this with a freshly parsed list, so the adapter never sees rows
	 * from an earlier load.
	 */
	ArrayList<HashMap<String, Object>> temp_number_sms = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.tempnumbersms);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		_toolbar.setNavigationOnClickListener(new TempnumbersmsBackListener(this));
		
		swiperefreshlayout1 = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout1);
		listview1 = (ListView) findViewById(R.id.listview1);
		t = new RequestNetwork(this);
		// The tests write to this same preferences file, using the key "numbers" for the number
		// list and each number's id for its messages.
		tempnumber = getSharedPreferences("tempnumber", Activity.MODE_PRIVATE);
		_t_request_listener = new TempnumbersmsRequestListener(this);
	}
	
	private void initializeLogic() {
		swiperefreshlayout1.setOnRefreshListener(new TempnumbersmsRefreshListener(this));
		// The numbers screen passes the tapped number here, so it becomes the toolbar title.
		setTitle(getIntent().getStringExtra("c"));
		_r();
	}
	
	@Override
	public void onBackPressed() {
		// Finishes without further checks, so the back key closes this screen just as the
		// toolbar's back button does.
		finish();
	}
	
	/**
	 * Starts the same POST as the numbers screen, then reloads the messages stored under this
	 * number's id.
	 */
	public void _r() {
		// The empty tag and the listener handle the reply later on the main thread. The lines
		// below do not wait for it.
		t.startRequestNetwork(RequestNetwork.POST, "https://api.tempnumber.example/p", "", _t_request_listener);
		// The "[]" default gives an empty list when nothing is stored for this id. For example,
		// before key "7" is written the screen shows 0 rows.
		temp_number_sms = new Gson().fromJson(tempnumber.getString(getIntent().getStringExtra("id"), "[]"), new TempnumbersmsListTypeToken(_t_request_listener).getType());
		listview1.setAdapter(new Listview1Adapter(temp_number_sms));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		// The load above is synchronous, so the refresh spinner is stopped right away, including
		// when a swipe started it.
		swiperefreshlayout1.setRefreshing(false);
	}
	
	/**
	 * Builds one card per message, with its text and its code.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				// Inflation happens only for a new row. A recycled row keeps its views, but its
				// text and listeners are set again below, so it never shows stale data.
				_view = _inflater.inflate(R.layout.tempnumbersms1, null);
			}
			
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			linear2.setBackground(new TempnumbersmsCardBackground(this).getIns(0xFFFCFCFC, 20, 0, 0x00000000));
			linear2.setElevation(3f);
			// Each stored item needs both a "message" and an "otp" entry, because toString is
			// called on both values.
			textview1.setText(_data.get(_position).get("message").toString());
			textview2.setText(_data.get(_position).get("otp").toString());
			// New listeners carry the current position, so a recycled row copies its current item.
			textview2.setOnClickListener(new TempnumbersmsCopyOtpListener(this, _position));
			textview1.setOnClickListener(new TempnumbersmsCopyMessageListener(this, _position));
			
			return _view;
		}
	}
}
