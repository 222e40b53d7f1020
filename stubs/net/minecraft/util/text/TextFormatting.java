// Stand-in for Minecraft: the text colour that the mod gives a team.
package net.minecraft.util.text;

public enum TextFormatting {
    GOLD
}
