/*
 * Gson type token for a list of string-keyed maps; it keeps a reference to the SMS request
 * listener it belongs to.
 */
package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class TempnumbersmsListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final TempnumbersmsRequestListener listener;

    TempnumbersmsListTypeToken(TempnumbersmsRequestListener listener) {
        this.listener = listener;
    }
}
