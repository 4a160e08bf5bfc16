/*
 * Gson type token for a list of string-keyed maps; the subclass fixes the generic type that Gson
 * captures at construction.
 */
package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class TempnumberListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final TempnumberRequestListener listener;

    TempnumberListTypeToken(TempnumberRequestListener listener) {
        this.listener = listener;
    }
}
