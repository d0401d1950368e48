// Stand-in for the game's client and Fabric's loader, not the game: it starts each mod named in
// fabric.mod.json, builds the world from a scene file and renders one frame, printing each vertex.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class StandInClient {
    private static final List<String> ARMOR_SLOTS = List.of("boots", "leggings", "chestplate", "helmet");

    public static void main(String[] args) throws Exception {
        loadMods();
        loadScene(Files.readAllLines(Path.of(args[0])));
        for (float[] v : renderFrame()) {
            System.out.printf(Locale.ROOT, "vertex %.2f %.2f %.2f color %.3f %.3f %.3f %.3f normal %.0f %.0f %.0f%n",
                    v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9]);
        }
    }

    /** Creates each class under entrypoints.client in fabric.mod.json and starts it, as the loader does. */
    public static void loadMods() throws Exception {
        try (Reader json = new InputStreamReader(StandInClient.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            for (JsonElement entrypoint : JsonParser.parseReader(json).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor()
                        .newInstance()).onInitializeClient();
            }
        }
    }

    /**
     * Sets the client's world and player from scene lines: player X Y Z, block ID X Y Z,
     * anchor X Y Z CHARGES, armor ITEM [ENCHANTMENT LEVEL]... The player stays null without a player line.
     */
    public static void loadScene(List<String> lines) throws IllegalAccessException {
        class_2378<class_1887> enchantments = new class_2378<>();
        enchantments.register(class_2960.method_60655("minecraft", "protection"), new class_1887());
        enchantments.register(class_2960.method_60655("minecraft", "blast_protection"), new class_1887());
        class_638 world = new class_638(new class_5455(Map.of(class_7924.field_41265, enchantments)));
        class_1799[] armor = {class_1799.EMPTY, class_1799.EMPTY, class_1799.EMPTY, class_1799.EMPTY};
        class_243 feet = null;
        for (String line : lines) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) {
                continue;
            }
            switch (w[0]) {
                case "player" -> feet = new class_243(Double.parseDouble(w[1]), Double.parseDouble(w[2]),
                        Double.parseDouble(w[3]));
                case "block" -> world.setBlockState(blockPos(w, 2), new class_2680(byId(class_2246.class, w[1]), Map.of()));
                case "anchor" -> world.setBlockState(blockPos(w, 1), new class_2680(class_2246.field_23152,
                        Map.of(class_4969.field_23153, Integer.parseInt(w[4]))));
                case "armor" -> {
                    Map<class_6880<class_1887>, Integer> levels = new HashMap<>();
                    for (int i = 2; i + 1 < w.length; i += 2) {
                        String id = w[i];
                        levels.put(enchantments.method_10223(class_2960.method_60655("minecraft", id))
                                .orElseThrow(() -> new IllegalArgumentException("unknown enchantment: " + id)),
                                Integer.parseInt(w[i + 1]));
                    }
                    class_1792 item = byId(class_1802.class, w[1]);
                    armor[ARMOR_SLOTS.indexOf(w[1].substring(w[1].lastIndexOf('_') + 1))] =
                            new class_1799(item, new class_9304(levels));
                }
                default -> throw new IllegalArgumentException("unknown scene item: " + w[0]);
            }
        }
        class_310.method_1551().field_1687 = world;
        class_310.method_1551().field_1724 = feet == null ? null : new class_1657(feet, Arrays.asList(armor));
    }

    /**
     * Fires one frame after translucent geometry, with the camera at the player's eyes. Returns each
     * vertex drawn: x y z after the matrix, red green blue alpha, normal x y z.
     */
    public static List<float[]> renderFrame() {
        List<float[]> vertices = new ArrayList<>();
        class_4588 consumer = new class_4588() {
            private final float[] vertex = new float[10];

            private class_4588 put(int at, float... values) {
                System.arraycopy(values, 0, vertex, at, values.length);
                return this;
            }

            public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
                Vector3f pos = matrix.transformPosition(x, y, z, new Vector3f());
                return put(0, pos.x, pos.y, pos.z);
            }

            public class_4588 method_22915(float red, float green, float blue, float alpha) {
                return put(3, red, green, blue, alpha);
            }

            // The normal is a vertex's last part.
            public class_4588 method_22914(float x, float y, float z) {
                put(7, x, y, z);
                vertices.add(vertex.clone());
                return this;
            }
        };
        class_1657 player = class_310.method_1551().field_1724;
        class_4184 camera = new class_4184(player == null ? new class_243(0, 0, 0) : player.method_33571());
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(new Context(new class_4587(), layer -> consumer, camera));
        return vertices;
    }

    private record Context(class_4587 matrixStack, class_4597 consumers, class_4184 camera) implements WorldRenderContext {
    }

    private static class_2338 blockPos(String[] w, int from) {
        return new class_2338(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
    }

    /** The one of holder's static field values whose id is the one given. */
    @SuppressWarnings("unchecked")
    private static <T> T byId(Class<?> holder, String id) throws IllegalAccessException {
        for (Field field : holder.getFields()) {
            Object value = field.get(null);
            if (value.toString().equals(id)) {
                return (T) value;
            }
        }
        throw new IllegalArgumentException("unknown id: " + id);
    }
}
