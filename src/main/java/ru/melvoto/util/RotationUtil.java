/*
 * Casts rays along a given yaw and pitch and reports what they meet. getVectorForRotation turns
 * the angles into a direction, rayTrace(box, from, to) clips a segment against one box through
 * calcSideHit and checkSideForHit, and rayTraceEntities uses that clip to pick the nearest
 * qualifying entity. getMouseOver and rayTraceResult build on these together with the world's own
 * lookups. Both return null when mc.field_1687 is missing, while rayTrace(double, ...) expects
 * mc.field_1724 and mc.field_1687 to be set.
 */
package ru.melvoto.util;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1675;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

public final class RotationUtil implements Wrapper {
    /**
     * Returns null when target, mc.method_1560() or mc.field_1687 is null, or when nothing is hit;
     * otherwise it returns the entity that rayTraceEntities finds along the given angles from the
     * viewer's eye. The search area is target's own box after method_1011 with target's
     * method_5871 value, so only entities in that space can be returned.
     */
    @Nullable
    public static class_1297 getMouseOver(class_1297 target, float yaw, float pitch, double reach) {
        if (target == null) {
            return null;
        }

        class_1297 entity = mc.method_1560();

        if (entity != null) {
            if (mc.field_1687 != null) {
                class_1297 pointedEntity = null;

                double entityReach = reach;
                double blockReach = reach;
                Object objectMouseOver = null;
                boolean pastAttackReach = false;

                // A reach above 3.0 sets pastAttackReach; entityReach and blockReach both start
                // equal to reach.
                if (blockReach > 3.0D) {
                    pastAttackReach = true;
                }

                class_243 eyePos = entity.method_5836(1.0F);
                class_243 look = getVectorForRotation(pitch, yaw);
                class_243 reachEnd = eyePos.method_1031(look.field_1352 * blockReach,
                        look.field_1351 * blockReach,
                        look.field_1350 * blockReach);

                class_238 boundingBox = target.method_5829().method_1011(target.method_5871());
                // The filter drops entities for which method_7325 is true or method_5863 is false,
                // and entityReach caps how far along the segment a hit may lie.
                class_3966 entityResult = rayTraceEntities(entity, eyePos, reachEnd, boundingBox,
                        rayTraceEntity -> {
                            return !rayTraceEntity.method_7325() && rayTraceEntity.method_5863();
                        }, entityReach);

                if (entityResult != null) {
                    if (pastAttackReach && eyePos.method_1022(eyePos) > blockReach) {
                        objectMouseOver = class_3965.method_17778(eyePos, null, new class_2338(eyePos));
                    }

                    if (entityReach < blockReach || objectMouseOver == null) {
                        objectMouseOver = entityResult;
                    }
                }

                // A result that is not a class_3966 fails the cast and yields null, so a
                // block-type result never reaches the caller.
                try {
                    if (objectMouseOver == null)
                        return null;

                    pointedEntity = ((class_3966) objectMouseOver).method_17782();
                } catch (ClassCastException e) {
                    return null;
                }

                return pointedEntity;
            }
        }

        return null;
    }

    /**
     * Reading method_15362 and method_15374 as cosine and sine, as the local names do, yaw 0 and
     * pitch 0 give yawRadians = -π and cosPitch = -1, hence (0, 0, 1). Pitch 90 gives sinPitch =
     * -1 and cosPitch of about 0, hence (0, -1, 0), so a positive pitch points down.
     */
    public static class_243 getVectorForRotation(float pitch, float yaw) {
        float yawRadians = -yaw * 0.017453292F - 3.1415927F;
        float pitchRadians = -pitch * 0.017453292F;
        float cosYaw = class_3532.method_15362(yawRadians);
        float sinYaw = class_3532.method_15374(yawRadians);
        float cosPitch = -class_3532.method_15362(pitchRadians);
        float sinPitch = class_3532.method_15374(pitchRadians);
        return new class_243((sinYaw * cosPitch), sinPitch, (cosYaw * cosPitch));
    }

