/*
 * Shared freelook state: an on flag plus the camera's yaw and pitch.
 */
package prilabex;

public class Freelook {
    public static boolean enabled;
    public static float yaw, pitch;
}
