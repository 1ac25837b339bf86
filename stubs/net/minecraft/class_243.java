// Stand-in for Minecraft's Vec3d
package net.minecraft;

/**
 * Coordinates are record accessor methods here, whereas Minecraft's Vec3d exposes them as public
 * fields.
 */
public record class_243(double field_1352, double field_1351, double field_1350) {
    public class_243 method_35590(class_243 to, double delta) { return new class_243(field_1352 + (to.field_1352 - field_1352) * delta, field_1351 + (to.field_1351 - field_1351) * delta, field_1350 + (to.field_1350 - field_1350) * delta); }
}
