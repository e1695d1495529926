package net.mcreator.adrenaline.procedures;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

/**
 * Registers its tick listener in the constructor, so each instance adds another listener; creating
 * it twice applies the effects twice per tick.
 */
public class AdrenalineProcedure {
    public AdrenalineProcedure() {
        // Checks every player in every world at the end of each server tick
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 level : server.method_3738()) {
                for (class_1297 entity : level.method_18456()) {
                    execute(entity);
                }
            }
        });
    }

    public static void execute(class_1297 entity) {
        // Non-living entities carry no health or effects, so they are skipped.
        if (!(entity instanceof class_1309 livingEntity)) return;

        // At 6 health or less, grant short hidden-particle effects
        if (livingEntity.method_6032() <= 6.0F) {
            // Duration 40 ticks is two seconds at the standard 20 ticks per second; reapplied
            // every tick while health stays at or below 6, so the effects only lapse two seconds
            // after recovery.
            livingEntity.method_6092(new class_1293(class_1294.field_5904, 40, 0, true, false, true));
            livingEntity.method_6092(new class_1293(class_1294.field_5907, 40, 0, true, false, true));
            livingEntity.method_6092(new class_1293(class_1294.field_5910, 40, 0, true, false, true));
        }
    }
}
