// Stand-in for Minecraft: a model made of parts.
package net.minecraft.client.renderer.model;

public abstract class Model {
}
