// Stand-in for Minecraft's text style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(Integer color, String formats) {
    public static final Style EMPTY = new Style(null, "");

    public Style withColor(int color) { return new Style(color, formats); }

    public Style applyFormat(ChatFormatting format) {
        // Only records the code, whereas Minecraft also sets colours and empties the style on
        // RESET.
        return formats.indexOf(format.code) < 0 ? new Style(color, formats + format.code) : this;
    }

    @Override
    public String toString() { return String.format("<#%06X%s>", color, formats.isEmpty() ? "" : " " + formats); }
}
