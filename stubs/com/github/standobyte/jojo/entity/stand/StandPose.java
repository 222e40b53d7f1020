// Stand-in for the JoJo stand mod: a named pose that a stand's model can take.
package com.github.standobyte.jojo.entity.stand;

public class StandPose {
    public static final StandPose RANGED_ATTACK = new StandPose("ranged_attack");

    private final String name;

    public StandPose(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
