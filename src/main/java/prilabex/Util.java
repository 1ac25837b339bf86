/*
 * Holds the game client instance, fetched once when the class loads.
 */
package prilabex;

import net.minecraft.class_310;

public class Util {
    public static final class_310 client = class_310.method_1551();
}
