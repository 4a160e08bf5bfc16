package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * A Gson type token for a single map object.
 */
class TempnumbersmsActivity$4 extends TypeToken<HashMap<String, Object>> {
    final TempnumbersmsActivity activity;

    TempnumbersmsActivity$4(TempnumbersmsActivity tempnumbersmsActivity) {
        this.activity = tempnumbersmsActivity;
    }
}
