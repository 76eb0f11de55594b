package ru.melvoto.fonts;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's font families, each asked of AWT by its name; one Font is kept per size.
 */
public enum Fonts {
    Cygra,
    Inter;

    private final Map<Integer, Font> sizes = new HashMap<>();

    public Font get(int size) {
        return sizes.computeIfAbsent(size, s -> new Font(name(), s));
    }
}
