// Stand-in for Minecraft's ItemGroups: the two tab keys the mod adds to, and building a tab's entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_7706 {
    public static final class_5321<class_1761> field_41062 = key("ingredients");
    public static final class_5321<class_1761> field_41060 = key("tools");

    private static class_5321<class_1761> key(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", name));
    }

    public static List<class_1799> build(class_5321<class_1761> tab) {
        List<class_1799> stacks = new ArrayList<>();
        // Any key but ingredients gets the one-bundle list; the game's tabs hold far more.
        for (class_1792 item : tab == field_41062 ? List.of(class_1802.field_8137, class_1802.field_8345, class_1802.field_8192) : List.of(class_1802.field_27023)) {
            stacks.add(new class_1799(item, 1));
        }
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(new FabricItemGroupEntries(stacks));
        return stacks;
    }
}