    /**
     * Keeps the closest entity, among those world.method_8333 returns for boundingBox and filter,
     * whose enlarged box the segment startVec to endVec enters within distance. Returns null when
     * none qualifies; otherwise the hit point becomes the class_3966 location.
     */
    public static class_3966 rayTraceEntities(class_1297 shooter, class_243 startVec, class_243 endVec, class_238 boundingBox, Predicate<class_1297> filter, double distance) {
        class_1937 world = shooter.field_6002;
        double closestDistance = distance;
        class_1297 closestEntity = null;
        class_243 hitVector = null;

        for (class_1297 entity : world.method_8333(shooter, boundingBox, filter)) {
            // Each box is grown by that entity's own method_5871 value before the test.
            class_238 entityBox = entity.method_5829().method_1014(entity.method_5871());
            Optional<class_243> hit = rayTrace(entityBox, startVec, endVec);

            // A start point already inside the box wins with distance 0 and hitVector = startVec;
            // closestDistance >= 0 holds unless a negative distance was passed.
            if (entityBox.method_1006(startVec)) {
                if (closestDistance >= 0.0D) {
                    closestEntity = entity;
                    hitVector = startVec;
                    closestDistance = 0.0D;
                }
            } else if (hit.isPresent()) {
                class_243 hitPos = hit.get();
                double distanceTo = startVec.method_1022(hit.get());

                // Once closestDistance is 0, any later hit passes this test whatever its length.
                // With distance 3, hits at 2.5 and then 1.8 keep the 1.8 one, and a third hit at
                // 2.0 is ignored.
                if (distanceTo < closestDistance || closestDistance == 0.0D) {
                    // Entities whose method_5668 equals the shooter's are taken only while
                    // closestDistance is 0 and never lower it, so a hit on any other entity can
                    // still replace them.
                    if (entity.method_5668() == shooter.method_5668()) {
                        if (closestDistance == 0.0D) {
                            closestEntity = entity;
                            hitVector = hitPos;
                        }
                    } else {
                        closestEntity = entity;
                        hitVector = hitPos;
                        closestDistance = distanceTo;
                    }
                }
            }
        }

        return closestEntity == null ? null : new class_3966(closestEntity, hitVector);
    }

    /**
     * Returns the first point where the segment from to to reaches an accepted face of box, or
     * empty if there is none. scale is a one-element holder that calcSideHit lowers from 1.0 to
     * the fraction of the nearest accepted face, and the point is from plus that fraction of the
     * delta, e.g. fraction 0.4 of delta (10, 0, 0) gives from + (4, 0, 0).
     */
    public static Optional<class_243> rayTrace(class_238 box, class_243 from, class_243 to) {
        double[] scale = new double[]{1.0D};
        double deltaX = to.field_1352 - from.field_1352;
        double deltaY = to.field_1351 - from.field_1351;
        double deltaZ = to.field_1350 - from.field_1350;
        // facing starts as null, so a null result means no face was accepted.
        class_2350 direction = calcSideHit(box, from, scale, null, deltaX, deltaY, deltaZ);

        if (direction == null) {
            return Optional.empty();
        } else {
            double fraction = scale[0];
            return Optional.of(from.method_1031(fraction * deltaX, fraction * deltaY, fraction * deltaZ));
        }
    }

    /**
     * Tests at most one face per axis, picked by the sign of that axis's delta; an axis whose
     * delta is within 1.0E-7 of zero is skipped. Each call passes coordinates in a rotated order,
     * (x, y, z), (y, z, x) or (z, x, y), so checkSideForHit can treat its first axis as the face
     * axis.
     */
    private static class_2350 calcSideHit(class_238 box, class_243 start, double[] scale, class_2350 facing, double deltaX, double deltaY, double deltaZ) {
        if (deltaX > 1.0E-7D) {
            facing = checkSideForHit(scale, facing, deltaX, deltaY, deltaZ, box.field_1323, box.field_1322, box.field_1325, box.field_1321, box.field_1324, class_2350.field_11039, start.field_1352, start.field_1351, start.field_1350);
        } else if (deltaX < -1.0E-7D) {
            facing = checkSideForHit(scale, facing, deltaX, deltaY, deltaZ, box.field_1320, box.field_1322, box.field_1325, box.field_1321, box.field_1324, class_2350.field_11034, start.field_1352, start.field_1351, start.field_1350);
        }

        if (deltaY > 1.0E-7D) {
            facing = checkSideForHit(scale, facing, deltaY, deltaZ, deltaX, box.field_1322, box.field_1321, box.field_1324, box.field_1323, box.field_1320, class_2350.field_11033, start.field_1351, start.field_1350, start.field_1352);
        } else if (deltaY < -1.0E-7D) {
            facing = checkSideForHit(scale, facing, deltaY, deltaZ, deltaX, box.field_1325, box.field_1321, box.field_1324, box.field_1323, box.field_1320, class_2350.field_11036, start.field_1351, start.field_1350, start.field_1352);
        }

        if (deltaZ > 1.0E-7D) {
            facing = checkSideForHit(scale, facing, deltaZ, deltaX, deltaY, box.field_1321, box.field_1323, box.field_1320, box.field_1322, box.field_1325, class_2350.field_11043, start.field_1350, start.field_1352, start.field_1351);
        } else if (deltaZ < -1.0E-7D) {
            facing = checkSideForHit(scale, facing, deltaZ, deltaX, deltaY, box.field_1324, box.field_1323, box.field_1320, box.field_1322, box.field_1325, class_2350.field_11035, start.field_1350, start.field_1352, start.field_1351);
        }

        return facing;
    }

