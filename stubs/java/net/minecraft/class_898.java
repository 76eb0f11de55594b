// Stand-in for Minecraft's EntityRenderDispatcher (the game cannot be had here): the camera, and a renderer for each entity.
package net.minecraft;

public class class_898 {
    public final class_4184 field_4686;
    private final class_1007 playerRenderer = new class_1007();
    private final class_897<class_1297> entityRenderer = new class_897<>();

    public class_898(class_4184 camera) { field_4686 = camera; }

    public class_1158 method_24197() { return field_4686.method_23767(); }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        return entity instanceof class_742 ? (class_897<? super T>) (class_897<?>) playerRenderer : entityRenderer;
    }

    /** Draws the entity at x, y, z from the camera. */
    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        method_3953(entity).method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
