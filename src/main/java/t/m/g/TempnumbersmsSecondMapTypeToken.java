/*
 * A second Gson type token for a string-keyed map; it holds the SMS activity it was created for.
 */
package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class TempnumbersmsSecondMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final TempnumbersmsActivity activity;

    TempnumbersmsSecondMapTypeToken(TempnumbersmsActivity tempnumbersmsActivity) {
        this.activity = tempnumbersmsActivity;
    }
}
