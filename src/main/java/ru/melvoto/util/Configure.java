package ru.melvoto.util;

import com.google.gson.JsonObject;

/**
 * Implementers write their state into a JsonObject and later restore it from one.
 */
public interface Configure {
    void addConfig(JsonObject jsonObject);
    void readFromConfig(JsonObject jsonObject);
}
