/*
 * Loads the presets from config/prilabex.json with Gson on the first call to the handler's
 * instance() and reuses that object afterwards. Any exception while opening or parsing the file
 * gives a Config with no presets.
 */
package prilabex;

import com.google.gson.Gson;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class Config {
    public static final Handler HANDLER = new Handler();

    public List<ThirdPerson> thirdPersons = new ArrayList<>();

    public static class Handler {
        private Config instance;

        public Config instance() {
            if (instance == null) try (FileReader reader = new FileReader("config/prilabex.json")) {
                instance = new Gson().fromJson(reader, Config.class);
            } catch (Exception e) {
                instance = new Config();
            }
            return instance;
        }
    }
}
