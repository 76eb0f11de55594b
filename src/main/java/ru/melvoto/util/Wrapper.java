package ru.melvoto.util;

import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_310;

/**
 * Implementers reach these shared instances as mc, tessellator and builder, fetched once when the
 * interface initialises.
 */
public interface Wrapper {
    class_310 mc = class_310.method_1551();
    class_289 tessellator = class_289.method_1348();
    class_287 builder = tessellator.method_1349();
}
