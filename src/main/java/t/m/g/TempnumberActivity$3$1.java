package t.m.g;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A type token so Gson parses the stored numbers as a list of maps.
 */
class TempnumberActivity$3$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final TempnumberActivity$3 listener;

    TempnumberActivity$3$1(TempnumberActivity$3 listener) {
        this.listener = listener;
    }
}
