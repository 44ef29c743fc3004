// Stand-in for Fabric API's FabricItemGroupEntries: a tab's stacks, with items placed after another.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class FabricItemGroupEntries {
    private final List<class_1799> displayStacks;

    public FabricItemGroupEntries(List<class_1799> displayStacks) {
        this.displayStacks = displayStacks;
    }

    public void addAfter(class_1935 afterLast, class_1935... newEntries) {
        int at = displayStacks.size();
        for (int i = 0; i < displayStacks.size(); i++) {
            if (displayStacks.get(i).method_31574(afterLast.method_8389())) {
                at = i + 1;
            }
        }
        for (class_1935 entry : newEntries) {
            // Adds only to the display list; Fabric's entries also fill the search tab list.
            displayStacks.add(at++, new class_1799(entry, 1));
        }
    }
}
