package prilabex;

// One third person preset, as config/prilabex.json gives it
public class ThirdPerson {
    /**
     * Active preset, or null; static, so Gson neither reads nor writes it.
     */
    public static ThirdPerson current;
    public static float distanceOffset;

    public int keyCode, fov;
    public boolean invert, collision, changedFov;
    public float xOffset, yOffset, zOffset, yaw, pitch;
}
