// Renderer stand-in: prints each draw instead of drawing it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public void fill(int x1, int y1, int x2, int y2, int color) { System.out.printf("fill %d,%d %d,%d #%08X%n", x1, y1, x2, y2, color); }

    public Matrix3x2fStack pose() { return pose; }

    public void text(Minecraft.Font font, Component text, int x, int y, int color) {
        Vector2f at = pose.transformPosition(x, y, new Vector2f());
        System.out.printf("text %.1f,%.1f scale %.1f #%08X %s%n", at.x, at.y, pose.m00(), color, text);
    }
}
