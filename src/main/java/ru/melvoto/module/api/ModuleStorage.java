/*
 * Builds a registry of module instances in the constructor and serves them by exact class or as
 * the whole list. The constructor adds one instance each of seventeen distinct module classes. A
 * lookup by class therefore finds at most the single instance made here, unless a caller changes
 * the list.
 */
package ru.melvoto.module.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.melvoto.module.impl.Animations;
import ru.melvoto.module.impl.AttackParticles;
import ru.melvoto.module.impl.BabyMode;
import ru.melvoto.module.impl.BlockESP;
import ru.melvoto.module.impl.ChinaHat;
import ru.melvoto.module.impl.ClickGUI;
import ru.melvoto.module.impl.HUD;
import ru.melvoto.module.impl.HitParticles;
import ru.melvoto.module.impl.NameProtect;
import ru.melvoto.module.impl.Nimb;
import ru.melvoto.module.impl.NoRender;
import ru.melvoto.module.impl.Particles;
import ru.melvoto.module.impl.PlayerScanner;
import ru.melvoto.module.impl.TargetHUDRenderer;
import ru.melvoto.module.impl.TeleportNotifier;
import ru.melvoto.module.impl.Trail;
import ru.melvoto.module.impl.WorldTime;

public class ModuleStorage {

    private final List<Module> modules = new ArrayList<>();

    public ModuleStorage() {
        // List order is registration order, and getModules exposes it unchanged.
        modules.addAll(Arrays.asList(
                new HUD(), new ClickGUI(), new NameProtect(), new NoRender(), new Nimb(), new Animations(), new ChinaHat(), new Particles(), new AttackParticles(), new WorldTime(), new PlayerScanner(), new TeleportNotifier(), new BlockESP(),
                new BabyMode(), new HitParticles(), new Trail(), new TargetHUDRenderer()
        ));
    }

    public <T> T getModule(Class<T> moduleClass) {
        for (Module module : modules) {
            // Compares exact runtime classes, so a subclass of moduleClass does not match; an
            // unregistered class falls through to null.
            if (module.getClass() == moduleClass) {
                // Unchecked cast, sound because the class equality just tested guarantees the
                // instance is a T.
                return (T) module;
            }
        }
        return null;
    }

    public List<Module> getModules() {
        // Returns the live backing list, not a copy, so a caller's additions or removals change
        // what getModule searches.
        return modules;
    }

}
