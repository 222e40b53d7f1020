// Stand-in for the JoJo stand mod: an action that a stand is performing, and its tick count.
package com.github.standobyte.jojo.entity.stand;

import com.github.standobyte.jojo.action.stand.StandEntityAction;

public class StandEntityTask {
    private final StandEntityAction action;
    int tick;

    StandEntityTask(StandEntityAction action) {
        this.action = action;
    }

    public StandEntityAction getAction() {
        return action;
    }

    /** 0 on the task's first tick, then one more each tick. */
    public int getTick() {
        return tick;
    }
}
