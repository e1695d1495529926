/*
 * Applies the expiry step of the adrenaline hormone effect to the entity from the dependency map.
 * A living entity gets a 120-long effect at amplifier 1, and a player's func_71024_bL() value is
 * raised by one. Effects.field_76424_c is then removed, which is the effect the active-tick
 * procedure keeps applying for 30 at amplifier 1.
 */
package net.mcreator.adrenaline.procedures;

import java.util.Map;

import net.mcreator.adrenaline.AdrenalineMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class AdrenalineHormoneEffectExpiresProcedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      // As in the tick procedure, a warning is logged only when the key is absent; a key mapped to
      // null returns without logging.
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            AdrenalineMod.LOGGER.warn("Failed to load dependency entity for procedure AdrenalineHormoneEffectExpires!");
         }

      } else {
         Entity entity = (Entity)dependencies.get("entity");
         if (entity instanceof LivingEntity) {
            ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 1, false, false));
         }

         // This is a read-then-write increment: func_75116_a() gives the current value and
         // func_75114_a stores it plus one, so 7 becomes 8. The 0 fallback is never taken, because
         // the outer check already requires a PlayerEntity.
         if (entity instanceof PlayerEntity) {
            ((PlayerEntity)entity).func_71024_bL().func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity)entity).func_71024_bL().func_75116_a() : 0) + 1);
         }

         if (entity instanceof LivingEntity) {
            ((LivingEntity)entity).func_195063_d(Effects.field_76424_c);
         }

      }
   }
}
