// Stand-in for the JoJo stand mod: what an action is aimed at.
package com.github.standobyte.jojo.action;

public class ActionTarget {
    public static final ActionTarget EMPTY = new ActionTarget(TargetType.EMPTY);

    private final TargetType type;

    private ActionTarget(TargetType type) {
        this.type = type;
    }

    public TargetType getType() {
        return type;
    }

    public enum TargetType {
        EMPTY, BLOCK, ENTITY
    }
}
