// Stand-in for Fabric's ClientModInitializer: a mod's client entrypoint, called once at start.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
