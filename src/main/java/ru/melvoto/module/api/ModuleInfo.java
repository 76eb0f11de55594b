/*
 * Runtime-retained annotation giving a module class a display name and description, readable
 * through reflection.
 */
package ru.melvoto.module.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleInfo {
    String name();
    String desc();
}
