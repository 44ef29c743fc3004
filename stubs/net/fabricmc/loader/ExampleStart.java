// Stand-in for Fabric Loader's start: reads fabric.mod.json, loads its mixin classes, calls the main then client entrypoints and loads the recipes.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ExampleStart {
    public static final Map<class_2960, class_1852> RECIPES = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        start();
        RECIPES.forEach((id, recipe) -> System.out.println("Loaded recipe " + id + ": " + recipe.getClass().getSimpleName() + ", category " + recipe.method_45441()));
    }

    public static JsonObject start() throws Exception {
        // The host bootstraps the vanilla items before any mod starts.
        Class.forName(class_1802.class.getName());
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement entry : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
            // All three lists load here whatever the side, while Mixin applies the client or
            // server list only in that environment.
            for (String side : List.of("mixins", "client", "server")) {
                for (JsonElement name : config.has(side) ? config.getAsJsonArray(side) : List.<JsonElement>of()) {
                    // This only loads the mixin class; unlike Mixin under Fabric Loader, nothing
                    // is applied to any target class.
                    Class.forName(config.get("package").getAsString() + "." + name.getAsString());
                }
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        // Client entrypoints always run here; Fabric Loader runs them only in a client
        // environment.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        for (URL url : Collections.list(ExampleStart.class.getClassLoader().getResources("data"))) {
            loadRecipes(Path.of(url.toURI()));
        }
        return mod;
    }

    /**
     * Fabric Loader's default adapter also accepts method and field references; here each entry
     * must name a class with a no-argument constructor.
     */
    public static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(ExampleStart.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void loadRecipes(Path data) throws Exception {
        try (Stream<Path> files = Files.walk(data)) {
            // Only JSON files directly inside a recipe folder are read here; the game also loads
            // recipes in subfolders, with the subfolder path in the id.
            for (Path file : files.filter(p -> p.getParent().getFileName().toString().equals("recipe") && p.toString().endsWith(".json")).toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_60654(json.get("type").getAsString())).orElseThrow().comp_349();
                String name = file.getFileName().toString();
                class_2960 id = class_2960.method_60655(data.relativize(file).getName(0).toString(), name.substring(0, name.length() - ".json".length()));
                RECIPES.put(id, (class_1852) serializer.method_53736().decode(json));
            }
        }
    }
}
