package ru.melvoto;

import com.google.common.eventbus.EventBus;

import net.fabricmc.api.ClientModInitializer;

import ru.melvoto.module.api.ModuleStorage;
import ru.melvoto.util.ScreenHandler;

public class Quantumclient implements ClientModInitializer {
    private static Quantumclient instance;

    public EventBus eventBus;
    public ModuleStorage moduleStorage;

    /**
     * The bus comes before the modules, since enabled modules register on it while the storage is
     * built.
     */
    @Override
    public void onInitializeClient() {
        instance = this;
        eventBus = new EventBus();
        moduleStorage = new ModuleStorage();
        new ScreenHandler();
    }

    public static Quantumclient getInstance() {
        return instance;
    }
}
