package ru.melvoto.module.impl;

import com.google.common.eventbus.Subscribe;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import ru.melvoto.event.impl.EventUpdate;
import ru.melvoto.module.api.Module;
import ru.melvoto.module.api.ModuleInfo;

@ModuleInfo(name = "PlayerScanner", desc = "Сканирует игроков поблизости")
public class PlayerScanner extends Module {
    private final class_310 mc = class_310.method_1551();
    private int tickCounter = 0;
    // Интервал проверки (в тиках). Например, 10 = раз в 0.5 сек
    private final int scanIntervalTicks = 10;
    // Радиус в блоках
    private final int radius = 150;

    // Игроки, уже выведенные за текущий проход
    private final Set<String> foundPlayers = new HashSet<>();

    @Subscribe
    public void onUpdate(EventUpdate e) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        tickCounter++;
        if (tickCounter >= scanIntervalTicks) {
            tickCounter = 0;
            scanForPlayers();
        }
    }

    private void scanForPlayers() {
        // очищаем список истории, чтобы выводить всех при каждом проходе
        foundPlayers.clear();

        // проходим по всем игрокам в клиентском мире
        for (class_1657 player : mc.field_1687.method_18456()) {
            // пропускаем самого себя
            if (player == mc.field_1724) continue;

            double distance = player.method_5858(mc.field_1724);
            if (distance <= radius * radius) {
                String name = player.method_7334().getName();
                class_243 pos = player.method_19538();

                // добавляем в множество, чтобы не выводить повторно за проход
                if (foundPlayers.add(name)) {
                    mc.field_1724.method_7353(
                            class_2561.method_30163(String.format(
                                    "§aОбнаружен игрок: §f%s §7[%.1f, %.1f, %.1f]",
                                    name, pos.field_1352, pos.field_1351, pos.field_1350
                            )),
                            false
                    );
                }
            }
        }
    }
}
