// Stand-in for Minecraft's CraftingRecipeCategory.
package net.minecraft;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import java.util.Arrays;

public enum class_7710 {
    field_40248("building"), field_40249("redstone"), field_40250("equipment"), field_40251("misc");

    /**
     * An unknown name throws here, where the game's codec returns an error result.
     */
    public static final Codec<class_7710> field_40252 = Codec.STRING.xmap(
            name -> Arrays.stream(values()).filter(category -> category.name.equals(name)).findFirst().orElseThrow(),
            category -> category.name);
    public static final class_9139<ByteBuf, class_7710> field_48353 = class_9135.field_48550.method_56432(i -> values()[i], Enum::ordinal);

    private final String name;

    class_7710(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
