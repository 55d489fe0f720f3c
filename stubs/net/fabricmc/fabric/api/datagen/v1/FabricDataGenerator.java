// Stand-in for Fabric API's FabricDataGenerator: keeps the packs a mod creates; their files go under one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class FabricDataGenerator {
    public final Path output;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path output) {
        this.output = output;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public List<Pack> getPacks() {
        return packs;
    }

    /** A pack writes only what providers added to it; this stand-in takes no providers. */
    public static final class Pack {
    }
}
