/*
 * Watches every other player in the world list across update ticks and posts a formatted message
 * to mc.field_1724 when a player's position jumps by more than 10 between two sightings.
 * lastPositions holds each name's latest position, and lastTickPlayers holds the names seen on the
 * previous tick. A name missing this tick is copied into disappearedPlayers, with a timestamp in
 * disappearTimes. If it reappears within TELEPORT_TIMEOUT, its new position is compared with the
 * one stored when it vanished. After the timeout, those two entries are dropped.
 */
package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import ru.melvoto.event.impl.EventUpdate;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;

@ModuleInfo(name = "TeleportNotifier", desc = "Уведомляет о телепортации игроков")
public class TeleportNotifier extends Module {
    private final class_310 mc = class_310.method_1551();
    private final Map<String, class_243> lastPositions = new HashMap<>();
    private final Set<String> lastTickPlayers = new HashSet<>();
    private final Map<String, class_243> disappearedPlayers = new HashMap<>();
    private final Map<String, Long> disappearTimes = new HashMap<>();
    /**
     * Milliseconds a vanished player's position is kept: one that vanished at t=1000 is forgotten
     * on the first tick after t=4000.
     */
    private final long TELEPORT_TIMEOUT = 3000;

    @Subscribe
    public void onUpdate(EventUpdate e) {
        // Both are dereferenced below, so the tick is skipped until they exist, and earlier state
        // is left untouched meanwhile.
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        Set<String> currentPlayers = new HashSet<>();
        for (class_1657 player : mc.field_1687.method_18456()) {
            // Reference comparison drops mc.field_1724 itself, so its own movement never produces
            // a message.
            if (player == mc.field_1724) continue; 

            String name = player.method_5820();
            class_243 currentPos = player.method_19538();
            class_243 lastPos = lastPositions.get(name);
            currentPlayers.add(name);

            // A player who left render distance and came back is compared against where they vanished
            if (disappearedPlayers.containsKey(name)) {
                // remove consumes the entry, so a reappearance is checked only once, on the first
                // tick the name is back.
                class_243 oldPos = disappearedPlayers.remove(name);
                disappearTimes.remove(name);
                double dist = currentPos.method_1022(oldPos);
                // Strictly greater: a distance of exactly 10.0 stays silent, while 10.1 posts the
                // message.
                if (dist > 10) {
                    mc.field_1724.method_7353(class_2561.method_30163(String.format(
                        "§6Игрок §e%s §6телепортировался в §f[%.1f, %.1f, %.1f] §6(%s)",
                        name,
                        currentPos.field_1352, currentPos.field_1351, currentPos.field_1350,
                        getDimensionName(mc.field_1687)
                    )), false);
                }
            } else if (lastPos != null) {
                double dist = currentPos.method_1022(lastPos);
                if (dist > 10) {
                    mc.field_1724.method_7353(class_2561.method_30163(String.format(
                        "§6Игрок §e%s §6телепортировался в §f[%.1f, %.1f, %.1f] §6(%s)",
                        name,
                        currentPos.field_1352, currentPos.field_1351, currentPos.field_1350,
                        getDimensionName(mc.field_1687)
                    )), false);
                }
            }
            // Stored every tick the player is present, so the next tick compares against it; the
            // entry also survives the player leaving, which the disappearance scan relies on.
            lastPositions.put(name, currentPos);
        }

        
        // Names present last tick but absent now have just left; a name that stays away is
        // recorded once, because it is not in lastTickPlayers on later ticks.
        for (String prev : lastTickPlayers) {
            if (!currentPlayers.contains(prev) && lastPositions.containsKey(prev)) {
                disappearedPlayers.put(prev, lastPositions.get(prev));
                disappearTimes.put(prev, System.currentTimeMillis());
            }
        }

        // Forget vanished players after the timeout
        disappearedPlayers.entrySet().removeIf(entry -> {
            String key = entry.getKey();
            // This pruning must run before disappearTimes is pruned, or the lookup would return
            // null and the position entry would never expire.
            Long time = disappearTimes.get(key);
            return time != null && (System.currentTimeMillis() - time) > TELEPORT_TIMEOUT;
        });
        // Times leave only here or when the player reappears.
        disappearTimes.entrySet().removeIf(entry -> System.currentTimeMillis() - entry.getValue() > TELEPORT_TIMEOUT);

        
        // The snapshot is taken last because the scan above needs the previous tick's names.
        lastTickPlayers.clear();
        lastTickPlayers.addAll(currentPlayers);
    }

    
    /**
     * Compares method_27983 with three class_1937 constants by reference; any other value yields
     * Unknown.
     */
    private String getDimensionName(class_1937 world) {
        if (world.method_27983() == class_1937.field_25179) return "Overworld";
        if (world.method_27983() == class_1937.field_25180) return "Nether";
        if (world.method_27983() == class_1937.field_25181) return "End";
        return "Unknown";
    }
}
