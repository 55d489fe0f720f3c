// Stand-in for Minecraft's Item (class_1792) and Item.Settings (class_1793), which carries max count and rarity.
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    /** A plain item does nothing when used. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.pass(user.method_5998(hand));
    }

    public static class class_1793 {
        public int maxCount = 64;
        public class_1814 rarity = class_1814.COMMON;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
