/*
 * Process-wide singleton that holds a static tag string and a mutable item list created empty.
 */
package app.state;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AppStore {
    public static String tag = "";
    public static AppStore instance = new AppStore();
    public List<Object> items;

    public AppStore() {
        new Gson();
        items = new ArrayList<>();
    }
}
