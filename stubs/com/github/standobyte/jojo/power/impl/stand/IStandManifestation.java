// Stand-in for the JoJo stand mod: what a summoned stand is to its power.
package com.github.standobyte.jojo.power.impl.stand;

public interface IStandManifestation {
}
