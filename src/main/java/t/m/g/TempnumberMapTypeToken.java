/*
 * Gson type token for one string-keyed map, captured from this subclass's generic superclass.
 */
package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class TempnumberMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final TempnumberActivity activity;

    TempnumberMapTypeToken(TempnumberActivity tempnumberActivity) {
        this.activity = tempnumberActivity;
    }
}
