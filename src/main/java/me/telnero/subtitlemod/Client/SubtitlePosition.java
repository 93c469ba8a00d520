/*
 * Screen anchors for the subtitle box, chosen by ClientConfig.position.
 */
package me.telnero.subtitlemod.Client;

public enum SubtitlePosition {
    HOTBAR, CENTER, TOP_CENTER, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
