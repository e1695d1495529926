/*
 * Handles the active adrenaline hormone effect. It reads world, x, y, z and entity from a
 * dependency map and returns early on the first missing one. For a player whose HeartBeatDelay has
 * reached 0 or below, it resets the delay by health bracket, syncs it, and plays
 * adrenaline:heart_beat at the given coordinates. It then applies five short effects on every
 * call, whatever the heartbeat state. Any living entity that is not a player instead has
 * AdrenalineHormonePotionEffect.potion removed.
 */
package net.mcreator.adrenaline.procedures;

import java.util.Map;

import net.mcreator.adrenaline.AdrenalineMod;
import net.mcreator.adrenaline.AdrenalineModVariables;
import net.mcreator.adrenaline.potion.AdrenalineHormonePotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class AdrenalineHormoneActiveTickProcedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      // Keys are checked in the order world, x, y, z, entity. A warning is logged only when the
      // key is absent. A key that is present but maps to null makes the method return silently.
      if (dependencies.get("world") == null) {
         if (!dependencies.containsKey("world")) {
            AdrenalineMod.LOGGER.warn("Failed to load dependency world for procedure AdrenalineHormoneActiveTick!");
         }

      } else if (dependencies.get("x") == null) {
         if (!dependencies.containsKey("x")) {
            AdrenalineMod.LOGGER.warn("Failed to load dependency x for procedure AdrenalineHormoneActiveTick!");
         }

      } else if (dependencies.get("y") == null) {
         if (!dependencies.containsKey("y")) {
            AdrenalineMod.LOGGER.warn("Failed to load dependency y for procedure AdrenalineHormoneActiveTick!");
         }

      } else if (dependencies.get("z") == null) {
         if (!dependencies.containsKey("z")) {
            AdrenalineMod.LOGGER.warn("Failed to load dependency z for procedure AdrenalineHormoneActiveTick!");
         }

      } else if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            AdrenalineMod.LOGGER.warn("Failed to load dependency entity for procedure AdrenalineHormoneActiveTick!");
         }

      } else {
         IWorld world = (IWorld)dependencies.get("world");
         // Coordinates may arrive as Integer or Double, so an Integer 5 becomes 5.0. Any other
         // boxed type, such as Float, fails the Double cast with a ClassCastException.
         double x = dependencies.get("x") instanceof Integer ? (double)(Integer)dependencies.get("x") : (Double)dependencies.get("x");
         double y = dependencies.get("y") instanceof Integer ? (double)(Integer)dependencies.get("y") : (Double)dependencies.get("y");
         double z = dependencies.get("z") instanceof Integer ? (double)(Integer)dependencies.get("z") : (Double)dependencies.get("z");
         Entity entity = (Entity)dependencies.get("entity");
         if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
            // The delay is re-armed only once it has dropped to 0 or below. A missing capability
            // falls back to a fresh PlayerVariables default.
            if (((AdrenalineModVariables.PlayerVariables)entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdrenalineModVariables.PlayerVariables())).HeartBeatDelay <= 0.0D) {
               // Lower health gives a shorter delay until the next heartbeat
               if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_110143_aJ() : -1.0F) <= 2.0F) {
                  // The brackets are tried from lowest health up, so the first match wins. Health
                  // 2 or less gives 14, 4 or less gives 16, 6 or less gives 18, and anything
                  // higher gives 20. For example, health 3.5 fails the first test and passes the
                  // second, giving 16.
                  double _setval = 14.0D;
                  // ifPresent means a player without the capability is never set or synced,
                  // although the sound below still plays. The sync comes after the assignment so
                  // the synced copy carries the new value.
                  entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.HeartBeatDelay = _setval;
                     capability.syncPlayerVariables(entity);
                  });
                  // When world is a World and func_201670_d() is false, the sound goes through
                  // func_184133_a with a null player at a BlockPos built from x, y and z.
                  // Otherwise it uses func_184134_a with the raw doubles. Both calls pass the same
                  // 0.75F and 1.0F arguments.
                  if (world instanceof World && !((World)world).func_201670_d()) {
                     ((World)world).func_184133_a((PlayerEntity)null, new BlockPos(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adrenaline:heart_beat")), SoundCategory.PLAYERS, 0.75F, 1.0F);
                  } else {
                     ((World)world).func_184134_a(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adrenaline:heart_beat")), SoundCategory.PLAYERS, 0.75F, 1.0F, false);
                  }
               } else if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_110143_aJ() : -1.0F) <= 4.0F) {
                  double _setval = 16.0D;
                  entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.HeartBeatDelay = _setval;
                     capability.syncPlayerVariables(entity);
                  });
                  if (world instanceof World && !((World)world).func_201670_d()) {
                     ((World)world).func_184133_a((PlayerEntity)null, new BlockPos(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adrenaline:heart_beat")), SoundCategory.PLAYERS, 0.75F, 1.0F);
                  } else {
                     ((World)world).func_184134_a(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adrenaline:heart_beat")), SoundCategory.PLAYERS, 0.75F, 1.0F, false);
                  }
               } else if ((entity instanceof LivingEntity ? ((LivingEntity)entity).func_110143_aJ() : -1.0F) <= 6.0F) {
                  double _setval = 18.0D;
                  entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.HeartBeatDelay = _setval;
                     capability.syncPlayerVariables(entity);
                  });
                  if (world instanceof World && !((World)world).func_201670_d()) {
                     ((World)world).func_184133_a((PlayerEntity)null, new BlockPos(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adrenaline:heart_beat")), SoundCategory.PLAYERS, 0.75F, 1.0F);
                  } else {
                     ((World)world).func_184134_a(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adrenaline:heart_beat")), SoundCategory.PLAYERS, 0.75F, 1.0F, false);
                  }
               } else {
                  // This branch is reached when health is above 6, for example 6.5, and re-arms
                  // the delay to the longest value, 20.
                  double _setval = 20.0D;
                  entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.HeartBeatDelay = _setval;
                     capability.syncPlayerVariables(entity);
                  });
                  if (world instanceof World && !((World)world).func_201670_d()) {
                     ((World)world).func_184133_a((PlayerEntity)null, new BlockPos(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adrenaline:heart_beat")), SoundCategory.PLAYERS, 0.75F, 1.0F);
                  } else {
                     ((World)world).func_184134_a(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("adrenaline:heart_beat")), SoundCategory.PLAYERS, 0.75F, 1.0F, false);
                  }
               }
            }

            // These five effects are rebuilt on every call, not only on heartbeat calls. Their
            // durations are 30, 10, 5, 5 and 5, with amplifiers 1, 1, 0, 0 and 0. They therefore
            // stay active only while the procedure keeps being called, and lapse within at most 30
            // after calls stop.
            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 30, 1, false, false));
            }

            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 10, 1, false, false));
            }

            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 5, 0, false, false));
            }

            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 5, 0, false, false));
            }

            if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 5, 0, false, false));
            }
         } else if (entity instanceof LivingEntity) {
            ((LivingEntity)entity).func_195063_d(AdrenalineHormonePotionEffect.potion);
         }

      }
   }
}
