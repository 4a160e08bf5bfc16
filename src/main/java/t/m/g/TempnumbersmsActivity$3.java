package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * A Gson type token for a single map object.
 */
class TempnumbersmsActivity$3 extends TypeToken<HashMap<String, Object>> {
    final TempnumbersmsActivity activity;

    TempnumbersmsActivity$3(TempnumbersmsActivity tempnumbersmsActivity) {
        this.activity = tempnumbersmsActivity;
    }
}
