package ru.melvoto.util;

import com.google.common.eventbus.Subscribe;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_2480;
import net.minecraft.class_2585;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_495;

import ru.melvoto.Quantumclient;
import ru.melvoto.event.impl.ScreenEvents;
import ru.melvoto.mixin.HandledScreenAccessor;

/**
 * Adds buttons to some screens and marks the slot with the lowest price; the constructor registers
 * the instance on the event bus, so each new instance gets its own subscription.
 */
public class ScreenHandler implements Wrapper {

    private class_4185 throwAll;
    private class_4185 take;
    private class_4185 add;
    private class_1735 minPrice;
    private final TimerUtils fromInit = new TimerUtils();

    public ScreenHandler() {
        Quantumclient.getInstance().eventBus.register(this);
    }

    @Subscribe
    public void onRender(ScreenEvents.EventRenderScreen e) {
        if (e.getScreen() instanceof class_465) {
            // The lowest-price slot is searched for only after 50 ms since screen init and only
            // while unset, so a null result is retried on later frames.
            if (fromInit.timeElapsed(50L)) {
                if (minPrice == null) {
                    minPrice = calculateMinPrice(((class_465)e.getScreen()).method_17577().field_7761);
                }
            }
            if (minPrice != null) {
                int x = ((HandledScreenAccessor) e.getScreen()).getX();
                int y = ((HandledScreenAccessor) e.getScreen()).getY();
                RenderSystem.pushMatrix();
                // Slot coordinates are relative to the screen origin, so shift by x and y before
                // filling the 16x16 square, and pop afterwards so later drawing is not offset.
                RenderSystem.translatef(x, y, 0);
                class_437.method_25294(e.getMatrixStack(), minPrice.field_7873, minPrice.field_7872, minPrice.field_7873 + 16, minPrice.field_7872 + 16, Color.GREEN.getRGB());
                RenderSystem.popMatrix();
            }
        }
    }

    @Subscribe
    public void onInitScreen(ScreenEvents.EventScreenInit e) {
        if (e.getScreen() instanceof class_465) {
            // Restart the timer and drop the old mark so a slot from the previous screen is never
            // drawn.
            fromInit.updateLast();
            minPrice = null;
        }

        if (e.getScreen() instanceof class_490) {
            class_1041 window = mc.method_22683();
            // Centres a 100-wide button; on a 400-wide window x = (400 - 100) / 2 = 150.
            int x = (window.method_4486() - 100) / 2;
            int y = (window.method_4502() - 220) / 2;
            throwAll = new class_4185(x, y, 100, 20, new class_2585("Выбросить всё"), button -> {
                for (class_1735 slot : ((class_490) e.getScreen()).method_17577().field_7761) {
                    // Empty slots and items whose block is a class_2480 are left in place.
                    if (slot.method_7677().method_7960() || slot.method_7677().method_7909() instanceof class_1747 && ((class_1747) slot.method_7677().method_7909()).method_7711() instanceof class_2480) continue;
                    InventoryUtil.moveItem(slot.field_7874, -999);
                }
            });
            e.getWidgets().add(throwAll);
        } else if (e.getScreen() instanceof class_495) {
            class_495 shulkerBoxScreen = (class_495) e.getScreen();
            class_1041 window = mc.method_22683();
            int x = (window.method_4486() - 100) / 2 + 140;
            int y = (window.method_4502() - 165) / 2;
            take = new class_4185(x, y, 100, 20, new class_2585("Взять всё"), button -> {
                for (class_1735 slot : shulkerBoxScreen.method_17577().field_7761) {
                    // Only slots with index below 27 are clicked here; the add button handles 27
                    // and above, so the two buttons never touch the same slot.
                    if (!slot.method_7677().method_7960() && slot.field_7874 < 27) mc.field_1761.method_2906(shulkerBoxScreen.method_17577().field_7763, slot.field_7874, 0, class_1713.field_7794, mc.field_1724);
                }
            });
            add = new class_4185(x, y + 25, 100, 20, new class_2585("Сложить всё"), button -> {
                for (class_1735 slot : shulkerBoxScreen.method_17577().field_7761) {
                    if (!slot.method_7677().method_7960() && slot.field_7874 >= 27) mc.field_1761.method_2906(shulkerBoxScreen.method_17577().field_7763, slot.field_7874, 0, class_1713.field_7794, mc.field_1724);
                }
            });
            e.getWidgets().add(take);
            e.getWidgets().add(add);
        }
    }

    @Subscribe
    public void onMouseClicked(ScreenEvents.EventMouseClicked e) {
        if (e.getScreen() instanceof class_490) {
            throwAll.method_25402(e.getX(), e.getY(), e.getButton());
        } else if (e.getScreen() instanceof class_495) {
            take.method_25402(e.getX(), e.getY(), e.getButton());
            add.method_25402(e.getX(), e.getY(), e.getButton());
        }
    }

    @Subscribe
    public void onMouseReleased(ScreenEvents.EventMouseReleased e) {
        if (e.getScreen() instanceof class_490) {
            throwAll.method_25406(e.getX(), e.getY(), e.getButton());
        } else if (e.getScreen() instanceof class_495) {
            take.method_25406(e.getX(), e.getY(), e.getButton());
            add.method_25406(e.getX(), e.getY(), e.getButton());
        }
    }

    private class_1735 calculateMinPrice(List<class_1735> slots) {
        class_1735 cheapest = null;
        // -1 marks both an unpriced item and "nothing found yet"; ties keep the earliest slot, and
        // an empty or all-unpriced list returns null.
        int lowestPrice = -1;

        for (class_1735 slot : slots) {
            int price = MathUtils.getPrice(slot.method_7677());

            if (price == -1) continue;
            if (lowestPrice == -1) {
                lowestPrice = price;
                cheapest = slot;
            } else if (price < lowestPrice) {
                cheapest = slot;
                lowestPrice = price;
            }
        }

        return cheapest;
    }
}
