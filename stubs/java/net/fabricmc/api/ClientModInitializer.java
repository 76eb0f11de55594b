// Stand-in for Fabric Loader's API: a mod's client entry point, called once the game is up.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
