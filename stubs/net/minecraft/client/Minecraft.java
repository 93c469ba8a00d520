// Stand-in for the Minecraft client; every glyph is 6 pixels wide.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Fixed size here, whereas the real window follows the screen and GUI scale.
     */
    private final Window window = new Window(427, 240);
    public final Font font = new Font();

    public static Minecraft getInstance() { return INSTANCE; }

    public Window getWindow() { return window; }

    public record Window(int getGuiScaledWidth, int getGuiScaledHeight) {
    }

    public static class Font {
        public int width(String text) { return 6 * text.codePointCount(0, text.length()); }
    }
}
