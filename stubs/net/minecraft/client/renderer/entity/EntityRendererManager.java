// Stand-in for Minecraft: the client's set of entity renderers, handed to each renderer it makes.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
