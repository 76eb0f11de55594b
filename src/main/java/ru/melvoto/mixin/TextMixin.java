/*
 * Serves, as a Mixin into class_2561, both visitor methods with the string from method_10851 after
 * NameProtect.getPatched has rewritten it, rather than the raw string. Both overwrites read
 * through the same shadowed accessor and hand the visitor's Optional straight back.
 */
package ru.melvoto.mixin;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5348;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import ru.melvoto.module.impl.NameProtect;

@Mixin(class_2561.class)
public interface TextMixin {

    /**
     * Bound by Mixin to the target's own method_10851; it is the only source of the unpatched
     * string below.
     */
    @Shadow
    String method_10851();

    /**
     * Client-only overwrite: the caller's style passes through unchanged and only the string is
     * replaced.
     */
    @Environment(EnvType.CLIENT)
    @Overwrite
    default <T> Optional<T> method_27660(class_5348.class_5246<T> styledVisitor, class_2583 style) {
        String input = method_10851();
        String patchedText = NameProtect.getPatched(input);
        return styledVisitor.accept(style, patchedText);
    }

    /**
     * Same rewrite for the unstyled visitor, but without the Environment restriction of the method
     * above.
     */
    @Overwrite
    default <T> Optional<T> method_27659(class_5348.class_5245<T> visitor) {
        String input = method_10851();
        String patchedText = NameProtect.getPatched(input);
        return visitor.accept(patchedText);
    }
}
