package net.mcreator.adrenaline.procedures;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Its tick listener is a static event subscriber, registered once on the game's event bus.
 */
@Mod.EventBusSubscriber
public class AdrenalineProcedure {
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Checks every player in every world at the end of each server tick
        if (event.phase == TickEvent.Phase.END) {
            MinecraftServer server = event.getServer();
            for (ServerLevel level : server.m_129785_()) {
                for (Entity entity : level.m_6907_()) {
                    execute(entity);
                }
            }
        }
    }

    public static void execute(Entity entity) {
        // Non-living entities carry no health or effects, so they are skipped.
        if (!(entity instanceof LivingEntity livingEntity)) return;

        // At 6 health or less, grant short hidden-particle effects
        if (livingEntity.m_21223_() <= 6.0F) {
            // Duration 40 ticks is two seconds at the standard 20 ticks per second; reapplied
            // every tick while health stays at or below 6, so the effects only lapse two seconds
            // after recovery.
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 0, true, false, true));
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 0, true, false, true));
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 0, true, false, true));
        }
    }
}
