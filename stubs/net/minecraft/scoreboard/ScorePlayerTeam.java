// Stand-in for Minecraft: a named scoreboard team with a colour.
package net.minecraft.scoreboard;

import net.minecraft.util.text.TextFormatting;

public class ScorePlayerTeam {
    private final String name;
    private TextFormatting color;

    ScorePlayerTeam(String name) {
        this.name = name;
    }

    public void func_178774_a(TextFormatting color) {
        this.color = color;
    }

    public TextFormatting func_178775_l() {
        // This is null until set here, but Minecraft starts a team at RESET.
        return color;
    }

    @Override
    public String toString() {
        return name;
    }
}
