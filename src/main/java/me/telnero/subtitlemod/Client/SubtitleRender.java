/*
 * Draws a timed subtitle box on the client HUD and turns ampersand color codes into styled chat
 * components. SubtitlePacket.handle fills the two static fields with a message and a nanoTime
 * deadline, and renderSubtitle reads them on each call until that deadline passes. Each frame it
 * reads the client config and measures the semicolon-separated lines with their codes removed. It
 * then places the box by the configured position, fills it with cut corners and draws each line
 * scaled. parseColoredText and stripColors handle the same two code forms, so the measured widths
 * match the text that is drawn.
 */
package me.telnero.subtitlemod.Client;

import java.awt.Color;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

public class SubtitleRender {
    /**
     * Text to show, where each semicolon starts a new line; while it is empty nothing is drawn.
     */
    public static String currentMessage = "";
    /**
     * Deadline in System.nanoTime units; the subtitle stops drawing once nanoTime reaches it.
     */
    public static long endTime = 0;

    public static void renderSubtitle(GuiGraphicsExtractor guiGraphics) {
        if (currentMessage.isEmpty() || System.nanoTime() >= endTime) return;

        Minecraft mc = Minecraft.getInstance();
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();

        // The config is read on every call, so edits to it take effect on the next frame.
        ClientConfig config = AutoConfig.getConfigHolder(ClientConfig.class).getConfig();
        SubtitlePosition position = config.position;
        int innerPadding = config.innerPadding;
        int outerPadding = config.outerPadding;
        float textScale = config.textScale;
        double separationBelow = config.separationBelow;
        double separationRight = config.separationRight;
        int cornerCut = config.cornerCut;
        boolean textCentered = config.textCentered;
        // java.awt.Color.getRGB packs the four channels into one ARGB int with alpha in the top
        // byte, which is the form fill takes.
        int color = new Color(config.backgroundColor.backgroundRed, config.backgroundColor.backgroundGreen, config.backgroundColor.backgroundBlue, config.backgroundColor.backgroundAlpha).getRGB();

        String[] lines = currentMessage.split(";");
        // 9 is the unscaled font line height, so a textScale of 1.5 gives (int) 13.5 = 13 pixels
        // per line.
        int lineHeight = (int) (9 * textScale);
        int maxWidth = 0;

        for (String line : lines) {
            // Widths are measured on stripped text because the color codes are not drawn.
            int lineWidth = (int) (mc.font.width(stripColors(line)) * textScale);
            if (lineWidth > maxWidth) {
                maxWidth = lineWidth;
            }
        }

        // The separation factors scale only the right and bottom padding, for example maxWidth
        // 100, innerPadding 4 and separationRight 1.0 give 100 + 4 + 4 = 108.
        int totalWidth = (int) (maxWidth + innerPadding + innerPadding * separationRight);
        // For example, 2 lines at lineHeight 9 with innerPadding 4 and separationBelow 0.5 give 18
        // + 4 + 2 = 24.
        int totalHeight = (int) (lines.length * lineHeight + innerPadding + innerPadding * separationBelow);

        int startX = 0;
        int startY = 0;

        // Posicionamiento basado en la configuración
        switch (position) {
            // Centered positions use integer halving, and bottom positions sit outerPadding above
            // the screen edge.
            case HOTBAR:
                startX = (screenWidth - totalWidth) / 2;
                startY = screenHeight - totalHeight - outerPadding;
                break;
            case CENTER:
                startX = (screenWidth - totalWidth) / 2;
                startY = (screenHeight - totalHeight) / 2;
                break;
            case TOP_CENTER:
                startX = (screenWidth - totalWidth) / 2;
                startY = outerPadding;
                break;
            case TOP_LEFT:
                startX = outerPadding;
                startY = outerPadding;
                break;
            case TOP_RIGHT:
                startX = screenWidth - totalWidth - outerPadding;
                startY = outerPadding;
                break;
            case BOTTOM_LEFT:
                startX = outerPadding;
                startY = screenHeight - totalHeight - outerPadding;
                break;
            case BOTTOM_RIGHT:
                startX = screenWidth - totalWidth - outerPadding;
                startY = screenHeight - totalHeight - outerPadding;
                break;
        }

        int endX = startX + totalWidth;
        int endY = startY + totalHeight;

        // Dibujar el fondo del cuadro con esquinas cortadas
        guiGraphics.fill(startX + cornerCut, startY, endX - cornerCut, startY + cornerCut, color); // Superior
        guiGraphics.fill(startX + cornerCut, endY - cornerCut, endX - cornerCut, endY, color); // Inferior
        guiGraphics.fill(startX, startY + cornerCut, startX + cornerCut, endY - cornerCut, color); // Izquierda
        guiGraphics.fill(endX - cornerCut, startY + cornerCut, endX, endY - cornerCut, color); // Derecha
        // Together with the four edge strips this leaves a cornerCut-sized square unfilled at each
        // corner; with cornerCut 0 the strips are empty and this fill alone covers the box.
        guiGraphics.fill(startX + cornerCut, startY + cornerCut, endX - cornerCut, endY - cornerCut, color); // Centro

        // Dibujar el texto dentro del cuadro
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // The push and pop keep the scale from leaking into later lines or other HUD drawing.
            guiGraphics.pose().pushMatrix();
            guiGraphics.pose().scale(textScale, textScale);

            int textX;
            if (textCentered) {
                int lineWidth = mc.font.width(stripColors(line));
                // Screen coordinates are divided by textScale because the pose is already scaled,
                // for example startX 50, totalWidth 108, lineWidth 60 and scale 1 give 50 + 24 =
                // 74.
                textX = (int) ((startX + ((totalWidth - (lineWidth * textScale)) / 2)) / textScale);
            } else {
                textX = (int) ((startX + innerPadding) / textScale);
            }

            // Lines step down by the scaled lineHeight from the top inner padding, and the sum is
            // then unscaled like textX.
            int textY = (int) ((startY + innerPadding + (i * lineHeight)) / textScale);
            // Opaque white is the base color; the parsed component styles override it.
            guiGraphics.text(mc.font, parseColoredText(line), textX, textY, 0xFFFFFFFF);
            guiGraphics.pose().popMatrix();
        }
    }

    /**
     * Walks the string from one ampersand to the next, appending literal runs styled with the
     * color and formatting that are current at that point.
     */
    public static Component parseColoredText(String text) {
        MutableComponent result = Component.empty();
        int index = 0;
        Integer currentColor = 0xFFFFFF; // Color blanco por defecto
        Style currentStyle = Style.EMPTY.withColor(currentColor);

        while (index < text.length()) {
            int hexIndex = text.indexOf("&#", index);
            int ampIndex = text.indexOf('&', index);
            int nextIndex;
            if (hexIndex == -1) {
                nextIndex = ampIndex;
            } else if (ampIndex == -1) {
                nextIndex = hexIndex;
            } else {
                nextIndex = Math.min(hexIndex, ampIndex);
            }

            if (nextIndex == -1) {
                // No más códigos de color, agregar el resto del texto
                result = result.append(Component.literal(text.substring(index)).withStyle(currentStyle));
                break;
            }

            // Agregar el texto hasta el código de color o formato
            if (nextIndex > index) {
                result = result.append(Component.literal(text.substring(index, nextIndex)).withStyle(currentStyle));
            }

            // Intentar parsear un código hexadecimal
            if (text.startsWith("&#", nextIndex) && nextIndex + 8 <= text.length()) {
                String hex = text.substring(nextIndex + 2, nextIndex + 8);
                if (hex.matches("[a-fA-F0-9]{6}")) {
                    currentColor = Integer.parseInt(hex, 16);
                    currentStyle = currentStyle.withColor(currentColor);
                    index = nextIndex + 8;
                    continue;
                }
            }

            // Intentar parsear un código de color vanilla
            if (text.charAt(nextIndex) == '&' && nextIndex + 1 < text.length()) {
                char code = Character.toLowerCase(text.charAt(nextIndex + 1));
                ChatFormatting format = ChatFormatting.getByCode(code);
                if (format != null) {
                    if (format == ChatFormatting.RESET) {
                        currentColor = 0xFFFFFF; // Color blanco por defecto
                        currentStyle = Style.EMPTY.withColor(currentColor);
                    } else if (format.isColor()) {
                        currentColor = format.getColor();
                        currentStyle = currentStyle.withColor(currentColor);
                    } else {
                        currentStyle = currentStyle.applyFormat(format);
                    }
                    index = nextIndex + 2;
                    continue;
                }
            }

            // Si no se pudo parsear, agregar el carácter como texto regular
            result = result.append(Component.literal(String.valueOf(text.charAt(nextIndex))).withStyle(currentStyle));
            index = nextIndex + 1;
        }

        return result;
    }

    /**
     * The result is used only for width measurement, matching hex codes and vanilla codes in
     * either letter case.
     */
    public static String stripColors(String text) {
        // Eliminar códigos de color personalizados
        text = text.replaceAll("&#[a-fA-F0-9]{6}", "");
        // Eliminar códigos de color vanilla
        text = text.replaceAll("(?i)&[0-9a-fk-or]", "");
        return text;
    }
}
