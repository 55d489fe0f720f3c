// Stand-in for Minecraft's SoundEvents (class_3417): field_15015 is UI_BUTTON_CLICK.
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15015 = new class_6880.class_6883<>(new class_3414(new class_2960("ui.button.click")));
}
