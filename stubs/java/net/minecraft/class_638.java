// Stand-in for Minecraft's ClientWorld (the game cannot be had here): the entities the client knows; the time of day set is printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    private final List<class_1297> entities = new ArrayList<>();

    public class_638(class_5321<class_1937> registryKey) {
        super(registryKey);
    }

    public void method_2942(int id, class_1297 entity) { entities.add(entity); }

    public void method_2945(int id) { entities.removeIf(entity -> entity.method_5628() == id); }

    @Override
    public List<class_1297> method_18112() { return entities; }

    @Override
    public List<class_742> method_18456() {
        List<class_742> players = new ArrayList<>();
        for (class_1297 entity : entities) if (entity instanceof class_742 player) players.add(player);
        return players;
    }

    public void method_18116() {
        for (class_1297 entity : new ArrayList<>(entities)) entity.method_5773();
    }

    public void method_8435(long time) {
        System.out.println("world time: " + time);
    }
}
