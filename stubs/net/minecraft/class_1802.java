// Stand-in for Minecraft's Items: the vanilla items the mod and its tests use, under minecraft: ids.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8137 = register("nether_star", new class_1792(new class_1792.class_1793()));
    /**
     * A plain item here; Minecraft's bundle is a BundleItem with a contents component.
     */
    public static final class_1792 field_27023 = register("bundle", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8345 = register("blue_dye", new class_1769(class_1767.field_7966, new class_1792.class_1793()));
    public static final class_1792 field_8192 = register("yellow_dye", new class_1769(class_1767.field_7947, new class_1792.class_1793()));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
