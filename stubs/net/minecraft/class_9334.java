// Stand-in for Minecraft's DataComponentTypes: the dyed color.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9282> field_49644 = class_9331.<class_9282>method_57873().method_57880();
}
