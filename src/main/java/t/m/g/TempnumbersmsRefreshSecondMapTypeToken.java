/*
 * Gives Gson the generic HashMap<String, Object> type through a TypeToken subclass, and keeps a
 * refresh listener reference.
 */
package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class TempnumbersmsRefreshSecondMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final TempnumbersmsRefreshListener listener;

    TempnumbersmsRefreshSecondMapTypeToken(TempnumbersmsRefreshListener listener) {
        this.listener = listener;
    }
}
