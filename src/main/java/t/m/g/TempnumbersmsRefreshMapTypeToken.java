/*
 * Captures the generic type HashMap<String, Object> for Gson and stores a refresh listener
 * reference beside it.
 */
package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class TempnumbersmsRefreshMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final TempnumbersmsRefreshListener listener;

    TempnumbersmsRefreshMapTypeToken(TempnumbersmsRefreshListener listener) {
        this.listener = listener;
    }
}
