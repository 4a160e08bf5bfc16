package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * A Gson type token for a single object parsed as a map.
 */
class TempnumberActivity$5 extends TypeToken<HashMap<String, Object>> {
    final TempnumberActivity activity;

    TempnumberActivity$5(TempnumberActivity tempnumberActivity) {
        this.activity = tempnumberActivity;
    }
}
