// Stand-in for Minecraft: teams by name, and each member's one team.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, ScorePlayerTeam> teams = new HashMap<>();
    private final Map<String, ScorePlayerTeam> memberTeams = new HashMap<>();

    public ScorePlayerTeam func_96508_e(String name) {
        return teams.get(name);
    }

    public ScorePlayerTeam func_96527_f(String name) {
        if (teams.containsKey(name)) throw new IllegalArgumentException("A team named " + name + " already exists");
        ScorePlayerTeam team = new ScorePlayerTeam(name);
        teams.put(name, team);
        return team;
    }

    /** Puts the member on the team, which takes it off any team it was on. */
    public boolean func_197901_a(String member, ScorePlayerTeam team) {
        memberTeams.put(member, team);
        return true;
    }

    public ScorePlayerTeam func_96509_i(String member) {
        return memberTeams.get(member);
    }
}
