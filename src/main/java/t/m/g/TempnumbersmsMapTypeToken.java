/*
 * Gson type token for one string-keyed map; it holds the SMS activity it was created for.
 */
package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class TempnumbersmsMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final TempnumbersmsActivity activity;

    TempnumbersmsMapTypeToken(TempnumbersmsActivity tempnumbersmsActivity) {
        this.activity = tempnumbersmsActivity;
    }
}
