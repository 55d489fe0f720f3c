// Stand-in for Fabric Loader's FabricLoader: the config directory under the game directory, and the entrypoints that fabric.mod.json names.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return Impl.INSTANCE;
    }

    Path getConfigDir();

    <T> List<T> getEntrypoints(String key, Class<T> type);

    final class Impl implements FabricLoader {
        private static final Impl INSTANCE = new Impl();
        /** The game directory: the working directory unless the start sets another. */
        public static Path gameDir = Path.of("");

        @Override
        public Path getConfigDir() {
            try {
                return Files.createDirectories(gameDir.resolve("config"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /**
         * Unlike Fabric Loader, reads only the first fabric.mod.json on the classpath, takes each
         * entry as a plain class name with a no-argument constructor (no object form or
         * Class::member reference), and creates new instances on every call instead of reusing
         * them.
         */
        @Override
        public <T> List<T> getEntrypoints(String key, Class<T> type) {
            List<T> entrypoints = new ArrayList<>();
            try (Reader reader = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
                JsonObject entrypointNames = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                if (entrypointNames != null && entrypointNames.has(key)) {
                    for (JsonElement name : entrypointNames.getAsJsonArray(key)) {
                        entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + key, e);
            }
            return entrypoints;
        }
    }
}
