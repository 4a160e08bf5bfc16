package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * A Gson type token for a single map of string keys to values.
 */
class TempnumberActivity$4$1 extends TypeToken<HashMap<String, Object>> {
    final TempnumberActivity$4 listener;

    TempnumberActivity$4$1(TempnumberActivity$4 listener) {
        this.listener = listener;
    }
}
