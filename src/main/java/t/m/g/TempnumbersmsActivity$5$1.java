package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * A Gson type token used inside the refresh handler.
 */
class TempnumbersmsActivity$5$1 extends TypeToken<HashMap<String, Object>> {
    final TempnumbersmsActivity$5 listener;

    TempnumbersmsActivity$5$1(TempnumbersmsActivity$5 listener) {
        this.listener = listener;
    }
}
