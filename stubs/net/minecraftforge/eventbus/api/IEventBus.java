// Stand-in for Forge: an event bus; a deferred register that is handed one registers its entries.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
