// Stand-in for the JoJo stand mod: whether an action may be used now.
package com.github.standobyte.jojo.action;

public enum ActionConditionResult {
    POSITIVE, NEGATIVE
}
