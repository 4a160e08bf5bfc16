/*
 * Shows a pull-to-refresh list of temporary phone numbers stored as JSON in the "tempnumber"
 * preferences, and opens TempnumbersmsActivity for the number tapped. onCreate inflates the
 * layout. initialize binds the views and builds the click and network listeners. initializeLogic
 * hooks swipe-to-refresh to _r and calls _r once. _r starts a POST through RequestNetwork, then at
 * once reloads temp_number_numbers from the "numbers" preference and rebinds the list. The
 * response callback later rebinds the list to that same field without reading the response.
 * Listview1Adapter draws each entry as a card with its country, number and flag.
 */
package t.m.g;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class TempnumberActivity extends AppCompatActivity {
	
	private CoordinatorLayout _coordinator;
	private AppBarLayout _app_bar;
	
	private Toolbar _toolbar;
	
	private LinearLayout linear1;
	private SwipeRefreshLayout swiperefreshlayout1;
	ListView listview1;
	
	/**
	 * Network helper tied to this activity; its callbacks arrive through _t_request_listener.
	 */
	private RequestNetwork t;
	private RequestNetwork.RequestListener _t_request_listener;
	/**
	 * Private preferences file "tempnumber"; _r reads the keys "sessionId" and "numbers" from it.
	 */
	private SharedPreferences tempnumber;
	
	/**
	 * Scratch map that _r clears and refills with the stored session id on every refresh.
	 */
	private HashMap<String, Object> h = new HashMap<>();
	/**
	 * Row data for the list; each map is read by the keys "id", "number" and "country". _r
	 * replaces the whole list object on each refresh, so adapters built earlier keep the old list.
	 */
	ArrayList<HashMap<String, Object>> temp_number_numbers = new ArrayList<>();
	/**
	 * One Intent reused for every item click; extras are written under the same keys each time, so
	 * each click overwrites the previous values.
	 */
	Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, since every findViewById there looks inside
		// it.
		setContentView(R.layout.tempnumber);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_coordinator = (CoordinatorLayout) findViewById(R.id._coordinator);
		_app_bar = (AppBarLayout) findViewById(R.id._app_bar);
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		// The toolbar becomes the action bar before its navigation listener is set; tapping the
		// navigation icon only closes this screen.
		setSupportActionBar(_toolbar);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				finish();
			}
		});
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		swiperefreshlayout1 = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout1);
		listview1 = (ListView) findViewById(R.id.listview1);
		t = new RequestNetwork(this);
		// MODE_PRIVATE limits the file to this app, and the same name returns the same file from
		// any activity.
		tempnumber = getSharedPreferences("tempnumber", Activity.MODE_PRIVATE);
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
				i.setClass(getApplicationContext(), TempnumbersmsActivity.class);
				// Both values are read at the tapped position with toString, so an entry missing
				// "id" or "number" throws NullPointerException here; "c" carries the phone number.
				i.putExtra("id", temp_number_numbers.get((int)_position).get("id").toString());
				i.putExtra("c", temp_number_numbers.get((int)_position).get("number").toString());
				startActivity(i);
				// Resets the target class after launch; the Intent and its extras stay in the
				// field for the next click.
				i.setClass(TempnumberActivity.this, TempnumbersmsActivity.class);
			}
		});
		
		_t_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				// Runs on success; the response text and headers are not read, and the list is
				// just rebound to whatever temp_number_numbers holds now. Errors are ignored,
				// leaving the list as _r last drew it.
				listview1.setAdapter(new Listview1Adapter(temp_number_numbers));
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
			}
		};
	}
	
	private void initializeLogic() {
		// Swiping down runs _r, which also stops the spinner at its end.
		swiperefreshlayout1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				_r();
			}
		});
		// Fills the list once when the screen opens, without waiting for a swipe.
		_r();
	}
	
	
	/**
	 * Back closes this screen directly.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	/**
	 * Refresh: reads the saved session id into h, starts the POST, then reloads the numbers from
	 * preferences and redraws. The reload does not wait for the request, so the list shows what is
	 * stored at this moment; with nothing stored, the default "[]" gives an empty list.
	 */
	public void _r() {
		h.clear();
		h.put("sessionId", tempnumber.getString("sessionId", ""));
		t.startRequestNetwork(RequestNetwork.POST, "https://api.tempnumber.example/p", "", _t_request_listener);
		temp_number_numbers = new Gson().fromJson(tempnumber.getString("numbers", "[]"), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		listview1.setAdapter(new Listview1Adapter(temp_number_numbers));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		// Stops the spinner right away, since the reload above runs synchronously.
		swiperefreshlayout1.setRefreshing(false);
	}
	
	
	/**
	 * Adapter over one list of string-keyed maps; the count comes from _data, and each row's id is
	 * just its position.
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
		public Object getItem(int _index) {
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
			// Reuses a recycled row when the ListView offers one, so every view property below
			// must be set on each call; that is why the flag is cleared first and visibility is
			// set in both branches.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.tempnumber1, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			
			// Rounded card background: color, corner radius, stroke width, stroke color
			linear2.setBackground(new android.graphics.drawable.GradientDrawable() {
				public android.graphics.drawable.GradientDrawable getIns(int a, int b, int c, int d) {
					this.setColor(a);
					this.setCornerRadius(b);
					this.setStroke(c, d);
					return this;
				}
			}.getIns(0xFFFCFCFC, 20, 0, 0x00000000));
			// setElevation takes the 3 as pixels, not scaled by screen density.
			linear2.setElevation(3f);
			// Row text comes from the activity's temp_number_numbers at this position, not from
			// _data; a missing "country" or "number" throws NullPointerException.
			textview1.setText(temp_number_numbers.get((int)_position).get("country").toString());
			textview2.setText(temp_number_numbers.get((int)_position).get("number").toString());
			// Exact, case-sensitive match; a country not listed shows no flag.
			imageview1.setImageDrawable(null);
			// The checks run one after another without else, so every name is compared on each
			// call; since all names differ, at most one flag is set. For example, "Puerto Rico"
			// matches only its own check.
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Argentina")) {
				imageview1.setImageResource(R.drawable.argentina);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Austria")) {
				imageview1.setImageResource(R.drawable.austria);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Belgium")) {
				imageview1.setImageResource(R.drawable.belgium);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Canada")) {
				imageview1.setImageResource(R.drawable.canada);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Estonia")) {
				imageview1.setImageResource(R.drawable.estonia);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Finland")) {
				imageview1.setImageResource(R.drawable.finland);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("France")) {
				imageview1.setImageResource(R.drawable.france);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Germany")) {
				imageview1.setImageResource(R.drawable.germany);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Guatemala")) {
				imageview1.setImageResource(R.drawable.guatemala);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Hungary")) {
				imageview1.setImageResource(R.drawable.hungary);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Italy")) {
				imageview1.setImageResource(R.drawable.italy);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Latvia")) {
				imageview1.setImageResource(R.drawable.latvia);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Lithuania")) {
				imageview1.setImageResource(R.drawable.lithuania);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Luxembourg")) {
				imageview1.setImageResource(R.drawable.luxembourg);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Mexico")) {
				imageview1.setImageResource(R.drawable.mexico);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Netherlands")) {
				imageview1.setImageResource(R.drawable.netherlands);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Norway")) {
				imageview1.setImageResource(R.drawable.norway);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Philippines")) {
				imageview1.setImageResource(R.drawable.philippines);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Poland")) {
				imageview1.setImageResource(R.drawable.poland);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Puerto Rico")) {
				imageview1.setImageResource(R.drawable.puerto_rico);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Romania")) {
				imageview1.setImageResource(R.drawable.romania);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Russia")) {
				imageview1.setImageResource(R.drawable.russia);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Slovakia")) {
				imageview1.setImageResource(R.drawable.slovakia);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Slovenia")) {
				imageview1.setImageResource(R.drawable.slovenia);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Spain")) {
				imageview1.setImageResource(R.drawable.spain);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Sweden")) {
				imageview1.setImageResource(R.drawable.sweden);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Switzerland")) {
				imageview1.setImageResource(R.drawable.switzerland);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("Turkey")) {
				imageview1.setImageResource(R.drawable.turkey);
			}
			if (temp_number_numbers.get((int)_position).get("country").toString().equals("USA")) {
				imageview1.setImageResource(R.drawable.usa);
			}
			// A placeholder entry hides the flag and country; a reused view shows them again.
			if (textview2.getText().toString().equals("No Data Yet")) {
				imageview1.setVisibility(View.INVISIBLE);
				textview1.setVisibility(View.INVISIBLE);
			} else {
				imageview1.setVisibility(View.VISIBLE);
				textview1.setVisibility(View.VISIBLE);
			}
			
			return _view;
		}
	}
	
	/**
	 * Left edge of the view in window coordinates, in pixels, taken from index 0 of the pair that
	 * getLocationInWindow fills.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same as getLocationX but returns the top edge, from index 1.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: for 1 and 6, nextInt(6) gives 0 to 5, and adding 1 gives 1 to
		// 6. If _max is below _min the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Keeps only positions whose checked flag is true and returns them as doubles; checked rows 0
	 * and 3 give [0.0, 3.0]. ListView returns null here when its choice mode is none, so a choice
	 * mode must be set first.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the screen density: at density 2.0, an input of 16 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast holds no reference to this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
}
