/*
 * Holds one mini-game entry in final fields filled from a Builder; there are no setters, so any
 * change means building a new instance. The Builder starts with requiredPlayers 1, maxPlayers 100,
 * available true and onlineCount 0, and leaves the other fields null until they are set.
 */
package ru.cydaza.navigation.minigame;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class MiniGame {
    private final class_2960 id;
    private final class_2561 name;
    private final List<class_2561> description;
    private final class_1799 displayItem;
    private final MiniGameCategory category;
    private final String serverAddress;
    private final int requiredPlayers;
    private final int maxPlayers;
    private final boolean available;
    private final int onlineCount;

    /**
     * Fields are read straight from the builder, so any reference field that was never set stays
     * null here. The description list is stored as given rather than copied, so this object and
     * the builder's caller share it.
     */
    public MiniGame(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.description = builder.description;
        this.displayItem = builder.displayItem;
        this.category = builder.category;
        this.serverAddress = builder.serverAddress;
        this.requiredPlayers = builder.requiredPlayers;
        this.maxPlayers = builder.maxPlayers;
        this.available = builder.available;
        this.onlineCount = builder.onlineCount;
    }

    /**
     * Equivalent to new Builder(id); the id is fixed here and cannot be changed on the builder
     * later.
     */
    public static Builder builder(class_2960 id) {
        return new Builder(id);
    }

    public class_2960 getId() { return id; }
    public class_2561 getName() { return name; }
    public List<class_2561> getDescription() { return description; }
    public class_1799 getDisplayItem() { return displayItem; }
    public MiniGameCategory getCategory() { return category; }
    public String getServerAddress() { return serverAddress; }
    public int getRequiredPlayers() { return requiredPlayers; }
    public int getMaxPlayers() { return maxPlayers; }
    public boolean isAvailable() { return available; }
    public int getOnlineCount() { return onlineCount; }

    public static class Builder {
        private final class_2960 id;
        private class_2561 name;
        private List<class_2561> description;
        private class_1799 displayItem;
        private MiniGameCategory category;
        private String serverAddress;
        /**
         * Defaults used when a setter is not called; games built by MiniGameRegistry's createGame
         * and toMiniGame never set requiredPlayers or available, so they keep 1 and true.
         */
        private int requiredPlayers = 1;
        private int maxPlayers = 100;
        private boolean available = true;
        private int onlineCount = 0;

        public Builder(class_2960 id) {
            this.id = id;
        }

        public Builder name(class_2561 name) { this.name = name; return this; }
        public Builder description(List<class_2561> description) { this.description = description; return this; }
        public Builder displayItem(class_1799 displayItem) { this.displayItem = displayItem; return this; }
        public Builder category(MiniGameCategory category) { this.category = category; return this; }
        public Builder serverAddress(String serverAddress) { this.serverAddress = serverAddress; return this; }
        public Builder requiredPlayers(int requiredPlayers) { this.requiredPlayers = requiredPlayers; return this; }
        public Builder maxPlayers(int maxPlayers) { this.maxPlayers = maxPlayers; return this; }
        public Builder available(boolean available) { this.available = available; return this; }
        public Builder onlineCount(int onlineCount) { this.onlineCount = onlineCount; return this; }

        /**
         * Can be called more than once; each call makes a new MiniGame from the current builder
         * values, but all of them share the same description list.
         */
        public MiniGame build() {
            return new MiniGame(this);
        }
    }
}