    /**
     * fraction is the part of the segment at which the face plane is reached. Example: start x = 0,
     * delta 10, face x = 4 gives 0.4.
     */
    private static class_2350 checkSideForHit(double[] minDistance, class_2350 prevDirection, double distanceSide, double distanceOtherA, double distanceOtherB, double minSide, double minOtherA, double maxOtherA, double minOtherB, double maxOtherB, class_2350 hitSide, double startSide, double startOtherA, double startOtherB) {
        double fraction = (minSide - startSide) / distanceSide;
        double otherA = startOtherA + fraction * distanceOtherA;
        double otherB = startOtherB + fraction * distanceOtherB;

        // A face counts only if its fraction lies strictly between 0 and the current best and the
        // crossing point falls within the other two ranges widened by 1.0E-7. Each acceptance
        // lowers minDistance[0], so the face returned last is the nearest one, and a crossing
        // exactly at the segment's end (fraction 1.0) is rejected.
        if (0.0D < fraction && fraction < minDistance[0] && minOtherA - 1.0E-7D < otherA && otherA < maxOtherA + 1.0E-7D && minOtherB - 1.0E-7D < otherB && otherB < maxOtherB + 1.0E-7D) {
            minDistance[0] = fraction;
            return hitSide;
        } else {
            return prevDirection;
        }
    }

    /**
     * Starts at mc.field_1724's eye with 1.0F, not at entity's eye, and traces along the angles
     * for rayTraceDistance; entity only goes into the class_3959 context.
     */
    public static class_239 rayTrace(double rayTraceDistance, float yaw, float pitch, class_1297 entity) {
        class_243 startVec = mc.field_1724.method_5836(1.0F);
        class_243 directionVec = getVectorForRotation(pitch, yaw);
        class_243 endVec = startVec.method_1031(
                directionVec.field_1352 * rayTraceDistance,
                directionVec.field_1351 * rayTraceDistance,
                directionVec.field_1350 * rayTraceDistance
        );
        return mc.field_1687.method_17742(new class_3959(
                startVec,
                endVec,
                class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348,
                entity
        ));
    }

    /**
     * Combines the block trace with an entity search and returns the nearer result, or a
     * block-type result at the hit point for far entity hits. Returns null for a null entity or a
     * missing world.
     */
    public static class_239 rayTraceResult(double rayTraceDistance, float yaw, float pitch, class_1297 entity) {
        if (entity == null || mc.field_1687 == null)
            return null;

        float partialTicks = mc.method_1488();
        double distance = rayTraceDistance;
        class_239 objectMouseOver = rayTrace(rayTraceDistance, yaw, pitch, entity);
        class_243 eyePos = entity.method_5836(partialTicks);
        boolean pastAttackReach = false;
        double reachDistance = distance;

        // When mc.field_1761.method_2926() is true, the argument is ignored: reach becomes 6.0 and
        // pastAttackReach stays false.
        if (mc.field_1761.method_2926()) {
            reachDistance = 6.0D;
            distance = reachDistance;
        } else {
            if (distance > 3.0D) {
                pastAttackReach = true;
            }
        }

        double maxDistanceSquared = reachDistance * reachDistance;

        if (objectMouseOver != null) {
            // With a block hit, the bound becomes the squared eye distance to that hit point; it
            // is both passed to method_18075 and used in the comparison that picks the entity hit
            // below.
            maxDistanceSquared = objectMouseOver.method_17784().method_1025(eyePos);
        }

        class_243 look = getVectorForRotation(pitch, yaw);
        class_243 reachEnd = eyePos.method_1031(look.field_1352 * distance, look.field_1351 * distance, look.field_1350 * distance);
        // The search box is entity's box after method_18804 with look scaled to distance, then
        // after method_1014(1.0D).
        class_238 searchBox = entity.method_5829().method_18804(look.method_1021(distance)).method_1014(1.0D);
        class_3966 entityHit = class_1675.method_18075(entity, eyePos, reachEnd, searchBox, (targetEntity) -> {
            return !targetEntity.method_7325() && targetEntity.method_5863();
        }, maxDistanceSquared);

        if (entityHit != null) {
            class_243 hitPos = entityHit.method_17784();
            double distancePow2 = eyePos.method_1025(hitPos);

            // 9.0 is 3 squared. Past that, an entity hit is turned into a block result at the same
            // point when pastAttackReach is set.
            if (pastAttackReach && distancePow2 > 9.0D) {
                objectMouseOver = class_3965.method_17778(hitPos, class_2350.method_10142(look.field_1352, look.field_1351, look.field_1350), new class_2338(hitPos));
            } else if (distancePow2 < maxDistanceSquared || objectMouseOver == null) {
                objectMouseOver = entityHit;
            }
        }

        return objectMouseOver;
    }

    private RotationUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
