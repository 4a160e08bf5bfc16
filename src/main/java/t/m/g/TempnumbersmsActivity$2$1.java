package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A type token so Gson parses a stored message list as maps.
 */
class TempnumbersmsActivity$2$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final TempnumbersmsActivity$2 listener;

    TempnumbersmsActivity$2$1(TempnumbersmsActivity$2 listener) {
        this.listener = listener;
    }
}
