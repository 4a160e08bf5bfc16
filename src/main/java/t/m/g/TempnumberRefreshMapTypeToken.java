/*
 * Gson type token for a single map of string keys to values; it holds the refresh listener it was
 * built for.
 */
package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class TempnumberRefreshMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final TempnumberRefreshListener listener;

    TempnumberRefreshMapTypeToken(TempnumberRefreshListener listener) {
        this.listener = listener;
    }
}
