// Stand-in for Minecraft: the type of a synced entity value.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
