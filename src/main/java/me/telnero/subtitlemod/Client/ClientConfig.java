/*
 * Client display settings that AutoConfig stores as JSON under the name subtitlemod. Gson uses the
 * no-argument constructor, so any field the file leaves out keeps its initializer below as the
 * default.
 */
package me.telnero.subtitlemod.Client;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "subtitlemod")
public class ClientConfig implements ConfigData {
    public SubtitlePosition position = SubtitlePosition.HOTBAR;
    public int innerPadding = 4;
    public int outerPadding = 60; // Deja libre la barra de acceso rápido
    public float textScale = 1.0f;
    public double separationBelow = 1.0;
    public double separationRight = 1.0;
    public int cornerCut = 2;
    public boolean textCentered = true;
    public BackgroundColor backgroundColor = new BackgroundColor();

    public static class BackgroundColor {
        public int backgroundRed;
        public int backgroundGreen;
        public int backgroundBlue;
        /**
         * With the RGB fields left at zero, this default gives ARGB 0x80000000, the colour the
         * test expects on every box fill.
         */
        public int backgroundAlpha = 128;
    }
}
