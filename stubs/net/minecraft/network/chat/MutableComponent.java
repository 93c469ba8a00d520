// Stand-in for Minecraft's styled text.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final StringBuilder siblings = new StringBuilder();
    private final String text;
    private Style style = Style.EMPTY;

    MutableComponent(String text) { this.text = text; }

    public MutableComponent append(Component sibling) {
        siblings.append(sibling);
        return this;
    }

    public MutableComponent withStyle(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String toString() { return (text.isEmpty() ? "" : style + text) + siblings; }
}
