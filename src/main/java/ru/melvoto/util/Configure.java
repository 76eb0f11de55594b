package ru.melvoto.util;

import com.google.gson.JsonObject;

/**
 * Implementers write their state into a JsonObject and later restore it from one; the parameter is
 * an object, not a name.
 */
public interface Configure {
    void addConfig(JsonObject configName);
    void readFromConfig(JsonObject configName);
}
